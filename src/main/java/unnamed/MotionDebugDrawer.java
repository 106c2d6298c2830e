/*
 * Draws debug overlays for a MotionLayout motion path onto a Canvas: the path segments, circles at
 * its start and end, a diamond at each intermediate position, and dashed measure lines with
 * two-decimal labels that express a position as a fraction of the path or of the layout.
 * drawKeyPositions is the entry point; it reads the shared points, positions and pointModes
 * arrays, which callers fill beforehand, and dispatches per marker to the three measure helpers by
 * the type argument. The Paint objects are built once in the constructor and reused on every draw,
 * and path must be assigned before drawKeyPositions runs because the constructor leaves it null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * a class to draw debug info
 */
public final class MotionDebugDrawer {
    public final MotionLayout layout;
    public final Rect textBounds;
    public final Paint guidePaint;
    public final Paint pointPaint;
    public final Paint dashPaint;
    public final Paint textPaint;
    /**
     * Flat x,y pairs of the traced path; entries 0 and 1 are the start and the last two are the
     * end, the reference segment every helper uses.
     */
    public float[] points;
    /**
     * Number of pointModes entries that type 4 scans.
     */
    public int pointCount;
    public final float[] tmpPoints;
    /**
     * Flat x,y pairs: 100 floats hold up to 50 marker positions, marker j reading entries 2j and
     * 2j+1.
     */
    public final float[] positions;
    public Path path;
    public final Paint pathPaint;
    /**
     * Per-marker mode, read at j-1 for marker j: 0 horizontal measure, 1 distance to path, 2
     * layout position.
     */
    public final int[] pointModes;

