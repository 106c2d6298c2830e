/*
 * Reports whether the active network is connected, under three interchangeable method names, and
 * computes the screen's long side over its short side from the display metrics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

/** Whether the device has a connected network, and the screen's height to width ratio. */
public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    public static boolean isConnected(Context context) {
        // A missing connectivity service counts as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // No active network counts as offline. A network that exists but is not connected also
        // returns false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /** Screen height over width: above 2.5 is a tall screen. */
    public static float screenRatio(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Taking min and max makes the ratio the same in either orientation: 1080x2400 gives
        // 2400/1080 ≈ 2.22. A zero side returns 0 instead of dividing by zero.
        int shorter = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shorter == 0 ? 0f : (float) Math.max(metrics.widthPixels, metrics.heightPixels) / shorter;
    }

    public static float getLevel(Activity activity) {
        return screenRatio(activity);
    }
}
