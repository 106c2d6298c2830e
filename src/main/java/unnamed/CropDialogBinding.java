package unnamed;

import android.view.View;

/**
 * Binding of the crop-failed dialog: its content, hidden until the dialog's delay ends. No variant of
 * AppDialog that the app makes inflates it, so it has no layout of its own; the content is the root.
 */
public final class CropDialogBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;

    public CropDialogBinding(View root) {
        super(null, root, 0);
        this.contentView = root;
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
