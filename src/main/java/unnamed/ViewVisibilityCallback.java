package unnamed;

import android.view.View;

/**
 * Receives show, hide and position events for a view; only onViewShown has a default, which
 * ignores the event.
 */
public abstract class ViewVisibilityCallback {
    public void onViewShown(View view) {
    }
    public abstract void onViewHidden(View view);
    public abstract void onViewPositionChanged(View view, int position);
}
