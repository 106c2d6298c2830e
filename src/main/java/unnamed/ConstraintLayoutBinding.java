package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintLayoutBinding
extends androidx.databinding.a {
    public static final int DEFAULT_FLAG = 0;
    public final ConstraintLayout constraintRoot;

    public ConstraintLayoutBinding(BindingComponent component, View view, ConstraintLayout constraintLayout) {
        super(view, 0, component);
        this.constraintRoot = constraintLayout;
    }
}
