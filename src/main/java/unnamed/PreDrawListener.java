/*
 * A pre-draw callback that, on the first frame after it is registered, makes each child of the
 * group transparent and fades it in over 300 ms. Each child starts 50 ms after the one before it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Runs once before a list's first frame: its rows fade in one after another.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewGroup view;
    public final byte kind;

    public PreDrawListener(ViewGroup view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes the fade run once only, although every later frame also
        // passes through pre-draw.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        for (int i = 0; i < this.view.getChildCount(); i++) {
            View child = this.view.getChildAt(i);
            child.setAlpha(0f);
            // Child i starts after i * 50 ms: the fourth row (i = 3) begins at 150 ms and is fully
            // shown at 450 ms.
            child.animate().alpha(1f).setDuration(300L).setStartDelay(i * 50L).start();
        }
        // True lets this frame draw, now with every child at alpha 0.
        return true;
    }
}
