package unnamed;

import android.util.Log;

/**
 * Warnings of the media parsers.
 */
public final class Log2 {
    private Log2() {
    }

    public static void warn(String message) {
        Log.w("Media", message);
    }
}
