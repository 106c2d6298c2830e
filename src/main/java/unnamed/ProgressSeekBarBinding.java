/*
 * Data binding for a layout with a single view id mapped in sViews and no bindable variables.
 * setVariable and onFieldChange always return false, and the three binding lifecycle methods only
 * read or write mDirtyFlags under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ProgressSeekBarBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray sViews = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViews.put(R.id.isb_progress, 1);
    }

    // Clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any dirty flag is still set.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags) != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is the only bit this class ever sets, so after invalidateAll hasPendingBindings
            // reports true until executeBindings resets the flags to zero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public ProgressSeekBarBinding(
            final View view, final int i,
            final Object b) {
        super(b, view, i);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
