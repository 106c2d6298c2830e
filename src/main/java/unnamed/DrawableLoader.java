/*
 * Loads drawable resources through AppCompatResources, which also handles vector drawables, in the
 * given context's theme. get and load are aliases that only forward to getDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

/** A drawable resource (vector drawables included) in the context's theme. */
public final class DrawableLoader {
    /**
     * Private, so the class is never instantiated and only its static methods are used.
     */
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    public static Drawable get(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }

    public static Drawable load(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }
}
