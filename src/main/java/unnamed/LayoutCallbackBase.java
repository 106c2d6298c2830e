/*
 * Base for layout callbacks whose onLayout does nothing, so subclasses override it only when they
 * need it.
 */
package unnamed;

import android.view.View;

public abstract class LayoutCallbackBase implements LayoutCallback {
    public void onLayout(View view) {}
}
