/*
 * Static wrappers that set spatialization options on an AudioAttributes.Builder. Both builder
 * methods exist only from API 32, so callers must check the platform level first.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void resetSpatialization(AudioAttributes.Builder builder) {
        // Behavior 0 is the platform's SPATIALIZATION_BEHAVIOR_AUTO constant.
        builder.setSpatializationBehavior(0);
    }

    public static void setSpatialization(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }

    public static void setContentNotSpatialized(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
