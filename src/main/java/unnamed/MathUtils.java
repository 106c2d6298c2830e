/*
 * Small helpers for integer division, clamping and interpolation, plus the device SDK level, which
 * is read once when the class loads.
 */
package unnamed;

import android.os.Build;

/** Integer arithmetic helpers. */
public final class MathUtils {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MathUtils() {
    }

    public static int ceilDivide(int numerator, int denominator) {
        // Rounds up for positive values: 7 over 3 gives (7 + 2) / 3 = 3.
        return (numerator + denominator - 1) / denominator;
    }

    public static long constrainValue(long value, long min, long max) {
        // 15 in 0..10 gives 10; if min exceeds max, min wins.
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long value, long min, long max) {
        return constrainValue(value, min, max);
    }

    public static float lerp(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
