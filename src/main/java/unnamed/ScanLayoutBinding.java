/*
 * Data binding that restyles a layout's image, text and container views from one selectedIndex.
 * dirtyFlags records pending changes: invalidateAll sets it and requests a rebind, and
 * executeBindings takes and clears it under the lock, then passes the index to each
 * BindingAdapters call.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ScanLayoutBinding extends OfferDialogBinding {
    /**
     * Maps six view ids to indexes 7 through 12.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(R.id.layout_title, 7);
        VIEW_INDEXES.put(R.id.v_line, 8);
        VIEW_INDEXES.put(R.id.ic_scan, 9);
        VIEW_INDEXES.put(R.id.ic_done, 10);
        VIEW_INDEXES.put(R.id.txt_path, 11);
        VIEW_INDEXES.put(R.id.btn, 12);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock lets changes made during this pass mark the
            // flags again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer selectedIndex = this.selectedIndex;

        // Bits 1 and 2 both trigger a restyle, so the value 2 set by invalidateAll passes this
        // test.
        long flags = dirtyFlags & 3L;
        int index = 0;

        if (flags != 0) {
            // safeUnbox turns a null selectedIndex into 0.
            index = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex);
        }
        if (flags != 0) {
            BindingAdapters.styleLayout(index, this.contentLayout);
            BindingAdapters.styleImage(this.thumbnailView, index);
            BindingAdapters.styleText(this.titleText, index);
            BindingAdapters.styleText(this.subtitleText, index);
            BindingAdapters.styleSecondaryText(this.priceText, index);
            BindingAdapters.styleText(this.ctaText, index);
            BindingAdapters.styleText(this.descriptionText, index);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the read needs the lock; any nonzero flag means work is pending.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are replaced by 2.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public ScanLayoutBinding(DataBindingComponent component, View root, ConstraintLayout visibleMode, ConstraintLayout contentLayout, AppCompatImageView typeImage, LottieAnimationView arrowAnim,
                             LottieAnimationView switchAnim, AppCompatTextView titleText, AppCompatTextView subtitleText,
                             AppCompatTextView priceText, AppCompatTextView ctaText, AppCompatTextView descriptionText, View handle) {
        super(component, root, visibleMode, contentLayout, typeImage, arrowAnim, switchAnim, titleText, subtitleText, priceText, ctaText,
                descriptionText, handle);
    }
}
