package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device's animation setting. */
public final class AnimationSettings {
    private AnimationSettings() {
    }

    /** True when the user turned animations off (animator duration scale 0). */
    public static boolean isAnimationDisabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }
}
