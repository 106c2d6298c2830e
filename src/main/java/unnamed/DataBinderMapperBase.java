/*
 * Looks up a layout id in the data-binding library's internal table and checks that the given view
 * carries a tag. Both lookup methods end with null on every path, and getDataBinderMappers
 * supplies an empty list.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapperBase {
    public ViewDataBinding getDataBinderForView(int layoutId, View view) {
        int minSdk = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A lookup value of zero or less is treated as an unknown layout, so nothing further is
        // checked.
        if (minSdk <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            TypedDelegate2.throwRuntime("view must have a tag");
            return null;
        }
        return null;
    }

    public ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        // An empty array has no first view to inspect, so it yields null before the table lookup.
        if (views.length == 0) {
            return null;
        }
        int minSdk = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (minSdk <= 0) {
            return null;
        }
        // Only the first view's tag is checked. When it is present, the method still returns null.
        if (views[0].getTag() == null) {
            TypedDelegate2.throwRuntime("view must have a tag");
        }
        return null;
    }

    public List getDataBinderMappers() {
        return Collections.EMPTY_LIST;
    }
}
