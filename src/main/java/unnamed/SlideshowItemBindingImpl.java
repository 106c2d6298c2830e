/*
 * Data-binding implementation for a slideshow item with a preview image and two text views. It
 * binds no variables and only tracks a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.views.SquareImageView;

public final class SlideshowItemBindingImpl extends SlideshowItemBinding2 {

    public static final SparseIntArray viewsWithIds;
    /**
     * 1 means a rebind is pending, and 0 means the bindings are current.
     */
    public long dirtyFlags2;

    public SlideshowItemBindingImpl(DataBindingComponent bindingComponent, View view, SquareImageView imageView, RelativeLayout relativeLayout,
                                    AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, imageView, relativeLayout, appCompatTextView, appCompatTextView2);
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind beyond clearing the dirty bit. The lock matches invalidateAll, which may run
        // on another thread.
        synchronized (this) {
            this.dirtyFlags2 = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            return this.dirtyFlags2 != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags2 = 1;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    static {
        // Maps the item's view ids to binding indices 1 to 3: preview image, number text and
        // duration text.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_preview, 1);
        sparseIntArray.put(R.id.txt_number, 2);
        sparseIntArray.put(R.id.txtDuration, 3);
    }
}
