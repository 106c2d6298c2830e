/*
 * Every lookup here hands its arguments straight to ContextCompat and returns its result
 * unchanged. The three colour holders do the same work, as do the three drawable holders, so
 * callers may use any of them. The private constructors keep the outer class and each nested
 * holder from being instantiated, so all access goes through static calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

/** Colour, drawable and permission lookups of the older adapters, handing on to ContextCompat. */
public final class ResourceCompat {
    /** The lock the adapters take around their resource lookups. */
    public static final Object lock = new Object();

    private ResourceCompat() {
    }

    /**
     * Returns ContextCompat.checkSelfPermission's answer, PackageManager.PERMISSION_GRANTED (0) or
     * PERMISSION_DENIED (-1), for the calling process.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class Colors {
        private Colors() {
        }

        /**
         * Resolves the colour against the context's theme. An unknown resource id throws
         * Resources.NotFoundException.
         */
        public static int get(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class ColorApi {
        private ColorApi() {
        }

        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class ColorHelper {
        private ColorHelper() {
        }

        public static int getColor(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class Drawables {
        private Drawables() {
        }

        /**
         * ContextCompat.getDrawable is annotated nullable, so callers of all three drawable
         * holders must handle a null result.
         */
        public static Drawable get(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    public static final class DrawableApi {
        private DrawableApi() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    public static final class DrawableHelper {
        private DrawableHelper() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }
}
