package unnamed;

import android.graphics.Bitmap;

/** Picture helpers of the slideshow renderer. */
public final class ForYouRepository {
    private ForYouRepository() {
    }

    /**
     * A new bitmap that is source blurred by a box of radius pixels, across and then down; the
     * source is left as it is.
     */
    public static Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] across = new int[pixels.length];
        boxPass(pixels, across, width, height, 1, width, radius);
        boxPass(across, pixels, height, width, width, 1, radius);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /** Averages each line of count pixels (step apart; lines lineStep apart) over 2 * radius + 1. */
    private static void boxPass(int[] in, int[] out, int count, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < count; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(count - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
