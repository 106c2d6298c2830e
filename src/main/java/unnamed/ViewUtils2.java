package unnamed;

import android.view.View;

public abstract class ViewUtils2 {
    /**
     * Swaps the arguments for Utils.updateView, which takes the int first.
     */
    public static void updateView(View view, int i) {
        Utils.updateView(i, view);
    }
}
