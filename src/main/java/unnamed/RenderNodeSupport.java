package unnamed;

import android.os.Build;

/** RenderNode exists from API 29: making one below that fails here, before the node is asked for. */
public final class RenderNodeSupport {
    private RenderNodeSupport() {
    }

    public static void check() {
        if (Build.VERSION.SDK_INT < 29) {
            throw new UnsupportedOperationException("RenderNode needs API 29");
        }
    }
}
