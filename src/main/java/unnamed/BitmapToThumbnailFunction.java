/*
 * Turns a loaded Bitmap into a NativeAdImage. apply wraps the bitmap in a BitmapDrawable, parses
 * the stored URL into a Uri, and passes both along with the ratio, width and height fixed at
 * construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapToThumbnailFunction implements ByteFunction {

    public final String url;
    public final double ratio;
    public final int width;
    public final int height;

    @Override
    public Object apply(final Object o) {
        final Bitmap bitmap = (Bitmap) o;
        // The drawable is built with system Resources rather than an app context, so its density
        // comes from the system display metrics.
        final Resources system = Resources.getSystem();
        return new NativeAdImage(new BitmapDrawable(system, bitmap), Uri.parse(this.url), this.ratio, this.width, this.height, null);
    }

    /**
     * The parameter order differs from the field order: width and height come first, then url and
     * ratio.
     */
    public BitmapToThumbnailFunction(final int width, final int height, final String url, final double ratio) {
        this.url = url;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
    }
}
