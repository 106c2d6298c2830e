package unnamed;

import android.view.View;

/** View binding of a row with one child view. */
public final class SingleChildBinding {
    public final View root;
    public final View child;

    public SingleChildBinding(View root, boolean unused, View child, byte kind) {
        this.root = root;
        this.child = child;
    }
}
