/*
 * Draws a circular progress indicator onto a Canvas. adjustCanvas must run first for each frame.
 * It moves the origin to the circle's centre, turns angle 0 to the top, scales to the target rect,
 * and stores the stroke width, corner radius, arc radius, cap style and visibleFraction in public
 * fields. fillIndicator and fillTrack then pass fractions of a full turn to drawSegment.
 * drawSegment converts them to degrees, removes gap insets, and draws either an arc with optional
 * rounded end blocks or one shrunken rounded dot through drawRoundedBlock.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndicatorPainter extends IndicatorPainter {

  /**
   * Radius of segment ends in canvas units, min(thickness / 2, corner limit) scaled by the
   * fraction given to adjustCanvas.
   */
  public float cornerRadius;

  /**
   * Stroke width: the spec thickness times the fraction given to adjustCanvas.
   */
  public float trackThickness;

  /**
   * Radius of the stroke's centre line; show and hide animations move it inward or outward from
   * the base radius.
   */
  public float radius;

  /**
   * True when half the thickness fits within the corner limit, so a ROUND stroke cap can shape the
   * ends without drawn end blocks.
   */
  public boolean useRoundCap;

  /**
   * Share of the circle that segments are squeezed into; it is below 1 only while hiding with
   * spec.f equal to 3.
   */
  public float visibleFraction;

  public CircularIndicatorPainter(ProgressIndicatorSpec circularProgressIndicatorSpec) {
    super(circularProgressIndicatorSpec);
  }

  @Override
  public final void adjustCanvas(Canvas canvas, Rect rect, float fraction, boolean showing, boolean hiding) {
    // Scales a square of getTotalSize units onto rect; e.g. a total of 48 drawn into a rect 96
    // wide gives scaleX 2.
    float scaleX = (float) rect.width() / getTotalSize();
    float scaleY = (float) rect.height() / getTotalSize();
    CircularProgressIndicatorSpec circularProgressIndicatorSpec = (CircularProgressIndicatorSpec) this.spec;
    int indicatorSize = circularProgressIndicatorSpec.h;
    // Equals half of getTotalSize, because that size is h plus twice i. The translation runs
    // before the scale, so it is in pixels and lands on the rect's centre.
    float outerRadius = (indicatorSize / 2.0f) + circularProgressIndicatorSpec.i;
    canvas.translate(outerRadius * scaleX + rect.left, outerRadius * scaleY + rect.top);
    // Canvas angles start at +x; after this rotation, angle 0 points to the top.
    canvas.rotate(-90.0f);
    canvas.scale(scaleX, scaleY);
    // A nonzero j mirrors the y axis, which reverses the sweep direction of every arc.
    if (circularProgressIndicatorSpec.j != 0) {
      canvas.scale(1.0f, -1.0f);
    }
    float negativeRadius = -outerRadius;
    canvas.clipRect(negativeRadius, negativeRadius, outerRadius, outerRadius);
    int thickness = circularProgressIndicatorSpec.a;
    int halfThickness = thickness / 2;
    int cornerLimit = circularProgressIndicatorSpec.b;
    this.useRoundCap = halfThickness <= cornerLimit;
    this.trackThickness = thickness * fraction;
    // Integer halving: a thickness of 5 gives 2 before the min and the fraction scaling.
    this.cornerRadius = Math.min(thickness / 2, cornerLimit) * fraction;
    // Puts the stroke's centre line half a stroke inside the indicator edge; e.g. size 40 and
    // thickness 4 give 18.
    float baseRadius = (indicatorSize - thickness) / 2.0f;
    this.radius = baseRadius;
    if (showing || hiding) {
      if (showing && circularProgressIndicatorSpec.e == 2 || hiding && circularProgressIndicatorSpec.f == 1) {
        // Grows from outside: with thickness 4, base 18 and fraction 0.5, the radius is 19. At
        // fraction 1 it reaches 18.
        this.radius = (1.0f - fraction) * thickness / 2.0f + baseRadius;
      } else if (showing && circularProgressIndicatorSpec.e == 1 || hiding && circularProgressIndicatorSpec.f == 2) {
        // Mirror case: the same numbers give 17, and the radius reaches 18 at fraction 1.
        this.radius = baseRadius - (1.0f - fraction) * thickness / 2.0f;
      }
    }
    if (hiding && circularProgressIndicatorSpec.f == 3) {
      this.visibleFraction = fraction;
      return;
    }
    this.visibleFraction = 1.0f;
  }

  @Override
  public final void fillIndicator(Canvas canvas, Paint paint, IndicatorSegment segment, int alpha) {
    // Applies the alpha to the segment colour and uses its gap as the inset at both ends.
    int color = ColorMixer.withAlpha(segment.color, alpha);
    int gap = segment.gapSize;
    drawSegment(canvas, paint, segment.startFraction, segment.endFraction, color, gap, gap);
  }

  @Override
  public final void fillTrack(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int gapSize) {
    drawSegment(canvas, paint, start, end, ColorMixer.withAlpha(color, alpha), gapSize, gapSize);
  }

  @Override
  public final int getPreferredWidth() {
    return getTotalSize();
  }

  @Override
  public final int getPreferredHeight() {
    return getTotalSize();
  }

  /**
   * Draws a segment of the progress indicator.
   *
   * @param offsetFrac Offset of start inset from offset 0.
   * @param endFrac End of segment arc. If start is offset 0, endFrac is the segment arc length.
   * @param trackColor Track color.
   * @param trackStartSize Inset of track at start in pixels.
   * @param trackEndSize Inset of track at end in pixels.
   */
  public final void drawSegment(Canvas canvas, Paint paint, float offsetFrac, float endFrac, int trackColor,
      int trackStartSize, int trackEndSize) {
    // Handles wrap-around: offset 0.8 and end 0.2 give length 0.4.
    float arcLengthFrac = endFrac >= offsetFrac ? endFrac - offsetFrac : (endFrac + 1.0f) - offsetFrac;
    // Brings the offset into one turn; e.g. 1.25 becomes 0.25.
    float offsetGramptr = (offsetFrac % 1.0f);

    // If showing a portion of the progress, divide progress into segments to be drawn
    if (this.visibleFraction < 1.0f && offsetGramptr + arcLengthFrac > 1.0f) {
      // Splits a segment that crosses the top, e.g. offset 0.8 and length 0.4 into [0.8, 1] and
      // [1, 1.2]. Each part is then squeezed on its own, and the split point gets no inset.
      drawSegment(canvas, paint, offsetGramptr, 1f, trackColor, trackStartSize, 0);
      drawSegment(canvas, paint, 1f, offsetGramptr + arcLengthFrac, trackColor, 0, trackEndSize);
      return;
    }

    // Holds degrees despite its name: the angle that cornerRadius spans on the arc. E.g. corner 2
    // and radius 18 give about 6.37.
    float cornerInsetFrac = (float) Math.toDegrees(this.cornerRadius / this.radius);
    // Adjust arclength to account for corner insets.
    if (offsetGramptr == 0f && arcLengthFrac >= 0.99f) {
      // The extension ramps in over lengths 0.99 to 1. At length 1 it adds two corner angles
      // (about 0.035 of a turn with the numbers above); at 0.995 it adds half of that.
      arcLengthFrac += cornerInsetFrac * 2.0f / 360.0f * (arcLengthFrac - 0.99f) / 0.01f;
    }

    // Adjust offset and arcLength to account for portion of progress shown.
    offsetGramptr = MathHelper.lerp(1.0f - this.visibleFraction, 1f, offsetGramptr);
    float dur = MathHelper.lerp(0.0f, this.visibleFraction, arcLengthFrac);

    // Converts the pixel gaps to degrees along the arc; e.g. a gap of 4 at radius 18 is about
    // 12.7.
    float startInsetAngle = (float) Math.toDegrees(trackStartSize / this.radius);
    float endInsetAngle = (float) Math.toDegrees(trackEndSize / this.radius);

    // Add track end insets to arc length.
    dur = (dur * 360.0f) - startInsetAngle - endInsetAngle;
    // Include inset to start at 0 degrees and get the drawing arc's start angle.
    float startInsetDegrees = (offsetGramptr * 360.0f) + startInsetAngle;

    // The gaps consumed the whole segment, so nothing is drawn.
    if (dur <= 0.0f) {
      return;
    }

    paint.setAntiAlias(true);
    paint.setColor(trackColor);
    paint.setStrokeWidth(this.trackThickness);
    // The angle taken by both corners together, in degrees.
    float cornerFraction = 2f * cornerInsetFrac;

    if (dur < cornerFraction) {// Draw a round dot
      // E.g. dur 6 against corners totalling 12.7 draws the dot at about 0.47 scale, about 0.47 of
      // one corner angle past the start.
      float dotTranslationPercent = dur / cornerFraction;
      paint.setStyle(Paint.Style.FILL);
      float translationRadian = startInsetDegrees + (dotTranslationPercent * cornerInsetFrac);
      drawRoundedBlock(canvas, paint, translationRadian, 2f * this.cornerRadius, this.trackThickness, dotTranslationPercent);
      return;
    }

    RectF arcBounds = new RectF(-this.radius, -this.radius, this.radius, this.radius);

    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(
        this.useRoundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    // Sweeps only between the two corner centres, so the caps or end blocks cover the corner
    // angles.
    canvas.drawArc(arcBounds, startInsetDegrees + cornerInsetFrac, dur - cornerFraction, false, paint);
    // Draw end caps if round Cap is off or this piece is too small.
    if (!this.useRoundCap && this.cornerRadius > 0.0f) {
      paint.setStyle(Paint.Style.FILL);
      // Each block is centred on a corner centre, spans two corner radii along the arc and the
      // stroke width across it, and is drawn at full scale.
      drawRoundedBlock(canvas, paint, startInsetDegrees + cornerInsetFrac, 2f * this.cornerRadius, this.trackThickness, 1f);
      drawRoundedBlock(canvas, paint, (startInsetDegrees + dur) - cornerInsetFrac, 2f * this.cornerRadius, this.trackThickness, 1f);
    }
  }

  /**
   * Draws a rounded rectangle centred on the circle at startAngle, with its x side radial (inset
   * wide) and its y side tangent (edgeLen long), then shrinks it by scale about that point.
   */
  public final void drawRoundedBlock(Canvas canvas, Paint paint, float startAngle, float edgeLen, float inset,
      float scale) {
    // Caps the width at the stroke width and truncates it to whole units.
    float insetDrawDistance = (float) ((int) Math.min(inset, this.trackThickness));
    // Scales the corner radius by the same ratio as the width.
    float cornerRadius = this.cornerRadius * insetDrawDistance / this.trackThickness;

    // Keeps the corners from exceeding half the rectangle's tangent length.
    float cornerFraction = Math.min(edgeLen / 2f, cornerRadius);
    RectF roundedRectf = new RectF(-insetDrawDistance / 2f, -edgeLen / 2f, insetDrawDistance / 2f,
        edgeLen / 2f);

    // The translate, rotate and scale below are undone by restore, so later draws keep the centred
    // frame.
    canvas.save();

    // The point on the centre line at startAngle, in the rotated frame that adjustCanvas set up.
    float arcDistanceFraction = (float) (this.radius * Math.cos(Math.toRadians(startAngle)));
    float arcDistanceFraction2 = (float) (this.radius * Math.sin(Math.toRadians(startAngle)));
    canvas.translate(arcDistanceFraction, arcDistanceFraction2);
    canvas.rotate(startAngle);
    canvas.scale(scale, scale);
    canvas.drawRoundRect(roundedRectf, cornerFraction, cornerFraction, paint);
    canvas.restore();
  }

  /**
   * Side of the square the indicator occupies, used for preferred width, height and canvas
   * scaling.
   */
  public final int getTotalSize() {
    ProgressIndicatorSpec progressIndicatorSpec = this.spec;
    return ((CircularProgressIndicatorSpec) progressIndicatorSpec).h
        + ((CircularProgressIndicatorSpec) progressIndicatorSpec).i * 2;
  }

}
