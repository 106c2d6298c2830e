/*
 * Writes warning lines under the tag Logs; the two-argument form puts the prefix before the
 * message.
 */
package unnamed;

import android.util.Log;

/**
 * Warning lines for parsers and caches.
 */
public final class Logs {
    private Logs() {
    }

    public static void warn(String message) {
        Log.w("Logs", message);
    }

    public static void warn(String message, String prefix) {
        Log.w("Logs", prefix + message);
    }
}