    public MotionDebugDrawer(final MotionLayout layout) {
        this.layout = layout;
        textBounds = new Rect();

        guidePaint = new Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setColor(0xffffaa33);
        guidePaint.setStrokeWidth(2);
        guidePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(0xffe0759a);
        pointPaint.setStrokeWidth(2);
        pointPaint.setStyle(Paint.Style.STROKE);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(0xff33aa00);
        dashPaint.setStrokeWidth(2);
        dashPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xff33aa00);
        // 12 scaled by display density, so labels are 12 dp tall.
        textPaint.setTextSize(12 * layout.getContext().getResources().getDisplayMetrics().density);
        tmpPoints = new float[8];

        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);

        // Dashes of 4 px on and 8 px off, used for every measure line.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 8}, 0));
        positions = new float[100];
        pointModes = new int[50];
    }

    /**
     * type selects the drawing: 2 distance to path, 3 horizontal measure with bounding lines, 6
     * layout position, 4 a per-marker choice from pointModes; frames is the number of positions,
     * and only markers 1 through frames-2 are drawn, leaving out the endpoints.
     */
    public void drawKeyPositions(Canvas canvas, int type, int frames, TouchTarget debug) {
        Paint paint = dashPaint;
        int[] mode = pointModes;
        // For type 4 the reference guides are drawn once if any marker needs them: the
        // start-to-end line for mode 1, the bounding lines for mode 0.
        if (type == 4) {
            boolean hasCartesian = false;
            boolean hasScreen = false;
            for (int j = 0; j < pointCount; j++) {
                if (mode[j] == 1) {
                    hasCartesian = true;
                }
                if (mode[j] == 0) {
                    hasScreen = true;
                }
            }
            if (hasCartesian) {
                canvas.drawLine(points[0], points[1], points[points.length - 2],
                        points[points.length - 1], paint);
            }
            if (hasScreen) {
                boundingBox(canvas);
            }

        }
        if (type == 2) {
            canvas.drawLine(points[0], points[1], points[points.length - 2],
                    points[points.length - 1], paint);
        }
        if (type == 3) {
            boundingBox(canvas);
        }
        canvas.drawLines(points, guidePaint);
        int leftOffset = 0;
        int topOffset = 0;
        View child = debug.view;
        // The target view's size offsets the layout-position fractions; without a view both
        // offsets stay 0.
        if (child != null) {
            leftOffset = child.getWidth();
            topOffset = debug.view.getHeight();
        }
        for (int j = 1; j < frames - 1; j++) {
            // In type 4, mode-0 markers are skipped here, so they get neither a diamond nor a
            // label.
            if (type == 4 && mode[j - 1] == 0) {
                continue;
            }

            float x = positions[j * 2];
            float y = positions[j * 2 + 1];

            // A diamond with vertices 10 px from (x, y), rebuilt in the shared path for each
            // marker.
            path.reset();
            path.moveTo(x, y + 10);
            path.lineTo(x + 10, y);
            path.lineTo(x, y - 10);
            path.lineTo(x - 10, y);
            path.close();

            ControlPoint kp = (ControlPoint) debug.keyFrames.get(j - 1);
            Paint p = pathPaint;
            if (type == 4) {
                int mode2 = mode[j - 1];
                if (mode2 == 1) {
                    drawDistanceOnPath(canvas, x - 0.0F, y - 0.0F);
                } else if (mode2 == 0) {
                    drawHorizontalMeasure(canvas, x - 0.0F, y - 0.0F);
                } else if (mode2 == 2) {
                    drawPositionMeasure(canvas, x - 0.0F, y - 0.0F, leftOffset, topOffset);
                }
                canvas.drawPath(path, p);
            }
            if (type == 2) {
                drawDistanceOnPath(canvas, x - 0.0F, y - 0.0F);
            }
            if (type == 3) {
                drawHorizontalMeasure(canvas, x - 0.0F, y - 0.0F);
            }
            if (type == 6) {
                drawPositionMeasure(canvas, x - 0.0F, y - 0.0F, leftOffset, topOffset);
            }
            canvas.drawPath(path, p);
        }
        // Circles of radius 8 mark the first and last points; the length check ensures both pairs
        // can be read.
        if (points.length > 1) {
            canvas.drawCircle(points[0], points[1], 8, pointPaint);
            canvas.drawCircle(points[points.length - 2], points[points.length - 1], 8, pointPaint);
        }
    }

    /**
     * Draws two dashed lines from the start and end points: a horizontal one along the larger y,
     * the lower edge on screen, and a vertical one along the smaller x.
     */
    public void boundingBox(Canvas canvas) {
        float bottomLeftX;
        float bottomLeftY;
        float topRightX;
        float topRightY;

        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[points.length - 2];
        float y2 = points[points.length - 1];
        bottomLeftX = Math.min(x1, x2);
        bottomLeftY = Math.max(y1, y2);
        topRightX = Math.max(x1, x2);
        topRightY = Math.max(y1, y2);
        canvas.drawLine(bottomLeftX, bottomLeftY, topRightX, topRightY, dashPaint);
        bottomLeftX = Math.min(x1, x2);
        bottomLeftY = Math.min(y1, y2);
        topRightX = Math.min(x1, x2);
        topRightY = Math.max(y1, y2);
        canvas.drawLine(bottomLeftX, bottomLeftY, topRightX, topRightY, dashPaint);
    }

    /**
     * Labels a marker by its fractional offset in the start-end box: x from the left edge over the
     * box width, y up from the bottom edge over the box height, each rounded to two decimals
     * beside a dashed line back to that edge. Example: box x 100 to 300, marker x 150 gives 50 *
     * 100 / 200 + 0.5 = 25.5, truncated to 25, shown as 0.25.
     */
    public void drawHorizontalMeasure(Canvas canvas, float x, float y) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[points.length - 2];
        float y2 = points[points.length - 1];
        float bottomLeftX = Math.min(x1, x2);
        float bottomLeftY = Math.max(y1, y2);
        float topRightX = x - Math.min(x1, x2);
        float topRightY = Math.max(y1, y2) - y;
        String text0 = "" + (int) (topRightX * 100 / Math.abs(x2 - x1) + 0.5) / 100f;
        textPaint.getTextBounds(text0, 0, text0.length(), textBounds);
        canvas.drawText(text0, bottomLeftX + (topRightX / 2) - textBounds.width() / 2, y - 20,
                textPaint);
        topRightX = Math.min(x1, x2);
        canvas.drawLine(x, y, topRightX, y, dashPaint);

        String text1 = "" + (int) (topRightY * 100 / Math.abs(y2 - y1) + 0.5) / 100f;
        textPaint.getTextBounds(text1, 0, text1.length(), textBounds);
        canvas.drawText(text1, x + 5, bottomLeftY - ((topRightY / 2) - textBounds.height() / 2),
                textPaint);
        topRightY = Math.max(y1, y2);

        canvas.drawLine(x, y, x, topRightY, dashPaint);
    }

    /**
     * Projects the marker onto the line through start and end: ratio is the marker offset dotted
     * with the segment over its squared length, so ratio 0 lands on the start and 1 on the end.
     * The perpendicular distance as a fraction of segment length, truncated to two decimals, is
     * written along the dashed perpendicular, centred and 20 px off it.
     */
    public void drawDistanceOnPath(Canvas canvas, float x, float y) {
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[points.length - 2];
        float y2 = points[points.length - 1];
        float slope = (float) Math.hypot(x1 - x2, y1 - y2);
        float slopeX = x2 - x1;
        float slopeY = y2 - y1;
        float ratio = (((x - x1) * slopeX + (y - y1) * slopeY)) / (slope * slope);
        float perpendicularX = ratio * slopeX + x1;
        float perpendicularY = ratio * slopeY + y1;
        Path path1 = new Path();
        path1.moveTo(x, y);
        path1.lineTo(perpendicularX, perpendicularY);
        float dist = (float) Math.hypot(perpendicularX - x, perpendicularY - y);
        String text1 = "" + (int) (dist * 100 / slope) / 100f;
        textPaint.getTextBounds(text1, 0, text1.length(), textBounds);
        canvas.drawTextOnPath(text1, path1, dist / 2 - textBounds.width() / 2, -20, textPaint);
        canvas.drawLine(x, y, perpendicularX, perpendicularY, dashPaint);
    }

    public void drawPositionMeasure(Canvas canvas, float x, float y, int leftOffset,
                                     int topOffset) {
        // Fraction of the layout size minus the view size, after subtracting half the view size
        // (integer halving); e.g. layout width 1000, view width 200, x 500 gives (500 - 100) * 100
        // / 800 + 0.5 = 50.5, shown as 0.5.
        double v1 = (x - leftOffset / 2) * 100 / (layout.getWidth() - leftOffset) + 0.5;
        String text = "" + (int) v1 / 100f;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawText(text, x / 2 - textBounds.width() / 2, y - 20, textPaint);
        // Math.min(0, 1) is 0 and Math.max(0, 1) below is 1, so the dashed lines run to the left
        // edge and to y 1.
        canvas.drawLine(x, y, Math.min(0, 1), y, dashPaint);

        v1 = (y - topOffset / 2) * 100 / (layout.getHeight() - topOffset) + 0.5;
        text = "" + (int) v1 / 100f;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        canvas.drawText(text, x + 5, 0 - (y / 2 - textBounds.height() / 2), textPaint);
        canvas.drawLine(x, y, x, Math.max(0, 1), dashPaint);
    }
}
