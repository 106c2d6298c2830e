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

    /** A tap runs the action; a ClickHandler also gets the tapped view. */
    public static void setClickListener(View view, Callback action) {
        view.setOnClickListener(v -> {
            if (action instanceof ClickHandler) {
                ((ClickHandler) action).invoke(v);
            } else {
                action.invoke();
            }
        });
    }
}
