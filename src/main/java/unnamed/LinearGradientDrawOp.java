/*
 * Draws the shadow along one straight edge of a path, running from the pivot point to the start
 * point. It builds a rectangle as long as the edge, rotates it about the pivot to the edge's
 * angle, and fills it with a gradient across the elevation. The gradient uses the painter's end,
 * middle and start colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientDrawOp extends ShadowOp {
    public final PathLineOp startPoint;
    public final float pivotX;
    public final float pivotY;

    public LinearGradientDrawOp(PathLineOp startPoint, float pivotX, float pivotY) {
        this.startPoint = startPoint;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter pathShadowRenderer, int shadowElevation, Canvas canvas) {
        // Edge length; for example, with the pivot at (0,0) and the start point at (3,4), the
        // distance is 5.
        float distance =
                (float)
                        Math.hypot(
                                startPoint.y - pivotY,
                                startPoint.x - pivotX);

        RectF rectF = new RectF(0, 0, distance, 0);
        // Reuses the inherited matrix. Copying the caller's matrix first and then pre-applying
        // translate and rotate puts the rotation in the edge's local space around the pivot.
        Matrix transform = this.renderMatrix;
        transform.set(matrix);
        transform.preTranslate(pivotX, pivotY);
        // For dy 4 and dx 3, the angle is atan(4/3), about 53.13 degrees.
        transform.preRotate(computeAngleDegrees());

        pathShadowRenderer.getClass();
        // Together with the offset below, this makes the rectangle span from -elevation to 0
        // vertically; with an elevation of 8, its top is -8 and its bottom is 0.
        rectF.bottom += shadowElevation;
        rectF.offset(0, -shadowElevation);
        // The color array is static and shared, so each draw overwrites it just before building
        // its own gradient.
        int[] colors = ShadowPainter.edgeColors;
        colors[0] = pathShadowRenderer.endColor;
        colors[1] = pathShadowRenderer.middleColor;
        colors[2] = pathShadowRenderer.startColor;
        Paint paint = (Paint)pathShadowRenderer.edgePaint;
        // The gradient runs vertically across the rectangle's height, so the colors change with
        // distance from the edge rather than along it.
        paint.setShader(
                new LinearGradient(
                        rectF.left,
                        rectF.top,
                        rectF.left,
                        rectF.bottom,
                        colors,
                        ShadowPainter.edgePositions,
                        Shader.TileMode.CLAMP));
        // Save and restore keep the concatenated transform from affecting later drawing on the
        // canvas.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    public final float computeAngleDegrees() {
        return (float)Math.toDegrees(Math.atan((startPoint.y - pivotY) / (startPoint.x - pivotX)));
    }
}
