/*
 * Base data binding for a layout whose root is a ConstraintLayout; it keeps that root in a field
 * and binds no variables or observable fields.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_KEY = 0;
    public final ConstraintLayout rootLayout;

    public ConstraintBindingBase(Object bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // False tells data binding that no variable with this id exists here.
        return false;
    }
}
