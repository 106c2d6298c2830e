/*
 * Reads the alpha channel of one fixed ARGB color once, when the class loads.
 */
package unnamed;

import android.graphics.Color;

public abstract class AlphaConstants {
    public static final int SCRIM_ALPHA;

    static {
        int color = Color.alpha(-1728053248);
        SCRIM_ALPHA = color;
    }
}
