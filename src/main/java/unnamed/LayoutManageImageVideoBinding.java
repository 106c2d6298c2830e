/*
 * Tags the included layout's root with this binding and keeps only a dirty flag. There are no view
 * fields or variables, so each pass just clears the flag.
 */
package unnamed;

import android.view.View;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/**
 * Binding of layout_manage_image_video, the part that the photo screens include.
 */
public final class LayoutManageImageVideoBinding extends androidx.databinding.ViewDataBinding {
    public long dirtyFlags = -1L;

    public LayoutManageImageVideoBinding(View view) {
        super(null, view, 0);
        // Clearing the plain tag first leaves only the keyed dataBinding tag on the root.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding marks itself dirty with bit 2. Only zero versus nonzero matters,
            // because executeBindings clears all bits and hasPendingBindings tests for any.
            dirtyFlags = 2L;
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
