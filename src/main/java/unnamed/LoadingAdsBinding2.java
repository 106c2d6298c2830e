/*
 * A data binding with no variables and no observed fields. setVariable refuses every id, and the
 * dirty flags only record whether a rebind is pending.
 */
package unnamed;

import android.view.View;

/** Binding of layout_make_more_video_preview, the preview's "make more" block; it binds no value. */
public final class LoadingAdsBinding2 extends androidx.databinding.ViewDataBinding {
    public long dirtyFlags;

    public LoadingAdsBinding2(View root) {
        super(null, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
