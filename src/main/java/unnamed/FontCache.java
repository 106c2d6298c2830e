package unnamed;

import android.graphics.Typeface;

/**
 * The AI studio tabs' fonts, loaded once: regular for the tabs, bold for the selected one. A
 * font that cannot be loaded falls back to the system's.
 */
public final class FontCache {
    public static final FontCache INSTANCE = new FontCache();
    public static final Typeface fallbackTypeface = Typeface.DEFAULT;
    public static final Typeface fallbackSelectedTypeface = Typeface.DEFAULT_BOLD;
    public static Typeface regularTypeface;
    public static Typeface mediumTypeface;

    private FontCache() {
    }
}
