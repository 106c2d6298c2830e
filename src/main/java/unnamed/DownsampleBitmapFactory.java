/*
 * Creates an ARGB_8888 bitmap for a given level, shrinking one dimension by a power of two and
 * keeping the other at its configured size; the flag picks which dimension shrinks.
 */
package unnamed;

import android.graphics.Bitmap;

public final class DownsampleBitmapFactory implements ClickHandler {

    public final boolean isWidthScaled;
    public final int width;
    public final int height;

    public DownsampleBitmapFactory(boolean isWidthScaled, int width, int height) {
        this.isWidthScaled = isWidthScaled;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object value) {
        Integer level = (Integer) value;

        if (isWidthScaled) {
            // Shifting by level+1 divides by 2^(level+1), so width 1000 at level 2 gives 1000>>3 =
            // 125; Math.max keeps at least 1 pixel once the shift reaches zero.
            int scaledWidth = Math.max(1, width >> (level + 1));
            Bitmap bitmap = Bitmap.createBitmap(scaledWidth, height, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            return bitmap;
        } else {
            int scaledHeight = Math.max(1, height >> (level + 1));
            Bitmap bitmap = Bitmap.createBitmap(width, scaledHeight, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            return bitmap;
        }
    }
}
