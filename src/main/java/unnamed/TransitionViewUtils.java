/*
 * Routes view changes used by transitions through one helper picked by API level.
 * ViewCompatHelperApi29 is used from API 29 and ViewCompatHelper2 below it. The class also exposes
 * two ViewProperty handles, for translation alpha and clip bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * Helper for accessing features in {@link View}.
 */
public abstract class TransitionViewUtils {

    public static ViewCompatHelper2 impl;

    public static final ViewProperty TRANSLATION_ALPHA;

    public static final ViewProperty CLIP_BOUNDS;

    static {
        // Picked once when the class loads; each static method below delegates to the impl set
        // here.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewCompatHelperApi29();
        } else {
            impl = new ViewCompatHelper2();
        }
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", (byte) 18);
        // Each property is given its value type, a name and a kind byte.
        CLIP_BOUNDS = new ViewProperty(Rect.class, "clipBounds", (byte) 19);
    }

    public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(v, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    public static void setLeftOffset(View view, int offset) {
        impl.setViewFlags(view, offset);
    }

}
