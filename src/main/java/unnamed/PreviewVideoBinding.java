/*
 * Generated data binding for a layout with one id-tagged view and no variables, so setVariable and
 * onFieldChange always return false and executeBindings only clears the dirty flags. invalidateAll
 * sets the flags and requests a rebind, and hasPendingBindings reports whether any flag is set.
 * Each method here touches mDirtyFlags under the instance lock, so those reads and writes are
 * serialized.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class PreviewVideoBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the preview_video_view id to binding slot 1.
        sViewsWithIds.put(R.id.preview_video_view, 1);
    }

    public PreviewVideoBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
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
