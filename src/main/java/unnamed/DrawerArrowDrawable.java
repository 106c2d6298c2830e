/*
 * Draws an icon from three strokes that change shape and rotation as the progress field changes.
 * The constructor reads color, stroke width, spin, spacing and sizes from the theme's drawer-arrow
 * style. draw passes these values through lerp with progress to get stroke lengths, the head angle
 * and the rotation. It builds one path centered on the origin, translates to the bounds' center
 * and rotates before stroking. progress, spin and verticalOffset are mutable fields that are read
 * again on every draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class DrawerArrowDrawable extends Drawable {
    /**
     * 45 degrees in radians. It is the end angle of the outer strokes, and shaftOffset uses its
     * cosine.
     */
    public static final float ARROW_ANGLE = ((float) Math.toRadians(45.0d));
    public final float arrowSize;
    public final float barThickness;
    /**
     * Fixed at 2, so draw always reaches the branch that asks DrawableDirections.layoutDirectionOf
     * for z.
     */
    public final byte direction = 2;
    public final float gapSize;
    public final Path path = new Path();
    public final Paint paint = new Paint();
    public float progress;
    public float shaftOffset;
    public final int size;
    public boolean spin;
    public float verticalOffset;

    public DrawerArrowDrawable(Context context) {
        Paint paint2 = this.paint;
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeJoin(Paint.Join.MITER);
        paint2.setStrokeCap(Paint.Cap.BUTT);
        paint2.setAntiAlias(true);
        Context context2 = context;
        // The attribute indices read below are: 0 arrowSize, 1 barThickness, 2 gapSize, 3 color, 4
        // size, 5 verticalOffset, 6 spin, 7 stroke width.
        TypedArray obtainStyledAttributes = context2.getTheme().obtainStyledAttributes(null, StyleableAttrs.drawerArrowToggle, R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = obtainStyledAttributes.getColor(3, 0);
        if (color != paint2.getColor()) {
            paint2.setColor(color);
            invalidateSelf();
        }
        float dimension = obtainStyledAttributes.getDimension(7, 0.0f);
        if (paint2.getStrokeWidth() != dimension) {
            paint2.setStrokeWidth(dimension);
            // Half the stroke width times cos 45°. For example, a width of 4 gives 2 × 0.7071 ≈
            // 1.414.
            this.shaftOffset = (float) (Math.cos((double) ARROW_ANGLE) * (((double) dimension) / 2.0d));
            invalidateSelf();
        }
        boolean z = obtainStyledAttributes.getBoolean(6, true);
        if (this.spin != z) {
            this.spin = z;
            invalidateSelf();
        }
        float round = (float) Math.round(obtainStyledAttributes.getDimension(5, 0.0f));
        if (round != this.verticalOffset) {
            this.verticalOffset = round;
            invalidateSelf();
        }
        this.size = obtainStyledAttributes.getDimensionPixelSize(4, 0);
        // gapSize and arrowSize are rounded to whole pixels, like verticalOffset. barThickness
        // below keeps its fraction.
        this.gapSize = (float) Math.round(obtainStyledAttributes.getDimension(2, 0.0f));
        this.arrowSize = (float) Math.round(obtainStyledAttributes.getDimension(0, 0.0f));
        this.barThickness = obtainStyledAttributes.getDimension(1, 0.0f);
        // The TypedArray must not be read after recycle, so every attribute is read before this
        // line.
        obtainStyledAttributes.recycle();
    }

    /**
     * Hands its arguments to ErrorUtils2.blend in the order (f2, f, f3, f). draw always passes
     * progress as f3.
     */
    public static float lerp(float f, float f2, float f3) {
        return ErrorUtils2.blend(f2, f, f3, f);
    }

    public final void draw(Canvas canvas) {
        boolean z;
        int i;
        Rect bounds = getBounds();
        int i2 = this.direction;
        int i3 = 0;
        if (i2 == 0) {
            z = false;
        } else if (i2 != 1) {
            if (i2 == 3) {
                z = DrawableDirections.layoutDirectionOf(this) == 0;
            } else {
                // Because direction is 2, this branch decides z: it is true when layoutDirectionOf
                // returns 1.
                z = DrawableDirections.layoutDirectionOf(this) == 1;
            }
        } else {
            z = true;
        }
        float f2 = this.arrowSize;
        // Diagonal of a square whose side is arrowSize, i.e. arrowSize × √2. arrowSize 10 gives
        // about 14.14.
        float sqrt = (float) Math.sqrt((double) (f2 * f2 * 2.0f));
        float lerp = lerp(this.gapSize, sqrt, this.progress);
        float lerp2 = lerp(this.gapSize, this.barThickness, this.progress);
        float round = (float) Math.round(lerp(0.0f, this.shaftOffset, this.progress));
        float lerp3 = lerp(0.0f, ARROW_ANGLE, this.progress);
        if (z) {
            i = 0;
        } else {
            i = -180;
        }
        if (z) {
            i3 = 180;
        }
        // Rotation in degrees, taken from the range 0..180 when z is true and from -180..0
        // otherwise.
        float lerp4 = lerp((float) i, (float) i3, this.progress);
        double d = (double) lerp;
        double d2 = (double) lerp3;
        // Converts length lerp at angle lerp3 to x and y, rounded to whole pixels. For example,
        // 14.14 at 45° gives (10, 10).
        float round2 = (float) Math.round(Math.cos(d2) * d);
        float round3 = (float) Math.round(d * Math.sin(d2));
        Path path2 = this.path;
        // rewind drops the previous frame's segments but reuses the same Path object.
        path2.rewind();
        float strokeWidth = this.paint.getStrokeWidth();
        float f3 = this.verticalOffset;
        float f4 = strokeWidth + f3;
        float f5 = -this.shaftOffset;
        float lerp5 = lerp(f4, f5, this.progress);
        float f6 = (-lerp2) / 2.0f;
        // Middle stroke: centered on x = 0, running from -lerp2/2 + round to lerp2/2 - round.
        path2.moveTo(f6 + round, 0.0f);
        path2.rLineTo(lerp2 - (round * 2.0f), 0.0f);
        // Both outer strokes start at x = f6 and mirror each other across y = 0, with deltas
        // (round2, round3) and (round2, -round3).
        path2.moveTo(f6, lerp5);
        path2.rLineTo(round2, round3);
        path2.moveTo(f6, -lerp5);
        path2.rLineTo(round2, -round3);
        path2.close();
        // save and restore keep the translate and rotate below from affecting later drawing on the
        // same canvas.
        canvas.save();
        float strokeWidth2 = this.paint.getStrokeWidth();
        // The cast truncates first, then /4 and *2 use integer math, so the added term is always
        // even. Example: height 24, stroke 2 and offset 3 give 3 + 3 + (12/4)*2 = 12.
        float f7 = strokeWidth2 * 1.5f + f3 + (int) (bounds.height() - 3.0f * strokeWidth2 - f3 * 2.0f) / 4 * 2;
        float centerX = (float) bounds.centerX();
        canvas.translate(centerX, f7);
        // Without spin, the icon only turns 180° when z is true. With spin it turns by lerp4, in
        // the opposite sense when z is true.
        if (!this.spin) {
            if (z) {
                canvas.rotate(180.0f);
            }
        } else if (z) {
            canvas.rotate(-lerp4);
        } else {
            canvas.rotate(lerp4);
        }
        canvas.drawPath(path2, this.paint);
        canvas.restore();
    }

    /**
     * Width and height both return size, so the intrinsic shape is square.
     */
    public final int getIntrinsicHeight() {
        return this.size;
    }

    public final int getIntrinsicWidth() {
        return this.size;
    }

    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the strokes leave most of the bounds unpainted.
        return -3;
    }

    public final void setAlpha(int i) {
        Paint paint2 = this.paint;
        // Invalidates only when the alpha actually changes, so setting the same value does not
        // cause a redraw.
        if (i != paint2.getAlpha()) {
            paint2.setAlpha(i);
            invalidateSelf();
        }
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
