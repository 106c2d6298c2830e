package unnamed;

import android.view.View;

/**
 * Binding of an activity's notice dialog: its content, hidden until the dialog's delay ends. No
 * variant of AppDialog that the app makes inflates it, so it has no layout of its own; the content
 * is the root.
 */
public class ActivityDialogBinding extends androidx.databinding.ViewDataBinding {
    public final View contentView;

    public ActivityDialogBinding(View root) {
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
