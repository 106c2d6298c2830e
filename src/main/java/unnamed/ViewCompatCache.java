package unnamed;

import java.util.WeakHashMap;

/**
 * Tags kept per view by the insets helpers.
 */
public final class ViewCompatCache {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewCompatCache() {
    }
}
