/*
 * Reads the device's scaled horizontal and vertical scroll factors from a ViewConfiguration, used
 * to turn scroll axis values into pixel distances.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollFactorHelper {
    public static float getHorizontalFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
