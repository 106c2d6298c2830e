package unnamed;

import android.view.View;

/** View lookups of generated bindings: (id, root), handing on to androidx's ViewBindings. */
public class ViewBindings {
    protected ViewBindings() {
    }

    /** The view with the id under the root (the root itself excluded), or null. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** The view with the id under the root, which a binding cannot do without. */
    public static <T extends View> T findRequiredView(int id, View rootView) {
        T view = findChildViewById(id, rootView);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
