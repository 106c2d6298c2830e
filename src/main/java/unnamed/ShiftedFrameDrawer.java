package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Draws a transition's incoming bitmap moved along its path. Kind 1 (horizontal split slide):
 * shift is in pixels and the bitmap comes in from the left, whole at shift = width. Kind 0 (reel
 * spin): shift counts heights; the bitmap rolls down like a reel, shown twice where it wraps.
 */
public final class ShiftedFrameDrawer implements ClickHandler {
    public final float shift;
    public final float height;
    public final float width;
    public final Bitmap bitmap;
    public final Matrix matrix;
    public final Paint paint;
    public final byte kind;

    public ShiftedFrameDrawer(float shift, float height, float width, Bitmap bitmap, Matrix matrix, Paint paint, byte kind) {
        this.shift = shift;
        this.height = height;
        this.width = width;
        this.bitmap = bitmap;
        this.matrix = matrix;
        this.paint = paint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Canvas canvas = (Canvas) value;
        if (kind == 1) {
            draw(canvas, shift - width, 0.0F);
        } else {
            float y = (shift % 1.0F) * height;
            draw(canvas, 0.0F, y - height);
            draw(canvas, 0.0F, y);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void draw(Canvas canvas, float dx, float dy) {
        int save = canvas.save();
        canvas.translate(dx, dy);
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restoreToCount(save);
    }
}
