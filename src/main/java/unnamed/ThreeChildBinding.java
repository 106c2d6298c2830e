/*
 * Holds a row's root view and three child views exactly as the caller passes them. Nothing is
 * looked up or checked here, so the caller decides which view fills each slot.
 */
package unnamed;

import android.view.View;

/** View binding of a row with three child views. */
public final class ThreeChildBinding {
    public final View root;
    public final View firstChild;
    public final View secondChild;
    public final View thirdChild;

    public ThreeChildBinding(View root, View firstChild, View secondChild, View thirdChild, byte kind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
