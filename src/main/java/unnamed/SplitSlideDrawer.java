/*
 * Draws two layers onto the Canvas passed to invoke, both moved only vertically. First comes the
 * frame bitmap, shifted by frameOffset. Then comes the bitmap, shifted by bitmapOffset. Each uses
 * its own matrix and the shared paint, and the second layer lands on top where they overlap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One half of the split slide: the outgoing frame moved down by frameOffset and the incoming
 * bitmap by bitmapOffset (one height above or below it), both vertically.
 */
public final class SplitSlideDrawer implements ClickHandler {
    public final float frameOffset;
    public final float height;
    public final float bitmapOffset;
    public final Bitmap frameBitmap;
    public final Matrix frameMatrix;
    public final Paint paint;
    public final Bitmap bitmap;
    public final Matrix matrix;

    public SplitSlideDrawer(float frameOffset, float height, float bitmapOffset, Bitmap frameBitmap, Matrix frameMatrix,
            Paint paint, Bitmap bitmap, Matrix matrix) {
        this.frameOffset = frameOffset;
        this.height = height;
        this.bitmapOffset = bitmapOffset;
        this.frameBitmap = frameBitmap;
        this.frameMatrix = frameMatrix;
        this.paint = paint;
        this.bitmap = bitmap;
        this.matrix = matrix;
    }

    @Override
    public Object invoke(Object value) {
        Canvas canvas = (Canvas) value;
        // Each layer gets its own save and restoreToCount, so the first translation does not add
        // to the second and the caller gets the canvas back unshifted.
        int save = canvas.save();
        canvas.translate(0.0F, frameOffset);
        // A null or recycled frame bitmap is skipped, because Canvas throws when asked to draw a
        // recycled bitmap.
        if (frameBitmap != null && !frameBitmap.isRecycled()) {
            canvas.drawBitmap(frameBitmap, frameMatrix, paint);
        }
        canvas.restoreToCount(save);
        save = canvas.save();
        canvas.translate(0.0F, bitmapOffset);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restoreToCount(save);
        return kotlin.Unit.INSTANCE;
    }
}
