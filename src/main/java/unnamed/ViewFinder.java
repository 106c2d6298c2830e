package unnamed;

import android.view.View;
import butterknife.internal.Utils;

/** View lookups of the older ButterKnife bindings and of adapters that inflate rows by hand. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> type) {
        return Utils.castView(view, id, who, type);
    }

    /** The view with the id under the root, or null. */
    public static <T extends View> T find(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
