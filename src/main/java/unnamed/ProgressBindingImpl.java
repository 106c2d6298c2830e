/*
 * Data binding for a layout with no bindable variables, where only the dirty flags are tracked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class ProgressBindingImpl extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray PROGRESS_IDS;
    /**
     * Zero means nothing is pending; invalidateAll sets it to 2 and executeBindings clears it.
     */
    public long mDirtyFlags;

    public ProgressBindingImpl(View view, int i, Object obj) {
        super(obj, view, i);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings, which only clears the flags because nothing here is bound.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        PROGRESS_IDS = sparseIntArray;
        // Maps the isb_progress view id to index 1 for the binding's view lookup.
        sparseIntArray.put(R.id.isb_progress, 1);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false because this binding accepts no variables.
        return false;
    }
}
