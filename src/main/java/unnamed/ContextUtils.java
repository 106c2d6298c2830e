package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Screen density and the system's animation setting, for list previews.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static int toPixels(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** True when the user turned animations off (animator duration scale 0). */
    public static boolean shouldSkipAnimation(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    public static boolean shouldShowStaticFrame(Context context) {
        return shouldSkipAnimation(context);
    }
}
