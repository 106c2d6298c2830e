package unnamed;

import android.graphics.Bitmap;

/**
 * Makes the bitmaps of a motion-blur chain: level i is the full size with one axis (width for a
 * horizontal blur, else height) halved i + 1 times, never below 1 pixel.
 */
public final class BlurLevelFactory {
    public final boolean horizontal;
    public final int width;
    public final int height;

    public BlurLevelFactory(boolean horizontal, int width, int height) {
        this.horizontal = horizontal;
        this.width = width;
        this.height = height;
    }

    public final Bitmap invoke(int level) {
        int w = horizontal ? Math.max(1, width >> (level + 1)) : width;
        int h = horizontal ? height : Math.max(1, height >> (level + 1));
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    }
}
