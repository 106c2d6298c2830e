/*
 * Declares callbacks for a view's slide progress, given as an offset, and for its state changes.
 */
package unnamed;

import android.view.View;

public interface SlideCallback {
    void onSlide(View view, float slideOffset);

    void onStateChanged(View view, int newState);
}
