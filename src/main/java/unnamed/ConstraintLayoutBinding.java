/*
 * Data-binding base for a layout whose only exposed view is its ConstraintLayout root; it declares
 * no bindable variables or observed fields.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintLayoutBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout constraintRoot;

    public ConstraintLayoutBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout) {
        // Zero observable local fields, which matches onFieldChange reporting no change and
        // setVariable accepting no variable id.
        super(component, view, 0);
        this.constraintRoot = constraintLayout;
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
