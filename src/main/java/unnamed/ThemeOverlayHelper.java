/*
 * Static helper that wraps a Context in an OverlayThemeContext carrying the materialThemeOverlay
 * style from a view's attributes. Subclasses must supply initialize and cleanup, and handleEvent
 * and onFinished are no-op defaults they may override.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public abstract class ThemeOverlayHelper {
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};
    public static volatile DefaultProvider sDefaultProvider;
    public static volatile boolean sEnabled = true;
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

    /**
     * i and i2 are the default style attribute and default style resource passed to
     * obtainStyledAttributes. With no overlay (id 0), or with a context that is already an
     * OverlayThemeContext for the same style, the context is returned unchanged, so repeated calls
     * do not nest wrappers.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean z = false;
        if ((context instanceof OverlayThemeContext) && ((OverlayThemeContext) context).overlayStyleId == resourceId) {
            z = true;
        }
        if (resourceId == 0 || z) {
            return context;
        }
        OverlayThemeContext overlayThemeContext = new OverlayThemeContext(context, resourceId);
        // The view's own theme is reapplied over the overlay with force set to true, so it wins.
        // android:theme is preferred; for example, if it is unset and the app theme attribute is
        // set, the app theme is applied.
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        if (resourceId2 != 0) {
            overlayThemeContext.getTheme().applyStyle(resourceId2, true);
        }
        return overlayThemeContext;
    }

    public void handleEvent(Event event) {
    }

    public abstract void initialize();

    public void onFinished() {
    }

    public abstract void cleanup();
}
