/*
 * Wraps a layout root as a data binding with no variables and no observed fields, so every
 * override below is empty or returns false and nothing is ever rebound.
 */
package unnamed;

import android.view.View;

/** Binding of view_ai_create_more_card, one "make more" card of the preview screen. */
public final class CreateMoreCardBinding extends androidx.databinding.ViewDataBinding {
    public CreateMoreCardBinding(View root) {
        // Passes no binding component and zero local field ids, which matches onFieldChange never
        // reporting a change.
        super((Object) null, root, 0);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
