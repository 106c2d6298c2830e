/*
 * Builds a path as a list of draw commands plus a second list of shadow segments, while tracking
 * the current point and heading angle. addArc and lineTo each append a command, call turnTo to add
 * a turn segment when the heading changes, append their own shadow segment, and then update the
 * position and heading. drawTo replays only the commands into an android Path through a matrix.
 * reset clears both lists and sets the start point and angles; the constructor starts at the
 * origin with heading 270.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList commands = new ArrayList();
    public float currentAngle;
    public float currentX;
    public float currentY;
    public float endAngle;
    /**
     * Can hold more entries than commands, since turnTo adds turn arcs here but never to commands.
     */
    public final ArrayList pathSegments = new ArrayList();
    public float startX;
    public float startY;

    public PathBuilder() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcCommand arc = new ArcCommand(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.commands.add(arc);
        ArcShadowSegment shadow = new ArcShadowSegment(arc);
        float arcEnd = startAngle + sweepAngle;
        boolean reversed = sweepAngle < 0.0f;
        // A negative sweep flips both headings by 180 mod 360; with start 30 and sweep -90, arcEnd
        // is -60, the next heading is 120 and the turn is to 210.
        float nextAngle = reversed ? (180.0f + arcEnd) % 360.0f : arcEnd;
        turnTo(reversed ? (180.0f + startAngle) % 360.0f : startAngle);
        this.pathSegments.add(shadow);
        this.currentAngle = nextAngle;
        // The end point lies on the arc's ellipse at arcEnd degrees; for the box 0,0,100,100 with
        // arcEnd 0 it is (100, 50).
        this.currentX = (((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians(arcEnd)))) + ((left + right) * 0.5f);
        this.currentY = (((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians(arcEnd)))) + ((top + bottom) * 0.5f);
    }

    public final void turnTo(float angle) {
        float current = this.currentAngle;
        if (current == angle) {
            return;
        }
        // Clockwise difference in the range 0 to 360; turning from 350 to 10 gives 20.
        float delta = ((angle - current) + 360.0f) % 360.0f;
        if (delta > 180.0f) {
            // A turn of more than 180 adds no segment and leaves the heading unchanged here;
            // addArc and lineTo still set the new heading after this returns.
            return;
        }
        // A zero-size arc at the current point, so the turn sweeps in place without moving.
        ArcCommand arc = new ArcCommand(this.currentX, this.currentY, this.currentX, this.currentY);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = delta;
        ArcShadowSegment shadow = new ArcShadowSegment(arc);
        this.pathSegments.add(shadow);
        this.currentAngle = angle;
    }

    public final void drawTo(Matrix matrix, Path path) {
        int size = this.commands.size();
        for (int i = 0; i < size; i++) {
            ((PathCommand) this.commands.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineCommand line = new LineCommand();
        line.x = x;
        line.y = y;
        this.commands.add(line);
        LineShadowSegment shadow = new LineShadowSegment(line, this.currentX, this.currentY);
        // The new heading is the line's angle plus 270, and the same value is computed twice for
        // the turn and the stored heading.
        float degrees = shadow.angle() + 270.0f;
        float degrees2 = shadow.angle() + 270.0f;
        turnTo(degrees);
        this.pathSegments.add(shadow);
        this.currentAngle = degrees2;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float x, float y, float startAngle, float sweepAngle) {
        this.startX = x;
        this.startY = y;
        this.currentX = x;
        this.currentY = y;
        this.currentAngle = startAngle;
        // Kept in the range below 360 by the modulo; commands and segments from earlier use are
        // dropped.
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.commands.clear();
        this.pathSegments.clear();
    }
}
