/*
 * Data binding for a saving screen with no bound variables. It only tracks a dirty flag, and its
 * static table maps two view ids to binding indices.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class SavingViewBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lottieSaving, 1);
        sViewsWithIds.put(R.id.txtSaving, 2);
    }

    /**
     * With no variables there is nothing to push to views, so executing just clears the pending
     * flag under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock, but requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SavingViewBinding(View root, int fieldCount, Object component) {
        super(component, root, fieldCount);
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
