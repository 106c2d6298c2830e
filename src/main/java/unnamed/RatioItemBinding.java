/*
 * Data binding class for a ratio list item. It maps cl_selected and img_ratio ids and tracks
 * pending bindings in mDirtyFlags. The binding has no variables, so invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class RatioItemBinding extends ConstraintLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Fixed indices for the two id'd views, filled once when the class loads.
        sViewsWithIds.put(R.id.cl_selected, 1);
        sViewsWithIds.put(R.id.img_ratio, 2);
    }

    public RatioItemBinding(DataBindingComponent component, View root, ConstraintLayout layout) {
        super(component, root, layout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no expressions exist to evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock that hasPendingBindings and executeBindings share; requestRebind
            // runs after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
