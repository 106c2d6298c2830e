package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Device settings that the app's animations follow.
 */
public final class DeviceUtils {

    /** True when the user has turned animations off (animator duration scale 0). */
    public static boolean isAnimationDisabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }
}
