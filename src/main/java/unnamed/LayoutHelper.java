package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adds a view to a container with the given width and height.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void addSized(int width, int height, ViewGroup container, View view) {
        container.addView(view, new ViewGroup.LayoutParams(width, height));
    }
}
