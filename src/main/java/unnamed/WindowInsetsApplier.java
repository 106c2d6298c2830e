/*
 * Forwards window insets from the platform to an InsetsListener, converting them to
 * WindowInsetsCompat2 and back. On API 30 and above every dispatch reaches the listener and its
 * result is returned. Below 30 the insets are also applied to targetView; if they equal the last
 * ones seen, the listener's result is returned at once, otherwise lastInsets is updated and a new
 * insets pass is requested for the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final InsetsListener listener;
    /**
     * Null until the first dispatch, so the first call below API 30 never counts as unchanged.
     */
    public WindowInsetsCompat2 lastInsets;
    public final View targetView;

    public WindowInsetsApplier(View view, InsetsListener insetsListener) {
        this.targetView = view;
        this.listener = insetsListener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat2 compat = WindowInsetsCompat2.toWindowInsetsCompat(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        InsetsListener insetsListener = this.listener;
        // Below API 30 unchanged insets are passed on without requesting a new layout pass.
        if (i < 30) {
            ViewCompatHelper.applyInsets(windowInsets, this.targetView);
            if (compat.equals(this.lastInsets)) {
                return insetsListener.onApplyInsets(view, compat).toWindowInsets();
            }
        }
        this.lastInsets = compat;
        WindowInsetsCompat2 onApplyInsets = insetsListener.onApplyInsets(view, compat);
        if (i >= 30) {
            return onApplyInsets.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewCompatHolder.tags;
        WindowInsetsHelper.requestApplyInsets(view);
        return onApplyInsets.toWindowInsets();
    }
}
