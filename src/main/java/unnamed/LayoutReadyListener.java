/*
 * One-shot global layout listener. It waits until the layout has a nonzero size, unregisters
 * itself, then applies the stored ratio unless the activity is destroyed or finishing.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.slideshow.data.model.Ratio;
import com.jalnorex.slideshow.features.edit.EditActivity;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ConstraintLayout layout;

    public final EditActivity activity;

    public final Ratio ratio;

    public LayoutReadyListener(ConstraintLayout constraintLayout, EditActivity activity, Ratio ratio) {
        this.layout = constraintLayout;
        this.activity = activity;
        this.ratio = ratio;
    }

    @Override
    public final void onGlobalLayout() {
        ConstraintLayout constraintLayout = this.layout;
        // A zero-size pass leaves the listener registered, so the next layout pass tries again.
        if (constraintLayout.getWidth() <= 0 || constraintLayout.getHeight() <= 0) {
            return;
        }
        // Removed before the activity check, so a finishing activity also releases it.
        constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        EditActivity editActivity = this.activity;
        if (editActivity.isDestroyed() || editActivity.isFinishing()) {
            return;
        }
        editActivity.applyRatio(this.ratio);
    }
}
