/*
 * Sets a TextView's typeface to the bold font resource, loading it at most once into FontCache
 * under the FontCache.INSTANCE lock, and falls back to FontCache.fallbackSelectedTypeface whenever
 * no loaded font is there.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

/** Draws a selected AI studio tab in the bold font, loaded once into FontCache. */
public final class TypefaceHelper {

    public static void applySelectedTypeface(TextView textView) {
        Typeface typeface;
        synchronized (FontCache.INSTANCE) {
            // A failed load leaves the cache null, so the next call tries again rather than
            // keeping the failure.
            if (FontCache.mediumTypeface == null) {
                try {
                    FontCache.mediumTypeface = ResourcesCompat.getFont(textView.getContext().getApplicationContext(), R.font.roboto_bold);
                } catch (Exception e) {
                    FontCache.mediumTypeface = null;
                }
            }
            typeface = FontCache.mediumTypeface;
        }
        textView.setTypeface(typeface != null ? typeface : FontCache.fallbackSelectedTypeface);
    }
}
