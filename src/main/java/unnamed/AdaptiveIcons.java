/*
 * Thin static wrappers over the platform's adaptive-icon factories: one wraps a bitmap as an
 * adaptive Icon, the other combines two drawables into an AdaptiveIconDrawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIcons {
    public static Icon createAdaptiveIcon(Bitmap icon) {
        return Icon.createWithAdaptiveBitmap(icon);
    }

    public static Drawable createAdaptiveDrawable(Drawable icon, Drawable badge) {
        return new AdaptiveIconDrawable(icon, badge);
    }
}
