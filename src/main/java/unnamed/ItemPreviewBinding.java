/*
 * Generated data-binding class for a slide preview item. Dirty flags in mDirtyFlags record pending
 * work, and h() consumes them to refresh the bound views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.SquareImageView;

public final class ItemPreviewBinding extends SlideItemBinding {
    /**
     * Maps the layout's view ids to binding slots 3 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_preview, 3);
        sparseIntArray.put(R.id.img_opacity, 4);
        sparseIntArray.put(R.id.txCircle, 5);
        sparseIntArray.put(R.id.rlSample, 6);
    }

    @Override
    public final void h() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a flag set by another thread
        // after this point stays pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs when bit 0 or bit 1 is set; after n() stores 2, 2 & 3 = 2, so the block runs.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setVisibility(0, this.leftContainer);
            // These getClass() calls only force a NullPointerException if a view is null.
            this.centerImage.getClass();
            this.titleText.getClass();
            this.titleText.getClass();
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            // Reports whether any dirty flag is still waiting to be consumed by h().
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Overwrites any pending flags with 2, which is enough to trigger the block in h(),
            // and then calls r().
            this.mDirtyFlags = 2L;
        }
        r();
    }

    public ItemPreviewBinding(DataBindingComponent dataBindingComponent, View view, SquareImageView squareImageView, SquareImageView squareImageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, SquareImageView squareImageView3, AppCompatTextView appCompatTextView) {
        super(dataBindingComponent, view, squareImageView, squareImageView2, relativeLayout, relativeLayout2, squareImageView3, appCompatTextView);
    }
}
