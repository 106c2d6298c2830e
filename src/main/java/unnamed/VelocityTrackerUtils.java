/*
 * Static pass-throughs to VelocityTracker's axis methods; getAxisVelocityForPointer uses the
 * per-pointer overload, and isAxisSupported reports whether an axis is tracked.
 */
package unnamed;

import android.view.VelocityTracker;

public abstract class VelocityTrackerUtils {
    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static float getAxisVelocityForPointer(VelocityTracker tracker, int axis, int pointerId) {
        return tracker.getAxisVelocity(axis, pointerId);
    }

    public static boolean isAxisSupported(VelocityTracker tracker, int axis) {
        return tracker.isAxisSupported(axis);
    }
}
