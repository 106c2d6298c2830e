/*
 * Holds the views of a transition list item. The five child views are found by id and passed
 * straight to the base class constructor. The binding declares no expressions, so its three
 * overrides only clear, test or set the dirty flag under the instance lock. n sets the flag and
 * then calls r, k reports whether the flag is set, and h clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ItemTransitionBinding extends ItemTransitionBindingBase {
    /**
     * Maps the five item view ids to slots 1–5. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_transition, 1);
        sparseIntArray.put(R.id.lav_loading_item, 2);
        sparseIntArray.put(R.id.img_selected, 3);
        sparseIntArray.put(R.id.img_pro, 4);
        sparseIntArray.put(R.id.img_download, 5);
    }

    public ItemTransitionBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LottieAnimationView lottieAnimationView) {
        super(bindingComponent, view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, lottieAnimationView);
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Sets bit 1 under the lock before calling r, so k already reports pending work while
            // r runs.
            this.mDirtyFlags = 1L;
        }
        r();
    }
}
