/*
 * Defers a scroll until the ratio list's first layout pass, when its rows exist to scroll among.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.slideshow.features.edit.EditActivity;

/** Once the ratio list is laid out, it scrolls to the chosen ratio (one time). */
public final class RatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditActivity activity;
    public final RecyclerView recyclerView;
    public final int position;

    public RatioLayoutListener(EditActivity activity, RecyclerView recyclerView, int position) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layouts, such as those after each selection, do not pull the
        // list back to this position.
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Jumps without animation.
        recyclerView.scrollToPosition(position);
    }
}
