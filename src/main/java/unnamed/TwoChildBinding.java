package unnamed;

import android.view.View;

/** View binding of a row with two child views. */
public final class TwoChildBinding {
    public final View root;
    public final View firstChild;
    public final View secondChild;

    public TwoChildBinding(View root, View firstChild, View secondChild, byte kind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }
}
