/*
 * Wraps a tint color and a blend mode in a BlendModeColorFilter; mode must be a BlendMode or the
 * cast throws.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public abstract class BlendColorFilters {
    public static ColorFilter createBlendModeFilter(int tint, Object mode) {
        return new BlendModeColorFilter(tint,(BlendMode) mode);
    }
}
