package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.OneShotPreDrawListener;

/** Adding a view at a given size, path helpers, and running an action before the next draw. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void addSized(int width, int height, ViewGroup parent, View child) {
        BundleUtils.addView(width, height, parent, child);
    }

    public static void addWithSize(int width, int height, ViewGroup parent, View child) {
        BundleUtils.addView(width, height, parent, child);
    }

    public static void addFillParent(int width, int height, ViewGroup parent, View child) {
        BundleUtils.addView(width, height, parent, child);
    }

    public static boolean isValidPath(String path) {
        return BundleUtils.isValidPath(path);
    }

    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** Runs the action once, just before the view is next drawn (after its layout). */
    public static OneShotPreDrawListener doOnPreDraw(View view, Runnable action) {
        return OneShotPreDrawListener.add(view, action);
    }
}
