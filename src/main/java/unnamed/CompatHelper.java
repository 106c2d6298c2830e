/*
 * Static one-line wrappers around Android platform calls for content updates and window insets;
 * each passes its arguments straight through and none keeps state.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Insets;
import android.net.Uri;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class CompatHelper {

    public static void noop() {

    }

    public static void updateContent(ContentResolver resolver, Uri uri, ContentValues values) {
        // This three-argument update takes a Bundle of query arguments, and null passes none.
        resolver.update(uri, values, null);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller) {
        // Both the appearance and the mask are 0; the controller changes only the bits that are
        // set in the mask.
        controller.setSystemBarsAppearance(0, 0);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
