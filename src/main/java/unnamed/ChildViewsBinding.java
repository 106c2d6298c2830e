/*
 * Holds a root view and three of its child views as passed in, for direct field access by callers.
 */
package unnamed;

import android.view.View;

/** View binding of a group with three child views. */
public final class ChildViewsBinding {
    public final View root;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;

    public ChildViewsBinding(View root, View firstChild, View secondChild, View thirdChild, byte kind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
