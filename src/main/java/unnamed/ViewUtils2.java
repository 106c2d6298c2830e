package unnamed;

import android.view.View;

/** The view helpers of ViewAnimHelper also stand under this name for its callers. */
public abstract class ViewUtils2 extends ViewAnimHelper {
    public static void setOnClick(View view, kotlin.jvm.functions.Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /** Sets the view's visibility for a transition, as ViewCompatHelper2 calls it. */
    public static void applyToView(View view, int i) {
        view.setTransitionVisibility(i);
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
