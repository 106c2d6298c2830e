/*
 * Abstract source of views looked up by id, with an attachment check.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View findViewById(int i);

    public abstract boolean isAttached();
}
