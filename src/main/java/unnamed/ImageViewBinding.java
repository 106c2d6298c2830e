/*
 * Data binding for a layout that holds a single image view, with no variables and no observed
 * fields. setVariable and onFieldChange return false for any input, and binding work consists only
 * of resetting dirtyFlags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewBinding extends androidx.databinding.ViewDataBinding {
    public long dirtyFlags;
    public static final int NO_DIRTY_FLAGS = 0;
    public final AppCompatImageView imageView;

    public ImageViewBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag makes hasPendingBindings report true until the next executeBindings
            // clears it back to 0.
            this.dirtyFlags = 1;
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
