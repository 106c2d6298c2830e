/*
 * Inflates a layout by handing every argument to DataBindingUtil.inflate, which returns the
 * layout's generated binding as the caller's type T.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Inflates a layout and returns its data binding. */
public final class BindingInflater {
    private BindingInflater() {
    }

    /**
     * T is inferred from the caller's assignment, so naming a binding class other than the
     * layout's own fails there with a ClassCastException.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
