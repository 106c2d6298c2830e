package unnamed;

import android.view.View;

public abstract class ViewUtils2 {
    public static void setOnClick(View view, kotlin.jvm.functions.Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /**
     * Swaps the arguments for Utils.updateView, which takes the int first.
     */
    public static void updateView(View view, int i) {
        Utils.updateView(i, view);
    }
}
