/*
 * Abstract data-binding base for layouts whose bound view is a ConstraintLayout. It passes the
 * component and root up to ViewDataBinding with 0 as the local field count, so no observable
 * fields are tracked, and keeps the ConstraintLayout for subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintViewDataBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;
    public final ConstraintLayout constraintRoot;

    public ConstraintViewDataBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout constraintRoot) {
        super(bindingComponent, root, BINDING_FLAGS);
        this.constraintRoot = constraintRoot;
    }
}
