/*
 * Binding for a media item layout with a preview image, a delete button and a duration label,
 * taking its views from the caller and passing them to the base class. It has no variables, so a
 * rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class MediaItemBinding extends BaseMediaItemBinding {
    /**
     * Maps the preview, delete and duration view ids to slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_preview, 1);
        sparseIntArray.put(R.id.btnDelete, 2);
        sparseIntArray.put(R.id.txtDuration, 3);
    }

    public MediaItemBinding(BindingContext bindingContext, View view, AppCompatImageView imageView, RoundedImageView roundedImageView, RelativeLayout layout, AppCompatTextView textView) {
        super(bindingContext, view, imageView, roundedImageView, layout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings call clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough to mark the whole binding for a rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
