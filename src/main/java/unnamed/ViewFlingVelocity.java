/*
 * Static forwards to the ViewConfiguration fling-velocity overloads that take an input device id,
 * an axis and a source; those overloads exist only from API level 34, and their results are in
 * pixels per second, already scaled for density.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewFlingVelocity {
    public static int getMaxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getMinFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }
}
