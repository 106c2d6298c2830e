/*
 * Draws one frame of a slideshow transition onto a Canvas, picked by a transition name in
 * drawTransition. It combines the image from renderer.getFrameBitmap(clipIndex), which the effects
 * treat as the page leaving, with the incoming bitmap. Most effects first check that the frame
 * lies in the overlap window: it starts at the clip's start frame and lasts
 * getTransitionDuration() × frameRate frames. They then turn the elapsed frames into a progress
 * value and read eased amounts from the static curve tables through interpolateCurve or
 * sampleCurve. The blurred effects share one software pipeline: fill a chain of smaller bitmaps,
 * downsample, blend two adjacent levels, then upsample back. On API 31+ hardware canvases some of
 * them hand the drawing to renderer.renderNodeHolder instead. When useCache is false, scratch
 * bitmaps live in renderer fields and are reused across frames; when it is true, each call
 * allocates its own and recycles them afterward.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.math.MathKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.NoWhenBranchMatchedException;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.SparseArray;
import android.view.animation.PathInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class TransitionEffects {

    /**
     * Eases the sideways travel of both SILKY_SWITCH cards over the whole window.
     */
    public static final PathInterpolator easeInOutSoft = new PathInterpolator(0.37F, 0.0F, 0.63F, 1.0F);
    /**
     * Eases the SILKY_SWITCH shrink phase, the first 34% of progress, and its grow phase, the last
     * 23%.
     */
    public static final PathInterpolator easeOutFast = new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F);
    /**
     * X positions that interpolateCurve pairs with the 20-entry curves, filled in the static block
     * below; any curve read through interpolateCurve must have exactly as many entries.
     */
    public static final float[] tapCurveSamples;
    /**
     * PRISM_BLUR blur radius as a fraction of canvas height, 0 at both ends.
     */
    public static final float[] bellCurveA;
    /**
     * PRISM_BLUR vertical channel split distance as a fraction of canvas height.
     */
    public static final float[] bellCurveB;
    /**
     * PRISM_BLUR saturation factor. It is 1 at both ends and dips to about 0.27 mid-transition;
     * drawPrismBlur skips all filtering only while it is at least 0.999.
     */
    public static final float[] fadeCurve;
    /**
     * PRISM_BLUR horizontal jitter as a fraction of width. Unlike the 20-entry curves it has 18
     * entries and is indexed directly by int(18 × progress), without interpolation.
     */
    public static final float[] wobbleX;
    /**
     * Vertical jitter paired index for index with wobbleX, as a fraction of height. It must keep
     * the same length, because drawPrismBlur computes the shared index from wobbleX.length.
     */
    public static final float[] wobbleY;
    /**
     * Per-channel constant that drawTintedStrips adds as (1 − saturation) × value. Each channel
     * therefore blends toward this level as saturation falls, and at saturation 1 it adds nothing.
     */
    public static final float[] channelOffsets;
    /**
     * Order of the SPLIT_SLIDE halves: false is the left half and true the right. The flag also
     * selects the easing in easeByFlag and the direction each half moves.
     */
    public static final boolean[] reelDirections;
    /**
     * Curve that easeByFlag uses when delayed is false.
     */
    public static final PathInterpolator easeInShort;
    /**
     * Curve that easeByFlag uses when delayed is true, applied after the fraction passes 0.0375.
     */
    public static final PathInterpolator easeOutShort;
    /**
     * SPIN_ZOOM_RGB rotation in degrees, since it goes to postRotate, falling from 115 to 0.
     */
    public static final float[] stretchCurve;
    /**
     * SPIN_ZOOM_RGB zoom as a natural log. The drawn scale is exp of this value, so it starts near
     * e^3.04 ≈ 20.9 and ends at exactly 1.
     */
    public static final float[] decayCurve;
    /**
     * SPIN_ZOOM_RGB layer opacity. The outgoing page is drawn beneath only while this is below 1,
     * which with sampleCurve's even spacing means before progress 7/15.
     */
    public static final float[] slideCurve;
    /**
     * SPIN_ZOOM_RGB red/blue split as a fraction of canvas width, shrinking to 0.
     */
    public static final float[] shadowCurve;
    /**
     * Saturation for the SPIN_ZOOM_RGB layer via ColorMatrix.setSaturation; 1 leaves colour
     * unchanged.
     */
    public static final float[] saturationCurve;
    /**
     * Brightness amount for the SPIN_ZOOM_RGB layer matrix, in 0 to 255 colour units.
     */
    public static final float[] brightnessCurve;
    /**
     * Weight on the SPIN_ZOOM_RGB motion spreads. Once it reaches 0, from sample 11 of 15, both
     * spreads are 0 and only one sample is drawn.
     */
    public static final float[] alphaCurve;
    /**
     * REEL_SPIN position, rising from 0 to 3 over 33 samples; the outgoing page is drawn only
     * while the sampled value is below 1.
     */
    public static final float[] spinCurve;
    /**
     * GLITCH_SLICE visible slice height as a fraction of canvas height; it reaches full height at
     * sample 16 of 32, which is progress 0.5.
     */
    public static final float[] glitchSliceCurve;
    /**
     * GLITCH_SLICE scale of the front layer, from 2.05 down to 1. The same value times 0.781 also
     * sets the middle layer's box size.
     */
    public static final float[] glitchTintCurveA;
    /**
     * GLITCH_SLICE scale of the middle layer.
     */
    public static final float[] glitchTintCurveB;
    /**
     * GLITCH_SLICE scale of the back layer, held at 1.8 for the first ten samples.
     */
    public static final float[] dropCurve;
    /**
     * GLITCH_SLICE front-layer box size as a fraction of the canvas. It starts above 1, where
     * drawTransition caps the box at 1, and settles at 0.4738.
     */
    public static final float[] glitchFadeCurve;
    /**
     * SPLIT_SLIDE_HORIZONTAL slide position from 0 to 1, later multiplied by width.
     */
    public static final float[] fadeInCurve;
    /**
     * DROP vertical scale of the incoming bitmap, from 0 to 1 over 33 samples.
     */
    public static final float[] skewCurve;
    /**
     * BOX_OUT box size as a fraction of the canvas, shrinking from 1 to 0.
     */
    public static final float[] blindCurve;
    /**
     * BOX_OUT zoom factor, growing from 1 to 3.381 while the box shrinks.
     */
    public static final float[] zoomCurve;

    static {
        float[] samples = new float[20];
        for (int index = 0; index < 20; index++) {
            // Index 1 gives 0.5 / 18 ≈ 0.0278 and index 18 gives 17.5 / 18 ≈ 0.9722, so inner
            // samples are 1/18 apart and the two end gaps are half that. Indices 0 and 19 are
            // pinned to exactly 0 and 1, so interpolateCurve finds a sample at or above any
            // fraction in [0, 1].
            samples[index] = index != 0 ? index != 19 ? (index - 0.5F) / 18.0F : 1.0F : 0.0F;
        }
        tapCurveSamples = samples;
        // The three tables from here to fadeCurve are read through interpolateCurve and must keep
        // 20 entries, one per tapCurveSamples position.
        bellCurveA = new float[]{0.0F, 0.0184F, 0.0563F, 0.0902F, 0.1133F, 0.1365F, 0.1398F, 0.148F, 0.1516F, 0.102F,
                0.0074F, 0.0867F, 0.1871F, 0.2801F, 0.2301F, 0.1793F, 0.1223F, 0.0719F, 0.0237F, 0.0F};
        bellCurveB = new float[]{0.0F, 0.0021F, 0.007F, 0.0121F, 0.017F, 0.0215F, 0.0236F, 0.0281F, 0.0317F, 0.0317F,
                0.0322F, 0.0291F, 0.031F, 0.0313F, 0.0286F, 0.0312F, 0.0259F, 0.0172F, 0.006F, 0.0F};
        fadeCurve = new float[]{1.0F, 0.93F, 0.797F, 0.692F, 0.588F, 0.502F, 0.426F, 0.376F, 0.349F, 0.312F, 0.271F,
                0.322F, 0.372F, 0.463F, 0.511F, 0.591F, 0.66F, 0.772F, 0.931F, 1.0F};
        wobbleX = new float[]{0.0031F, 0.0042F, -0.0156F, -0.0094F, -0.0021F, 0.0208F, -0.0042F, 0.0198F, -0.0135F,
                -0.0729F, 0.0208F, 0.0458F, 0.0573F, -0.0552F, -0.0302F, 0.0031F, 0.0198F, 0.0031F};
        wobbleY = new float[]{0.0008F, -0.0023F, -0.0055F, -0.007F, 0.0164F, 0.0258F, -0.0156F, -0.0234F, -0.0102F,
                0.0398F, 0.0094F, 0.0078F, 0.0063F, -0.0203F, -0.0187F, 0.0133F, 0.0258F, -0.0023F};
        channelOffsets = new float[]{102.0F, 102.0F, 96.0F};
        reelDirections = new boolean[]{false, true};
        easeInShort = new PathInterpolator(0.75F, 0.344F, 0.062F, 0.686F);
        easeOutShort = new PathInterpolator(0.8245F, 0.391F, 0.1445F, 0.627F);
        // The 16-entry tables from here to alphaCurve are read by sampleCurve with even spacing:
        // entry i sits at progress i / 15.
        stretchCurve = new float[]{115.0F, 82.0F, 59.0F, 42.5F, 30.75F, 20.5F, 11.75F, 8.25F, 6.25F, 5.0F, 3.75F, 2.75F,
                2.0F, 1.25F, 0.75F, 0.0F};
        decayCurve = new float[]{3.04F, 2.28F, 1.71F, 1.281F, 1.131F, 0.802F, 0.65F, 0.504F, 0.368F, 0.27F, 0.203F,
                0.166F, 0.113F, 0.077F, 0.049F, 0.0F};
        slideCurve = new float[]{0.0F, 0.37F, 0.4F, 0.43F, 0.77F, 0.875F, 0.94F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
                1.0F, 1.0F, 1.0F};
        shadowCurve = new float[]{0.06F, 0.06F, 0.055F, 0.05F, 0.033F, 0.033F, 0.025F, 0.017F, 0.014F, 0.0135F,
                0.0125F, 0.0095F, 0.0073F, 0.006F, 0.0033F, 0.0F};
        saturationCurve = new float[]{1.4F, 1.4F, 1.4F, 1.4F, 1.4F, 1.35F, 1.19F, 1.13F, 1.13F, 1.13F, 1.12F, 1.1F,
                1.08F, 1.04F, 1.0F, 1.0F};
        brightnessCurve = new float[]{25.0F, 25.0F, 25.0F, 25.0F, 25.0F, 28.0F, 15.5F, 5.5F, 4.5F, 4.0F, 3.0F, 2.4F,
                0.7F, 0.0F, 0.0F, 0.0F};
        alphaCurve = new float[]{1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.8F, 0.5F, 0.3F, 0.15F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F};
        // The 33-entry tables from here on are read by sampleCurve with entry i at progress i /
        // 32.
        spinCurve = new float[]{0.0F, 0.2047F, 0.4464F, 0.7295F, 1.0469F, 1.3466F, 1.5904F, 1.7684F, 1.9228F, 2.0639F,
                2.1793F, 2.2786F, 2.3674F, 2.4429F, 2.5095F, 2.5719F, 2.6303F, 2.6813F, 2.7235F, 2.7609F, 2.7932F,
                2.8254F, 2.8547F, 2.8799F, 2.9014F, 2.9229F, 2.94F, 2.9529F, 2.9652F, 2.9744F, 2.9865F, 2.9956F, 3.0F};
        glitchSliceCurve = new float[]{0.0F, 0.0144F, 0.0459F, 0.1469F, 0.3373F, 0.523F, 0.6533F, 0.7442F, 0.81F,
                0.8612F, 0.9015F, 0.9334F, 0.9579F, 0.9788F, 0.9922F, 0.9984F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
                1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F};
        glitchTintCurveA = new float[]{2.05F, 1.949F, 1.831F, 1.712F, 1.595F, 1.508F, 1.431F, 1.368F, 1.318F, 1.273F,
                1.232F, 1.196F, 1.167F, 1.14F, 1.121F, 1.101F, 1.082F, 1.068F, 1.057F, 1.037F, 1.023F, 1.014F, 1.008F,
                1.003F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F};
        glitchTintCurveB = new float[]{2.15F, 2.094F, 2.028F, 1.962F, 1.896F, 1.83F, 1.764F, 1.705F, 1.639F, 1.573F,
                1.505F, 1.44F, 1.375F, 1.318F, 1.272F, 1.231F, 1.187F, 1.157F, 1.132F, 1.112F, 1.094F, 1.079F, 1.066F,
                1.055F, 1.044F, 1.034F, 1.024F, 1.016F, 1.008F, 1.003F, 1.0F, 1.0F, 1.0F};
        dropCurve = new float[]{1.8F, 1.8F, 1.8F, 1.8F, 1.8F, 1.8F, 1.8F, 1.8F, 1.8F, 1.8F, 1.778F, 1.737F, 1.639F,
                1.552F, 1.466F, 1.392F, 1.321F, 1.274F, 1.234F, 1.199F, 1.169F, 1.142F, 1.12F, 1.101F, 1.084F, 1.07F,
                1.059F, 1.044F, 1.028F, 1.016F, 1.01F, 1.004F, 1.0F};
        glitchFadeCurve = new float[]{1.025F, 0.975F, 0.9161F, 0.857F, 0.7987F, 0.7539F, 0.7142F, 0.6782F, 0.646F,
                0.6157F, 0.5922F, 0.5732F, 0.5568F, 0.5424F, 0.5317F, 0.5217F, 0.5125F, 0.5062F, 0.5008F, 0.4915F,
                0.4849F, 0.4802F, 0.4775F, 0.475F, 0.4738F, 0.4738F, 0.4738F, 0.4738F, 0.4738F, 0.4738F, 0.4738F,
                0.4738F, 0.4738F};
        fadeInCurve = new float[]{0.0F, 0.0558F, 0.1141F, 0.1801F, 0.2513F, 0.3237F, 0.3934F, 0.4574F, 0.5137F,
                0.5631F, 0.6073F, 0.6461F, 0.6806F, 0.7114F, 0.7394F, 0.7649F, 0.7883F, 0.8097F, 0.8295F, 0.848F,
                0.8652F, 0.881F, 0.8958F, 0.9095F, 0.9223F, 0.9344F, 0.9456F, 0.9562F, 0.966F, 0.9753F, 0.984F,
                0.9923F, 1.0F};
        skewCurve = new float[]{0.0F, 0.1031F, 0.2063F, 0.3063F, 0.3761F, 0.4459F, 0.5157F, 0.5855F, 0.6238F, 0.6598F,
                0.6959F, 0.732F, 0.7588F, 0.7828F, 0.8069F, 0.8309F, 0.8505F, 0.8673F, 0.8842F, 0.901F, 0.9156F,
                0.9277F, 0.9397F, 0.9517F, 0.9622F, 0.9695F, 0.9767F, 0.9839F, 0.9904F, 0.9928F, 0.9952F, 0.9976F,
                1.0F};
        blindCurve = new float[]{1.0F, 0.9785F, 0.9503F, 0.9076F, 0.8477F, 0.7677F, 0.6877F, 0.6116F, 0.5406F, 0.477F,
                0.4274F, 0.3839F, 0.345F, 0.3094F, 0.2793F, 0.2468F, 0.2147F, 0.1932F, 0.1755F, 0.1592F, 0.144F,
                0.1306F, 0.1179F, 0.1056F, 0.0938F, 0.0819F, 0.0701F, 0.0583F, 0.0464F, 0.0346F, 0.0232F, 0.0119F,
                0.0F};
        zoomCurve = new float[]{1.0F, 1.01F, 1.018F, 1.03F, 1.045F, 1.06F, 1.082F, 1.109F, 1.139F, 1.169F, 1.212F,
                1.261F, 1.316F, 1.383F, 1.43F, 1.49F, 1.565F, 1.642F, 1.723F, 1.808F, 1.898F, 1.991F, 2.089F, 2.192F,
                2.301F, 2.414F, 2.533F, 2.658F, 2.789F, 2.927F, 3.071F, 3.222F, 3.381F};
    }

    // Fills the first level with the shaded source and downsamples it into each following level.
    public static final void buildBlurChain(Bitmap[] levels, int count, BitmapShader shader, Paint basePaint,
            float width, float height) {
        Bitmap first = levels[0];
        Canvas canvas = new Canvas(first);
        // Level 0 is smaller than the drawing area, so this scale maps the full width × height
        // rectangle onto it; the shader's own local matrix applies inside this scale.
        canvas.scale(first.getWidth() / width, first.getHeight() / height);
        Paint fillPaint = new Paint(basePaint);
        fillPaint.setShader(shader);
        PorterDuff.Mode mode;
        // SRC replaces level 0's pixels outright, which matters because cached levels are reused
        // across frames and still hold earlier content.
        fillPaint.setXfermode(new PorterDuffXfermode(mode = PorterDuff.Mode.SRC));
        canvas.drawRect(0.0F, 0.0F, width, height, fillPaint);
        // The same SRC mode makes each smaller level overwritten rather than composited over its
        // old pixels.
        Paint copyPaint = new Paint(2);
        copyPaint.setXfermode(new PorterDuffXfermode(mode));
        // Each level is drawn from the one before it, so the loop must run in increasing order.
        // count must be at least 1 and no larger than levels.length.
        for (int level = 1; level < count; level++) {
            Bitmap target = levels[level];
            new Canvas(target)
                    .drawBitmap(levels[level - 1], null, new Rect(0, 0, target.getWidth(), target.getHeight()), copyPaint);
        }
    }

    /**
     * Draws the incoming bitmap, then, during the overlap window, covers it with the outgoing page
     * and fades that page. With white it moves toward brighter colour; otherwise a black veil
     * grows over it. The first clip, clipIndex 0, never gets the overlay.
     */
    public static final void drawFlash(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, boolean white) {
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
            canvas.drawBitmap(frameBitmap, frameMatrix, paint);
            // level is measured from the previous clip's end minus the overlap and runs from 0 to
            // 200 across the window. For example, a 30-frame overlap with 15 frames elapsed gives
            // 15 / 30 × 200 = 100.
            int level = (int) ((frame - (renderer.getClipEnd(clipIndex - 1)
                    - renderer.getTransitionDuration() * renderer.frameRate))
                    / (renderer.getTransitionDuration() * renderer.frameRate) * 200.0F);
            Paint flashPaint = new Paint(2);
            if (white) {
                ColorMatrix colorMatrix = new ColorMatrix();
                float offset = level;
                // Identity matrix plus level added to the red, green and blue offsets, so at level
                // 100 every channel gains 100 before clamping at 255.
                colorMatrix.set(new float[]{1.0F, 0.0F, 0.0F, 0.0F, offset, 0.0F, 1.0F, 0.0F, 0.0F, offset, 0.0F, 0.0F,
                        1.0F, 0.0F, offset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
                flashPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                // Alpha falls from 255 to 205 as level goes from 0 to 200, using integer division;
                // level 100 gives 230.
                flashPaint.setAlpha(255 - level / 4);
                canvas.drawBitmap(frameBitmap, frameMatrix, flashPaint);
                return;
            }
            canvas.drawBitmap(frameBitmap, frameMatrix, flashPaint);
            // The veil covers the whole canvas, not just the page, and reaches alpha 200 of 255 at
            // the end of the window.
            canvas.drawColor(Color.argb(level, 0, 0, 0));
        }
    }

    // Copies the source and clears two diagonal wedges whose size grows with the elapsed frames.
    public static final Bitmap buildSkewBitmap(SlideshowRenderer renderer, Bitmap source, int elapsed, int duration,
            int width, int height, Bitmap target) {
        // The flag picks the diagonal that the cleared band follows. Reversed uses the top-left to
        // bottom-right diagonal; otherwise the band follows top-right to bottom-left.
        boolean reversed = renderer.skewReversed;
        // A null target means obtainCachedBitmap supplied no shared buffer, and the SKEW caller
        // then recycles the returned bitmap.
        if (target == null) {
            target = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        // The copy uses the default paint, then the same paint switches to CLEAR, so both paths
        // below punch transparent holes into the copy.
        canvas.drawBitmap(source, 0.0F, 0.0F, paint);
        paint.setAntiAlias(false);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Integer arithmetic: elapsed × width is divided by duration before conversion, so the
        // offset moves in whole pixels. For example, elapsed 10, width 1080 and duration 30 give
        // 360. A duration of 0 throws ArithmeticException, which the SKEW case catches. The paths
        // use the width and height arguments, not the target's own size.
        float offsetX = elapsed * width / duration;
        float offsetY = elapsed * height / duration;
        Path path = new Path();
        // Each path is a quadrilateral between the diagonal and a parallel line offset toward one
        // corner, and the second path mirrors it toward the opposite corner. When elapsed reaches
        // duration the offsets equal width and height, and the two shapes together cover the whole
        // image.
        if (reversed) {
            path.moveTo(0.0F, 0.0F);
            float right = width;
            float bottom = height;
            path.lineTo(right, bottom);
            path.lineTo(right, bottom - offsetY);
            path.lineTo(offsetX, 0.0F);
            path.lineTo(0.0F, 0.0F);
        } else {
            float right = width;
            path.moveTo(right, 0.0F);
            path.lineTo(0.0F, height);
            float remaining = right - offsetX;
            path.lineTo(0.0F, height - offsetY);
            path.lineTo(remaining, 0.0F);
            path.lineTo(right, 0.0F);
        }
        canvas.drawPath(path, paint);
        Path secondPath = new Path();
        if (reversed) {
            secondPath.moveTo(0.0F, 0.0F);
            float right = width;
            float bottom = height;
            secondPath.lineTo(right, bottom);
            secondPath.lineTo(right - offsetX, bottom);
            secondPath.lineTo(0.0F, offsetY);
            secondPath.lineTo(0.0F, 0.0F);
        } else {
            float right = width;
            secondPath.moveTo(right, 0.0F);
            float bottom = height;
            secondPath.lineTo(0.0F, bottom);
            secondPath.lineTo(offsetX, bottom);
            secondPath.lineTo(right, offsetY);
            secondPath.lineTo(right, 0.0F);
        }
        canvas.drawPath(secondPath, paint);
        return target;
    }

    /**
     * Returns the renderer's shared back buffer sized width × height, or null when useCache is
     * true; callers that get null allocate their own bitmap and recycle it. A buffer that is
     * recycled or a different size is replaced, and the old one is recycled. A bitmap returned
     * earlier must therefore not be used after a call with another size. The returned buffer keeps
     * whatever its previous user drew.
     */
    public static final Bitmap obtainCachedBitmap(SlideshowRenderer renderer, int width, int height) {
        if (renderer.useCache) {
            return null;
        }
        Bitmap backBuffer = renderer.backBuffer;
        if (backBuffer != null && !backBuffer.isRecycled() && backBuffer.getWidth() == width
                && backBuffer.getHeight() == height) {
            return backBuffer;
        }
        if (backBuffer != null && !backBuffer.isRecycled()) {
            backBuffer.recycle();
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        renderer.backBuffer = bitmap;
        return bitmap;
    }

    /**
     * True when frame lies in the inclusive window from the clip's start frame to start plus the
     * overlap, truncated to whole frames. For example, start 90 with 1 second at 30 fps gives
     * frames 90 to 120, 31 frames in all.
     */
    public static final boolean isPageVisible(SlideshowRenderer renderer, int clipIndex, int frame) {
        int start = renderer.getClipStart(clipIndex);
        int end = (int) (renderer.getTransitionDuration() * renderer.frameRate) + start;
        return frame >= start && frame <= end;
    }

    /**
     * Sets matrix to a centred scale that grows linearly from 1 at the clip's start toward 1 +
     * factor at end, where end adds extraSeconds to the overlap. factor is 0.05 below 4 extra
     * seconds and 0.1 from 4 up. For example, a 1 s overlap, 2 extra seconds, 30 fps and start 0
     * give end 90, so frame 45 scales by 1.025. Frames past end keep growing, because nothing
     * clamps elapsed.
     */
    public static final void scaleMatrixForPage(SlideshowRenderer renderer, Matrix matrix, Bitmap bitmap,
            int clipIndex, int frame, int width, int height, int extraSeconds) {
        float start = renderer.getClipStart(clipIndex);
        int end = (int) ((renderer.getTransitionDuration() + extraSeconds) * renderer.frameRate + start);
        float elapsed;
        float factor;
        if (extraSeconds < 4) {
            elapsed = frame - start;
            factor = 0.05F;
        } else {
            elapsed = frame - start;
            factor = 0.1F;
        }
        float scale = elapsed * factor / (end - start) + 1.0F;
        matrix.setScale(scale, scale);
        // Centres the scaled bitmap: each offset is half the leftover space, and it turns negative
        // once the scaled bitmap is larger than the target.
        matrix.postTranslate((width - bitmap.getWidth() * scale) * 0.5F, (height - bitmap.getHeight() * scale) * 0.5F);
    }

    /**
     * Returns the level bitmaps for a software blur chain, each made by BlurLevelFactory for its
     * index. slot selects one of the renderer's cached chains, so callers that need two chains in
     * the same frame, such as SPLIT_SLIDE's two halves, use different slots.
     */
    public static final Bitmap[] obtainBitmapChain(SlideshowRenderer renderer, int width, int height, int count,
            int slot, boolean horizontal) {
        // The factory captures the sizes before the halving below; the halving changes only the
        // reuse check.
        BlurLevelFactory factory = new BlurLevelFactory(horizontal, width, height);
        boolean useCache = renderer.useCache;
        Bitmap[][] chains = renderer.bitmapArray;
        int index = 0;
        // Without useCache, the chain lives in renderer.bitmapArray[slot] and always has 10 levels,
        // which can be more than count; callers must not recycle it. With useCache, the caller
        // gets exactly count new bitmaps and recycles them itself.
        if (!useCache) {
            Bitmap[] cached = chains[slot];
            if (horizontal) {
                // The reuse check expects level 0 to be the input halved along the blur axis,
                // never below 1 pixel: horizontal halves width, otherwise height is halved. For
                // example, 1080 × 1920 vertical expects 1080 × 960.
                width = Math.max(1, width >> 1);
            }
            if (!horizontal) {
                height = Math.max(1, height >> 1);
            }
            if (cached != null) {
                int length = cached.length;
                int check = 0;
                // The cached chain is reused only if none of its bitmaps is recycled and level 0
                // has the expected size; the other levels' sizes are not compared.
                while (true) {
                    if (check >= length) {
                        if (cached[0].getWidth() == width && cached[0].getHeight() == height) {
                            return cached;
                        }
                        break;
                    }
                    if (cached[check].isRecycled()) {
                        break;
                    }
                    check++;
                }
            }
            // Any mismatch discards the whole chain, recycling the bitmaps that are still alive,
            // before a new one is built.
            if (cached != null) {
                for (Bitmap bitmap : cached) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
            Bitmap[] created = new Bitmap[10];
            for (; index < 10; index++) {
                ((Object[]) created)[index] = factory.invoke(index);
            }
            chains[slot] = created;
            return created;
        }
        Bitmap[] created = new Bitmap[count];
        for (; index < count; index++) {
            ((Object[]) created)[index] = factory.invoke(index);
        }
        return created;
    }

    /**
     * Maps a blur amount to a fractional chain level, log2(value / √3) − 1; a negative result
     * means the amount is too small to need the chain. Non-positive input returns −1. For example,
     * 13.86 / 1.732 = 8 and log2 8 = 3, so level 2. Any value below 2√3 ≈ 3.46 gives a negative
     * level.
     */
    public static final float logScale(float value) {
        if (value > 0.0F) {
            return (float) (Math.log(value / (float) Math.sqrt(3.0)) / Math.log(2.0)) - 1.0F;
        }
        return -1.0F;
    }

    /**
     * Blurs, colour-splits and jitters the outgoing page during the first half of the overlap and
     * the incoming bitmap during the second, so the switch at progress 0.5 falls under a strong
     * effect. Outside the window, or for clipIndex 0, the incoming bitmap is drawn plainly.
     */
    public static final void drawPrismBlur(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height) {
        if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            // At least one frame, so a zero-length overlap does not divide by zero; progress is
            // then clamped to [0, 1].
            int frames = overlap < 1 ? 1 : overlap;
            float progress = RangesKt.coerceIn((float) (frame - renderer.getClipStart(clipIndex)) / frames,
                    0.0F, 1.0F);
            float heightF = height;
            boolean firstHalf = progress < 0.5F;
            float[] wobble = wobbleX;
            // Both wobble tables use this one index, clamped so progress 1 maps to the last entry,
            // 17, rather than 18.
            int sampleIndex = RangesKt.coerceIn((int) (wobble.length * progress), 0, wobble.length - 1);
            Bitmap source;
            if (firstHalf) {
                source = renderer.getFrameBitmap(clipIndex);
            } else {
                source = bitmap;
            }
            Matrix sourceMatrix;
            if (firstHalf) {
                sourceMatrix = frameMatrix;
            } else {
                sourceMatrix = bitmapMatrix;
            }
            // Example, height 1920 at progress 0.5: bellCurveA interpolates to about 0.0547, a
            // radius near 105 px. logScale(105) ≈ 4.92, which gives whole 4, fraction 0.92 and a
            // chain of 6 levels below.
            float blurRadius = interpolateCurve(progress, bellCurveA) * heightF;
            float channelShift = interpolateCurve(progress, bellCurveB) * heightF;
            float saturation = interpolateCurve(progress, fadeCurve);
            float wobbleValue = wobble[sampleIndex];
            float widthF = width;
            float offsetX = wobbleValue * widthF;
            float offsetY = wobbleY[sampleIndex] * heightF;
            // Fast path when there is no blur level, the split is under half a pixel, saturation
            // is effectively 1 and the jitter is under half a pixel: the source is drawn as it is
            // with the caller's paint.
            if (logScale(blurRadius) < 0.0F && channelShift < 0.5F && saturation >= 0.999F
                    && Math.abs(offsetX) < 0.5F && Math.abs(offsetY) < 0.5F) {
                canvas.drawBitmap(source, sourceMatrix, paint);
                return;
            }
            float level = logScale(blurRadius);
            ColorMatrix baseMatrix = null;
            // Too little blur for the chain: the split is drawn straight from the source. The
            // paint's colour matrix, when its filter is a ColorMatrixColorFilter, is the base for
            // every channel pass.
            if (level < 0.0F) {
                ColorFilter colorFilter = paint.getColorFilter();
                ColorMatrixColorFilter filter;
                if (colorFilter instanceof ColorMatrixColorFilter) {
                    filter = (ColorMatrixColorFilter) colorFilter;
                } else {
                    filter = null;
                }
                if (filter != null) {
                    baseMatrix = new ColorMatrix();
                    filter.getColorMatrix(baseMatrix);
                }
                drawTintedStrips(canvas, source, sourceMatrix, baseMatrix, widthF, heightF, channelShift, saturation,
                        offsetX, offsetY);
                return;
            }
            // Levels are capped at 9. At the cap no fraction is blended, because no level 10
            // exists to blend from.
            int whole = Math.min(9, (int) level);
            float fraction;
            if (whole == 9) {
                fraction = 0.0F;
            } else {
                fraction = level - whole;
            }
            // The blend needs one level past whole as its source, so count is whole + 2, capped at
            // the chain's 10 levels.
            int count = Math.min(10, whole + 2);
            // Shares cached slot 0 with REEL_SPIN, SPLIT_SLIDE_HORIZONTAL and SPLIT_SLIDE's left
            // half; a size or axis mismatch between them makes the chain rebuild.
            Bitmap[] levels = obtainBitmapChain(renderer, width, height, count, 0, false);
            Bitmap first = levels[0];
            Canvas chainCanvas = new Canvas(first);
            // Scales only y, mapping the full height onto level 0's height while x stays 1:1.
            chainCanvas.scale(1.0F, first.getHeight() / heightF);
            Paint fillPaint = new Paint(paint);
            Shader.TileMode tileMode;
            // The copied paint keeps the caller's colour filter, so it applies while level 0 is
            // filled. MIRROR tiling fills any area the source matrix leaves uncovered with
            // reflected pixels.
            Shader shader = new BitmapShader(source, tileMode = Shader.TileMode.MIRROR, tileMode);
            shader.setLocalMatrix(sourceMatrix);
            fillPaint.setShader(shader);
            PorterDuff.Mode srcMode;
            // SRC overwrites whatever the reused level 0 held from an earlier frame.
            fillPaint.setXfermode(new PorterDuffXfermode(srcMode = PorterDuff.Mode.SRC));
            chainCanvas.drawRect(0.0F, 0.0F, widthF, heightF, fillPaint);
            Paint copyPaint = new Paint(2);
            copyPaint.setXfermode(new PorterDuffXfermode(srcMode));
            for (int index = 1; index < count; index++) {
                new Canvas(levels[index])
                        .drawBitmap(levels[index - 1], null,
                        new Rect(0, 0, levels[index].getWidth(), levels[index].getHeight()), copyPaint);
            }
            // Blends the next smaller level over level whole at fraction alpha, using the default
            // source-over mode of a fresh paint, so the blur grows smoothly between whole levels.
            // For example, fraction 0.92 gives alpha 234.
            if (fraction > 0.0F) {
                Canvas blendCanvas = new Canvas(levels[whole]);
                Bitmap smaller = levels[whole + 1];
                Rect rect = new Rect(0, 0, levels[whole].getWidth(), levels[whole].getHeight());
                Paint blendPaint = new Paint(2);
                blendPaint.setAlpha(RangesKt.coerceIn((int) (fraction * 255.0F), 0, 255));
                blendCanvas.drawBitmap(smaller, null, rect, blendPaint);
            }
            // Upsamples from level whole back to level 0, each level overwritten (SRC) from the
            // next smaller one; levels beyond whole are not touched.
            for (int index = whole - 1; -1 < index; index--) {
                new Canvas(levels[index])
                        .drawBitmap(levels[index + 1], null,
                        new Rect(0, 0, levels[index].getWidth(), levels[index].getHeight()), copyPaint);
            }
            int recycleIndex = 0;
            Matrix scaleMatrix = new Matrix();
            // Stretches level 0 back to full height for the final split, which gets no base
            // matrix, so only the per-channel matrix applies.
            scaleMatrix.setScale(1.0F, heightF / first.getHeight());
            drawTintedStrips(canvas, first, scaleMatrix, null, widthF, heightF, channelShift, saturation, offsetX,
                    offsetY);
            // Only chains obtained with useCache are per call and recycled here; the cached chain
            // stays with the renderer.
            if (renderer.useCache) {
                int length = levels.length;
                for (; recycleIndex < length; recycleIndex++) {
                    levels[recycleIndex].recycle();
                }
            }
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * Piecewise-linear lookup of curve at fraction, with tapCurveSamples as the x positions: it
     * finds the first sample at or above fraction and interpolates from the one before. For
     * example, fraction 0.5 lies between samples 9 (0.4722) and 10 (0.5278) at t 0.5, so
     * bellCurveA gives 0.102 + 0.5 × (0.0074 − 0.102) ≈ 0.0547. curve must be as long as
     * tapCurveSamples.
     */
    public static final float interpolateCurve(float fraction, float[] curve) {
        float[] samples = tapCurveSamples;
        int length = samples.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                // Reached only when no sample is at or above fraction. The callers in this class
                // pass progress already clamped to [0, 1], so they never reach it.
                index = -1;
                break;
            }
            if (samples[index] >= fraction) {
                break;
            }
            index++;
        }
        // Fraction 0 matches index 0. Raising it to 1 keeps previous valid, and the clamped t of 0
        // then returns curve[0] exactly.
        if (index < 1) {
            index = 1;
        }
        int previous = index - 1;
        float startX = samples[previous];
        float endX = samples[index];
        float startY = curve[previous];
        float deltaY = curve[index] - startY;
        // The clamp keeps the result within the chosen segment's two curve values.
        return RangesKt.coerceIn((fraction - startX) / (endX - startX), 0.0F, 1.0F) * deltaY + startY;
    }

    /**
     * Recycles every bitmap now in renderer.imageBitmaps and empties it, then installs
     * replacement; a null replacement leaves an empty cache. The replacement's bitmaps are
     * recycled by the next call.
     */
    public static final void replaceBitmapCache(SlideshowRenderer renderer, SparseArray replacement) {
        int size = renderer.imageBitmaps.size();
        int index = 0;
        SparseArray current;
        while (true) {
            current = renderer.imageBitmaps;
            if (index >= size) {
                break;
            }
            Bitmap bitmap = (Bitmap) current.valueAt(index);
            // Null slots and already recycled bitmaps are skipped, so a second call finds nothing
            // to recycle.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            index++;
        }
        current.clear();
        // If replacement is the same SparseArray as renderer.imageBitmaps, it has just been
        // recycled and cleared, so an empty cache is installed.
        if (replacement != null) {
            renderer.imageBitmaps = replacement;
            return;
        }
        renderer.imageBitmaps.clear();
    }

    /**
     * Draws the incoming bitmap, then, during the overlap window, slides the outgoing page off the
     * canvas at constant speed in the named direction. direction should be UP, DOWN, LEFT or
     * RIGHT; any other string leaves the page where frameMatrix puts it. bitmapMatrix is
     * overwritten with the page's transform, so the caller's matrix no longer holds the incoming
     * bitmap's placement afterward.
     */
    public static final void drawDirectionalSlide(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height,
            String direction) {
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
            int end = renderer.getClipEnd(clipIndex - 1);
            frameBitmap.getWidth();
            int frameHeight = frameBitmap.getHeight();
            // The window is measured back from the previous clip's end, and end − start is the
            // overlap in whole frames.
            int start = (int) (end - renderer.getTransitionDuration() * renderer.frameRate);
            int elapsed = frame - start;
            bitmapMatrix.set(frameMatrix);
            switch (direction) {
                case "RIGHT":
                    // Horizontal slides also centre the page vertically by (height − frameHeight)
                    // / 2 on top of frameMatrix. For example, width 1080 with 10 of 30 frames
                    // elapsed moves it 360 px.
                    bitmapMatrix.postTranslate((float) (width * elapsed) / (end - start), (height - frameHeight) / 2.0F);
                    canvas.drawBitmap(frameBitmap, bitmapMatrix, paint);
                    return;
                case "LEFT":
                    bitmapMatrix.postTranslate((float) (-width * elapsed) / (end - start),
                            (height - frameHeight) / 2.0F);
                    canvas.drawBitmap(frameBitmap, bitmapMatrix, paint);
                    return;
                case "DOWN": {
                    float span = end - start;
                    bitmapMatrix.postTranslate(0.0F / span, height * elapsed / span);
                    canvas.drawBitmap(frameBitmap, bitmapMatrix, paint);
                    return;
                }
                case "UP": {
                    float span = end - start;
                    bitmapMatrix.postTranslate(0.0F / span, -height * elapsed / span);
                    canvas.drawBitmap(frameBitmap, bitmapMatrix, paint);
                    return;
                }
                default:
                    bitmapMatrix.postTranslate(0.0F, 0.0F);
                    canvas.drawBitmap(frameBitmap, bitmapMatrix, paint);
                    return;
            }
        }
    }

    /**
     * Settles the incoming bitmap from a large, rotated scale down to its normal placement, with a
     * motion-blur trail and a red/blue split. All of this draws inside one offscreen layer whose
     * paint fades it in and adjusts saturation and brightness. The outgoing page is drawn beneath
     * until the fade completes.
     */
    public static final void drawSpinZoomRgb(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height) {
        if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            int frames = overlap < 1 ? 1 : overlap;
            float progress = RangesKt.coerceIn((float) (frame - renderer.getClipStart(clipIndex)) / frames,
                    0.0F, 1.0F);
            // At the end of the window the plain draw replaces the layered effect.
            if (progress >= 1.0F) {
                canvas.drawBitmap(bitmap, bitmapMatrix, paint);
                return;
            }
            float widthF = width;
            float heightF = height;
            float fadeOut = sampleCurve(progress, slideCurve);
            if (fadeOut < 1.0F) {
                canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
            }
            float[] rotations = stretchCurve;
            float rotation = sampleCurve(progress, rotations);
            float[] logZooms = decayCurve;
            float logZoom = sampleCurve(progress, logZooms);
            // One sample step back on the 16-entry tables, 1/15 of progress, floored at 0. The
            // difference from the current value measures how fast zoom and rotation are changing.
            float previousProgress = progress - 1.0F / (rotations.length - 1);
            if (previousProgress < 0.0F) {
                previousProgress = 0.0F;
            }
            float blurWeight = sampleCurve(progress, alphaCurve);
            // Zoom spread is in log units, capped at 0.35, and rotation spread in degrees, capped
            // at 15. Both are scaled by blurWeight, so the trail vanishes once alphaCurve reaches
            // 0.
            float zoomSpread = Math.min(Math.max(sampleCurve(previousProgress, logZooms) - logZoom, 0.0F) * 1.3F,
                    0.35F) * blurWeight;
            float rotationSpread = Math.min(Math.max(sampleCurve(previousProgress, rotations) - rotation, 0.0F) * 1.5F,
                    15.0F) * blurWeight;
            float halfDiagonal = (float) Math.hypot(widthF, heightF) / 2.0F;
            // Pixel displacement of a corner: the zoom change times the half diagonal, combined
            // with the rotation arc. For example, 1080 × 1920 with zoomSpread 0.1 and no rotation
            // has a half diagonal of about 1101.5. That gives motion of about 0.105 × 1101.5 ≈ 116
            // px, and ceil(116 / 8) = 15 samples, clamped to 10.
            float motion = (float) Math.hypot((float) Math.exp(zoomSpread) - 1.0F, 3.1415927F * rotationSpread / 180.0F)
                    * halfDiagonal;
            int samples;
            // No measurable spread: one unblurred sample at the current zoom and angle.
            if (!(zoomSpread > 0.0001F) && !(rotationSpread > 0.001F)) {
                samples = 1;
            } else {
                samples = RangesKt.coerceIn((int) (float) Math.ceil(motion / 8.0F), 1, 10);
            }
            // shadowCurve starts at 0.06, so a 1080-wide canvas splits the channels by about 65 px
            // at progress 0.
            float channelShift = sampleCurve(progress, shadowCurve) * widthF;
            Paint layerPaint = new Paint();
            layerPaint.setAlpha(MathKt.roundToInt(fadeOut * 255.0F));
            float saturation = sampleCurve(progress, saturationCurve);
            float brightness = sampleCurve(progress, brightnessCurve);
            ColorMatrix layerMatrix = new ColorMatrix();
            layerMatrix.setSaturation(saturation);
            float[] array = layerMatrix.getArray();
            // Only the blue output row changes. It loses brightness / 255 of the
            // luminance-weighted input (0.299, 0.587, 0.114) and gains brightness as a constant.
            // For example, brightness 25 lowers those coefficients by about 0.029, 0.058 and 0.011
            // and adds 25 to the offset.
            array[10] -= 0.299F * brightness / 255.0F;
            array[11] -= 0.587F * brightness / 255.0F;
            array[12] -= 0.114F * brightness / 255.0F;
            array[14] += brightness;
            layerPaint.setColorFilter(new ColorMatrixColorFilter(layerMatrix));
            // The caller's colour matrix, if it has one, is applied before each channel is
            // isolated.
            ColorFilter colorFilter = paint.getColorFilter();
            boolean isMatrixFilter = colorFilter instanceof ColorMatrixColorFilter;
            ColorMatrix baseMatrix = null;
            ColorMatrixColorFilter filter;
            if (isMatrixFilter) {
                filter = (ColorMatrixColorFilter) colorFilter;
            } else {
                filter = null;
            }
            if (filter != null) {
                baseMatrix = new ColorMatrix();
                filter.getColorMatrix(baseMatrix);
            }
            // One additive paint per color channel, each weighted by the number of samples.
            Paint[] paints = new Paint[3];
            for (int channel = 0; channel < 3; channel++) {
                float[] values = new float[20];
                // values[channel × 6] is that channel's diagonal entry (0, 6 or 12), so each paint
                // keeps one colour channel. values[18] scales alpha by 1 / samples, so the
                // ADD-blended samples sum to full opacity; with 4 samples each contributes a
                // quarter of the alpha.
                values[channel * 6] = 1.0F;
                values[18] = 1.0F / samples;
                Paint channelPaint = new Paint(2);
                ColorMatrix channelMatrix = new ColorMatrix();
                if (baseMatrix != null) {
                    channelMatrix.set(baseMatrix);
                }
                channelMatrix.postConcat(new ColorMatrix(values));
                channelPaint.setColorFilter(new ColorMatrixColorFilter(channelMatrix));
                PorterDuff.Mode mode = PorterDuff.Mode.ADD;
                channelPaint.setXfermode(new PorterDuffXfermode(mode));
                paints[channel] = channelPaint;
            }
            // Everything below composes into this layer; restoreToCount then composites it once
            // with layerPaint's alpha and colour matrix.
            int saveLayer = canvas.saveLayer(0.0F, 0.0F, widthF, heightF, layerPaint);
            Matrix sampleMatrix = new Matrix();
            for (int sample = 0; sample < samples; sample++) {
                float position;
                if (samples > 1) {
                    // Samples sit at the centres of equal slices of the spread; a single sample
                    // uses position 0, which is the current zoom and angle.
                    position = (sample + 0.5F) / samples;
                } else {
                    position = 0.0F;
                }
                float zoom = (float) Math.exp(zoomSpread * position + logZoom);
                float angle = rotationSpread * position + rotation;
                for (int channel = 0; channel < 3; channel++) {
                    // Red moves left by channelShift, green stays, and blue moves right.
                    float shift = channel != 0 ? channel != 1 ? channelShift : 0.0F : -channelShift;
                    // Transform order: the bitmap's own matrix first, then zoom and rotation about
                    // the canvas centre, then the channel shift in screen pixels.
                    sampleMatrix.set(bitmapMatrix);
                    float centerX = widthF / 2.0F;
                    float centerY = heightF / 2.0F;
                    sampleMatrix.postScale(zoom, zoom, centerX, centerY);
                    sampleMatrix.postRotate(angle, centerX, centerY);
                    sampleMatrix.postTranslate(shift, 0.0F);
                    Paint channelPaint = paints[channel];
                    Shader.TileMode mode = Shader.TileMode.MIRROR;
                    // Each draw needs its own shader because each has its own local matrix. MIRROR
                    // tiling fills the canvas where the rotated or shrunken image leaves gaps.
                    Shader shader = new BitmapShader(bitmap, mode, mode);
                    shader.setLocalMatrix(sampleMatrix);
                    channelPaint.setShader(shader);
                    canvas.drawRect(0.0F, 0.0F, widthF, heightF, paints[channel]);
                }
            }
            canvas.restoreToCount(saveLayer);
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * Eases fraction with easeInShort, or, when delayed is true, with easeOutShort after a 0.0375
     * delay. Input is clamped, so the result stays at the curve's ends outside [0, 1]. For
     * example, delayed fraction 0.5 becomes (0.5 − 0.0375) / 0.9625 ≈ 0.4805 before easing.
     */
    public static final float easeByFlag(float fraction, boolean delayed) {
        if (delayed) {
            float clamped = RangesKt.coerceIn((fraction - 0.0375F) / 0.9625F, 0.0F, 1.0F);
            return easeOutShort.getInterpolation(clamped);
        }
        return easeInShort.getInterpolation(RangesKt.coerceIn(fraction, 0.0F, 1.0F));
    }

    /**
     * Draws the outgoing page, then passes the incoming bitmap to a ShiftedFrameDrawer with shift
     * position × width, blurred horizontally in proportion to its current speed. On API 31+ with a
     * hardware canvas the blur is delegated to renderer.renderNodeHolder; otherwise a horizontal
     * software chain is used.
     */
    public static final void drawSplitSlideHorizontal(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height) {
        if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            int frames = overlap < 1 ? 1 : overlap;
            float fraction = (float) (frame - renderer.getClipStart(clipIndex)) / frames;
            float noBlur = 0.0F;
            float progress = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
            if (progress >= 1.0F) {
                canvas.drawBitmap(bitmap, bitmapMatrix, paint);
                return;
            }
            float widthF = width;
            float heightF = height;
            float[] curve = fadeInCurve;
            float position = sampleCurve(progress, curve);
            // Speed estimate: the curve's advance over a fixed step back in progress, halved and
            // scaled to pixels. Near progress 0 the earlier sample clamps to the curve's start.
            float blurAmount = (position - sampleCurve(progress - 0.057142857F, curve)) * 0.5F * widthF;
            canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
            ShiftedFrameDrawer drawer = new ShiftedFrameDrawer(position * widthF, heightF, widthF, bitmap, bitmapMatrix,
                    paint, (byte) 1);
            // The holder is created once, stored in the renderer and reused by later frames and
            // other effects. It receives radius 0 when logScale puts the amount below the chain's
            // first level; otherwise the radius is 0.32 × blurAmount.
            if (Build.VERSION.SDK_INT >= 31 && canvas.isHardwareAccelerated()) {
                TypedDelegate holder = renderer.renderNodeHolder;
                if (holder == null) {
                    holder = new TypedDelegate((byte) 20);
                    renderer.renderNodeHolder = holder;
                }
                holder.drawBlurred(canvas, 0, 0, width, height, !(logScale(blurAmount) < 0.0F) ? blurAmount * 0.32F
                        : noBlur, true, drawer);
                return;
            }
            float level = logScale(blurAmount);
            if (level < 0.0F) {
                // Below the chain's first level the drawer paints straight onto the canvas,
                // unblurred.
                drawer.invoke(canvas);
                return;
            }
            int whole = Math.min(9, (int) level);
            float blend = whole == 9 ? 0.0F : level - whole;
            int count = Math.min(10, whole + 2);
            // Horizontal chain in slot 0; its reuse check expects level 0 to be half the width.
            Bitmap[] levels = obtainBitmapChain(renderer, width, height, count, 0, true);
            int recycleIndex = 0;
            Bitmap first = levels[0];
            Canvas chainCanvas = new Canvas(first);
            // Scales only x, fitting the full width into level 0's width while y stays 1:1.
            chainCanvas.scale(first.getWidth() / widthF, 1.0F);
            // Clears the reused level 0 so that nothing from an earlier frame shows where the
            // drawer leaves pixels untouched.
            chainCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
            drawer.invoke(chainCanvas);
            Paint copyPaint = new Paint(2);
            copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            for (int index = 1; index < count; index++) {
                new Canvas(levels[index])
                        .drawBitmap(levels[index - 1], null,
                        new Rect(0, 0, levels[index].getWidth(), levels[index].getHeight()), copyPaint);
            }
            if (blend > 0.0F) {
                Canvas blendCanvas = new Canvas(levels[whole]);
                Bitmap smaller = levels[whole + 1];
                Rect rect = new Rect(0, 0, levels[whole].getWidth(), levels[whole].getHeight());
                Paint blendPaint = new Paint(2);
                blendPaint.setAlpha(RangesKt.coerceIn((int) (255.0F * blend), 0, 255));
                blendCanvas.drawBitmap(smaller, null, rect, blendPaint);
            }
            // Decrementing first starts the upsampling at level whole − 1, which is filled from
            // level whole.
            whole--;
            for (; -1 < whole; whole--) {
                new Canvas(levels[whole])
                        .drawBitmap(levels[whole + 1], null,
                        new Rect(0, 0, levels[whole].getWidth(), levels[whole].getHeight()), copyPaint);
            }
            // Stretches level 0 over the full canvas with a fresh paint rather than the caller's.
            canvas.drawBitmap(first, null, new RectF(0.0F, 0.0F, widthF, heightF), new Paint(2));
            if (renderer.useCache) {
                int length = levels.length;
                for (; recycleIndex < length; recycleIndex++) {
                    levels[recycleIndex].recycle();
                }
            }
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * Draws the incoming bitmap, then a copy of the outgoing page with 14 columns cleared outward
     * from the horizontal centre line, each at its own speed and column 6 fastest. The copy goes
     * into the shared back buffer when obtainCachedBitmap supplies one; otherwise it goes into a
     * per-call bitmap recycled after drawing.
     */
    public static final void drawStraightStripes(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame) {
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            int start = renderer.getClipStart(clipIndex);
            Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
            Bitmap cached = obtainCachedBitmap(renderer, frameBitmap.getWidth(), frameBitmap.getHeight());
            int elapsed = frame - start;
            int width = frameBitmap.getWidth();
            int height = frameBitmap.getHeight();
            // All step values use integer division, so small heights or long overlaps round them
            // down, possibly to 0.
            int stripeWidth = width / 14;
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            int halfHeight = height / 2;
            // minStep reaches the edge over the full overlap and maxStep over a sixth of it, with
            // stepIncrement spacing the other columns between them. For example, height 1920 and
            // overlap 30 give halfHeight 960, minStep 32, maxStep 192 and stepIncrement 26.
            int minStep = halfHeight / Math.max(1, overlap);
            int maxStep = halfHeight / Math.max(1, overlap / 6);
            int stepIncrement = (maxStep - minStep) / 6;
            Bitmap target;
            if (cached == null) {
                target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else {
                target = cached;
            }
            Canvas maskCanvas = new Canvas(target);
            Paint maskPaint = new Paint();
            maskCanvas.drawBitmap(frameBitmap, 0.0F, 0.0F, maskPaint);
            maskPaint.setAntiAlias(true);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (int stripe = 0; stripe < 14; stripe++) {
                int extent;
                // Column 6 uses maxStep. Columns 0 to 5 grow by stepIncrement per index from 0, so
                // column 0 has extent 0. Columns 7 to 13 fall from 6 increments above minStep down
                // to minStep at column 13. In the example at elapsed 5, column 6 opens 960, column
                // 3 opens 390 and column 13 opens 160.
                if (stripe == 6) {
                    extent = elapsed * maxStep;
                } else {
                    extent = (stripe < 6 ? stepIncrement * stripe : (13 - stripe) * stepIncrement + minStep) * elapsed;
                }
                float stripeWidthF = stripeWidth;
                float center = halfHeight;
                float right = (stripe - 1) * stripeWidthF;
                float left = stripe * stripeWidthF;
                // Two rectangles per column, one above and one below the centre line and each
                // extent tall, so a column opens symmetrically.
                maskCanvas.drawRect(left, center - extent, right, center, maskPaint);
                maskCanvas.drawRect(left, center, right, extent + halfHeight, maskPaint);
            }
            canvas.drawBitmap(target, frameMatrix, paint);
            // Only a bitmap allocated here is recycled; the shared back buffer stays with the
            // renderer.
            if (cached == null) {
                target.recycle();
            }
        }
    }

    /**
     * Same column-opening scheme as drawStraightStripes with 15 columns (0 to 14) and a faster
     * schedule: maxStep reaches the edge in a third of the overlap, and stepIncrement divides the
     * range by 5. For example, height 1920 and overlap 30 give minStep 32, maxStep 96 and
     * stepIncrement 12. Column 14 gets −1 × stepIncrement + minStep, 20 per frame.
     */
    public static final void drawStripeTwo(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame) {
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            int start = renderer.getClipStart(clipIndex);
            Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
            Bitmap cached = obtainCachedBitmap(renderer, frameBitmap.getWidth(), frameBitmap.getHeight());
            int elapsed = frame - start;
            int width = frameBitmap.getWidth();
            int height = frameBitmap.getHeight();
            // width / 14 is integer division before the float conversion, so stripeWidth is a
            // whole number of pixels.
            float stripeWidth = width / 14;
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            int halfHeight = height / 2;
            int minStep = halfHeight / Math.max(1, overlap);
            int maxStep = halfHeight / Math.max(1, overlap / 3);
            int stepIncrement = (maxStep - minStep) / 5;
            Bitmap target;
            if (cached == null) {
                target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else {
                target = cached;
            }
            Canvas maskCanvas = new Canvas(target);
            Paint maskPaint = new Paint();
            maskCanvas.drawBitmap(frameBitmap, 0.0F, 0.0F, maskPaint);
            maskPaint.setAntiAlias(true);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (int stripe = 0; stripe <= 14; stripe++) {
                int extent;
                if (stripe == 6) {
                    extent = elapsed * maxStep;
                } else {
                    extent = (stripe < 6 ? stepIncrement * stripe : (13 - stripe) * stepIncrement + minStep) * elapsed;
                }
                float center = halfHeight;
                float left = stripe * stripeWidth;
                float right = (stripe - 1) * stripeWidth;
                maskCanvas.drawRect(left, center - extent, right, center, maskPaint);
                maskCanvas.drawRect(left, center, right, extent + halfHeight, maskPaint);
            }
            canvas.drawBitmap(target, frameMatrix, paint);
            if (cached == null) {
                target.recycle();
            }
        }
    }

    /**
     * Draws the incoming bitmap, then keeps the outgoing page only in six vertical stripes that
     * close one after another from left to right; the current stripe shrinks toward its top.
     * Without useCache the canvas is clipped to a path; with useCache a per-call masked copy is
     * built and recycled.
     */
    public static final void drawStripes(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame) {
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            int start = renderer.getClipStart(clipIndex);
            Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
            int elapsed = frame - start;
            boolean useCache = renderer.useCache;
            int stripe = 0;
            if (!useCache) {
                int width = frameBitmap.getWidth();
                int height = frameBitmap.getHeight();
                // Frames per stripe, truncated. A window shorter than 6 frames gives 0, and this
                // branch then draws no outgoing page at all.
                int stripeFrames = (int) (renderer.getTransitionDuration() * renderer.frameRate / 6.0F);
                if (stripeFrames > 0) {
                    Path path = new Path();
                    for (; stripe < 6; stripe++) {
                        float widthF = width;
                        float left = stripe * widthF / 6.0F;
                        float right = widthF / 6.0F + left;
                        // Stripes before revealed are gone, the stripe at revealed keeps its top
                        // part, and later stripes stay whole. For example, a 30-frame overlap
                        // gives stripeFrames 5. At elapsed 12, revealed is 2, so stripe 2 keeps (5
                        // − 2) / 5 = 60% of its height and stripes 3 to 5 stay full.
                        int revealed = elapsed / stripeFrames;
                        if (stripe >= revealed) {
                            if (stripe == revealed) {
                                float bottom = (float) (stripeFrames - elapsed % stripeFrames) * height / stripeFrames;
                                if (bottom > 0.0F) {
                                    path.addRect(left, 0.0F, right, bottom, Path.Direction.CW);
                                }
                            } else {
                                path.addRect(left, 0.0F, right, height, Path.Direction.CW);
                            }
                        }
                    }
                    // An empty path means every stripe has closed, so nothing of the outgoing page
                    // is drawn.
                    if (!path.isEmpty()) {
                        int save = canvas.save();
                        canvas.concat(frameMatrix);
                        canvas.clipPath(path);
                        canvas.drawBitmap(frameBitmap, 0.0F, 0.0F, paint);
                        canvas.restoreToCount(save);
                        return;
                    }
                }
            } else {
                int width = frameBitmap.getWidth();
                int height = frameBitmap.getHeight();
                int stripeFrames = (int) (renderer.getTransitionDuration() * renderer.frameRate / 6.0F);
                Bitmap masked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas maskCanvas = new Canvas(masked);
                Paint maskPaint = new Paint();
                maskCanvas.drawBitmap(frameBitmap, 0.0F, 0.0F, maskPaint);
                maskPaint.setAntiAlias(false);
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                for (; stripe < 6; stripe++) {
                    float widthF = width;
                    float left = stripe * widthF / 6.0F;
                    float right = widthF / 6.0F + left;
                    // With stripeFrames 0, revealed becomes 6, so every stripe clears from the top
                    // and the modulo below, which would divide by zero, is never evaluated.
                    int revealed = stripeFrames > 0 ? elapsed / stripeFrames : 6;
                    // Clears each stripe from a start row to the bottom: from 0 for closed
                    // stripes, from height (nothing cleared) for untouched ones, and from the
                    // shrinking boundary for the current one.
                    maskCanvas.drawRect(left, stripe == revealed
                            ? (float) (stripeFrames - elapsed % stripeFrames) * height / stripeFrames
                            : stripe < revealed ? 0.0F : height, right, height, maskPaint);
                }
                canvas.drawBitmap(masked, frameMatrix, paint);
                masked.recycle();
            }
        }
    }

    /**
     * Linear interpolation over curve samples spaced evenly across [0, 1], with fraction clamped
     * first. The index is capped at length − 2, so fraction 1 reads the last segment at t 1
     * instead of running past the end. For example, stretchCurve at 0.5 gives location 7.5,
     * halfway between 8.25 and 6.25, so 7.25; at 1 it gives index 14 and returns 0. curve needs at
     * least 2 entries.
     */
    public static final float sampleCurve(float fraction, float[] curve) {
        float location = RangesKt.coerceIn(fraction, 0.0F, 1.0F) * (curve.length - 1);
        int index = Math.min((int) location, curve.length - 2);
        float start = curve[index];
        return start + (location - index) * (curve[index + 1] - start);
    }

    /**
     * Draws the transition named by transition for clipIndex at frame, matching names exactly; any
     * other name draws the bitmap plainly. frameMatrix is renderer.currentMatrix.
     */
    public static final void drawTransition(SlideshowRenderer renderer, String transition, Canvas canvas,
            Matrix matrix, Bitmap bitmap, int clipIndex, int frame) {
        Matrix frameMatrix = renderer.currentMatrix;
        boolean active = isPageVisible(renderer, clipIndex, frame) && clipIndex != 0;
        long startTime;
        if (!renderer.useCache && active) {
            startTime = System.nanoTime();
        } else {
            startTime = 0L;
        }
        Direction rightDirection = Direction.RIGHT;
        float noBlur = 0.0F;
        switch (transition) {
            // The cube variants differ only in strip count, direction and delay. drawCube passes
            // no delay, so all strips turn together; the cascades stagger each of 8 strips.
            case "CUBE_STRIPS": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                drawCube(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, width, height, 4,
                        Direction.LEFT);
                break;
            }
            case "STRIPE":
                drawStripes(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame);
                break;
            case "STRAIGHT":
                drawStraightStripes(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex,
                        frame);
                break;
            case "WINDOW_BLINDS":
                drawWindowBlinds(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame,
                        renderer.width, renderer.height);
                break;
            case "STRIPE2":
                drawStripeTwo(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame);
                break;
            case "SPLIT_SLIDE_HORIZONTAL":
                drawSplitSlideHorizontal(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex,
                        frame, renderer.width, renderer.height);
                break;
            case "BLUR_ZOOM_OUT":
                drawBlurZoomOut(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame,
                        renderer.width, renderer.height);
                break;
            case "CUBE_CASCADE_UP": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                // 8 strips with delay 0.1: the last strip starts at progress 0.7, and each strip
                // turns over 0.3 of the window.
                drawCubeCascade(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, width, height,
                        8, rightDirection, 0.1F);
                break;
            }
            case "UP":
                drawDirectionalSlide(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex,
                        frame, renderer.width, renderer.height, transition);
                break;
            case "CUBE": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                drawCube(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, width, height, 1,
                        rightDirection);
                break;
            }
            case "DOWN":
                drawDirectionalSlide(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex,
                        frame, renderer.width, renderer.height, transition);
                break;
            case "DROP":
                drawDropStrips(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame,
                        renderer.width, renderer.height);
                break;
            case "FADE":
                drawFade(renderer, canvas, matrix, renderer.transitionPaint, bitmap, clipIndex, frame);
                break;
            case "LEFT":
                drawDirectionalSlide(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex,
                        frame, renderer.width, renderer.height, transition);
                break;
            case "NONE":
                canvas.drawBitmap(bitmap, matrix, renderer.transitionPaint);
                break;
            case "SKEW": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                int start = renderer.getClipStart(clipIndex);
                int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                // The incoming bitmap goes first; the skewed outgoing page is drawn over it.
                canvas.drawBitmap(bitmap, matrix, paint);
                if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
                    // Any exception while building or drawing the skewed copy, such as a
                    // zero-frame overlap dividing by zero in buildSkewBitmap, falls back to
                    // drawZoom. drawZoom draws the outgoing page and the growing incoming bitmap
                    // over what is already there.
                    try {
                        Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
                        Bitmap cached = obtainCachedBitmap(renderer, frameBitmap.getWidth(), frameBitmap.getHeight());
                        Bitmap skewed = buildSkewBitmap(renderer, frameBitmap, frame - start, overlap, width, height,
                                cached);
                        canvas.drawBitmap(skewed, frameMatrix, paint);
                        if (cached == null) {
                            skewed.recycle();
                        }
                    } catch (Exception e) {
                        drawZoom(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, width,
                                height);
                    }
                }
                break;
            }
            case "ZOOM":
                drawZoom(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame,
                        renderer.width, renderer.height);
                break;
            case "BOARD":
                drawBoard(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame);
                break;
            case "RIGHT":
                drawDirectionalSlide(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex,
                        frame, renderer.width, renderer.height, transition);
                break;
            case "SPIN_ZOOM_RGB":
                drawSpinZoomRgb(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame,
                        renderer.width, renderer.height);
                break;
            case "FLASH_BLACK":
                drawFlash(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame, false);
                break;
            case "FLASH_WHITE":
                drawFlash(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame, true);
                break;
            case "BLEND_VERTICAL":
                drawBlendVertical(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex,
                        frame);
                break;
            case "BLEND_HORIZONTAL":
                drawBlendHorizontal(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex,
                        frame);
                break;
            case "PULL_IN": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
                    int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                    int frames = overlap < 1 ? 1 : overlap;
                    float progress = RangesKt.coerceIn(
                            (float) (frame - renderer.getClipStart(clipIndex)) / frames, 0.0F, 1.0F);
                    float widthF = width;
                    float heightF = height;
                    // The first half zooms the outgoing page in with a trail, and the second half
                    // brings the incoming bitmap from a zoomed-out start back to scale 1. Zoom
                    // values are natural logs that drawZoomTrail exponentiates.
                    if (progress < 0.5F) {
                        // For example, progress 0.25 gives 0.5^5.46 × 0.7625 ≈ 0.0173, a trail
                        // from e^0.011 to e^0.017. Near progress 0.5 the log zoom approaches
                        // 0.7625, a scale of about 2.14.
                        float zoom = (float) Math.pow(progress * 2.0F, 5.460000038146973) * 0.7625F;
                        drawZoomTrail(canvas, renderer.getFrameBitmap(clipIndex), frameMatrix, paint, widthF, heightF,
                                zoom * 0.639F, zoom);
                        break;
                    }
                    // At progress 0.5 this is −0.5575, a scale of about 0.57, and it rises to 0,
                    // scale 1, at the end; the trail's other end is 0.53 of it.
                    float zoom = (float) Math.pow((1.0F - progress) * 2.0F, 4.730000019073486) * -0.5575F;
                    drawZoomTrail(canvas, bitmap, matrix, paint, widthF, heightF, zoom, zoom * 0.53F);
                    break;
                }
                canvas.drawBitmap(bitmap, matrix, paint);
                break;
            }
            case "PUSH_UP": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
                    int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                    int frames = overlap < 1 ? 1 : overlap;
                    float progress = RangesKt.coerceIn(
                            (float) (frame - renderer.getClipStart(clipIndex)) / frames, 0.0F, 1.0F);
                    if (progress >= 1.0F) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                        break;
                    }
                    float widthF = width;
                    float heightF = height;
                    // Both images move up by the same shift, with the incoming one starting a full
                    // height lower, so together they scroll like one strip.
                    float shift = progress * heightF;
                    int save = canvas.save();
                    canvas.translate(0.0F, -shift);
                    try {
                        int clipSave = canvas.save();
                        // Each image is clipped to the canvas rectangle in its translated
                        // coordinates, which is its own slot in the strip.
                        canvas.clipRect(0.0F, 0.0F, widthF, heightF);
                        try {
                            canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
                        } finally {
                            canvas.restoreToCount(clipSave);
                        }
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    int nextSave = canvas.save();
                    canvas.translate(0.0F, heightF - shift);
                    try {
                        int clipSave = canvas.save();
                        canvas.clipRect(0.0F, 0.0F, widthF, heightF);
                        try {
                            canvas.drawBitmap(bitmap, matrix, paint);
                        } finally {
                            canvas.restoreToCount(clipSave);
                        }
                    } finally {
                        canvas.restoreToCount(nextSave);
                    }
                    break;
                }
                canvas.drawBitmap(bitmap, matrix, paint);
                break;
            }
            case "PRISM_BLUR":
                drawPrismBlur(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame,
                        renderer.width, renderer.height);
                break;
            case "BOX_OUT": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
                    int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                    int frames = overlap < 1 ? 1 : overlap;
                    float progress = RangesKt.coerceIn(
                            (float) (frame - renderer.getClipStart(clipIndex)) / frames, 0.0F, 1.0F);
                    if (progress >= 1.0F) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                        break;
                    }
                    float widthF = width;
                    float heightF = height;
                    // Stretching progress by 1.1940928 lets the outgoing box finish (stretched 1)
                    // before the window ends and starts the incoming layer once stretched passes
                    // 0.19409281, so the two overlap. For example, progress 0.5 gives stretched
                    // 0.597: the incoming layer is at 0.403 and the outgoing at 0.597.
                    float stretched = 1.1940928F * progress;
                    // The full incoming bitmap lies beneath both boxed layers.
                    canvas.drawBitmap(bitmap, matrix, paint);
                    if (stretched > 0.19409281F) {
                        drawBoxOutLayer(canvas, bitmap, matrix, paint, stretched - 0.19409281F, widthF, heightF);
                    }
                    if (stretched < 1.0F) {
                        drawBoxOutLayer(canvas, renderer.getFrameBitmap(clipIndex), frameMatrix, paint, stretched,
                                widthF, heightF);
                    }
                    break;
                }
                canvas.drawBitmap(bitmap, matrix, paint);
                break;
            }
            case "CROSS_FLIP":
                drawCrossFlip(renderer, canvas, frameMatrix, matrix, renderer.transitionPaint, bitmap, clipIndex, frame,
                        renderer.width, renderer.height);
                break;
            case "SILKY_SWITCH": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
                    int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                    int frames = overlap < 1 ? 1 : overlap;
                    float progress = RangesKt.coerceIn(
                            (float) (frame - renderer.getClipStart(clipIndex)) / frames, 0.0F, 1.0F);
                    float widthF = width;
                    float heightF = height;
                    // The shrink phase covers the first 34% of progress, and the grow phase below
                    // covers the last 23%, from 0.77.
                    float shrinkPhase = progress / 0.34F;
                    float shrinkClamped = shrinkPhase > 1.0F ? 1.0F : shrinkPhase;
                    PathInterpolator interpolator = easeOutFast;
                    float shrink = interpolator.getInterpolation(shrinkClamped);
                    float grow = interpolator.getInterpolation(
                            RangesKt.coerceIn((progress - 0.77F) / 0.23000002F, 0.0F, 1.0F));
                    // The outgoing card shrinks from 1 to 0.8, and the incoming card grows from
                    // 0.9 to 1.
                    float outgoingScale = 1.0F - shrink * 0.19999999F;
                    float incomingScale = grow * 0.100000024F + 0.9F;
                    float gap = Math.min(widthF, heightF) * 0.068F;
                    float halfWidth = widthF / 2.0F;
                    // Positions are card-centre offsets from the canvas centre. The outgoing card
                    // travels left by 0.4 × width + gap + width / 2, and the incoming card follows
                    // one gap to its right. At progress 1 the outgoing centre is −(0.9 × width +
                    // gap) with half-width 0.4 × width, so its right edge is −0.5 × width − gap.
                    // The incoming centre is then exactly 0 at scale 1.
                    float outgoingX = -(0.8F * widthF / 2.0F + gap + halfWidth)
                            * easeInOutSoft.getInterpolation(progress);
                    float outgoingHalf = widthF * outgoingScale / 2.0F;
                    float outgoingRight = outgoingHalf + outgoingX;
                    float incomingHalf = widthF * incomingScale / 2.0F;
                    float incomingX = incomingHalf + (gap + outgoingRight);
                    canvas.drawColor(-16777216);
                    float leftEdge = -widthF / 2.0F;
                    // Each card is drawn only if its extent overlaps [−width / 2, width / 2]; at
                    // progress 1 the outgoing card fails the first test.
                    if (outgoingRight > leftEdge && outgoingX - outgoingHalf < halfWidth) {
                        drawRoundedCard(canvas, renderer.getFrameBitmap(clipIndex), frameMatrix, paint, widthF, heightF,
                                outgoingScale, outgoingX);
                    }
                    if (incomingX + incomingHalf > leftEdge && incomingX - incomingHalf < halfWidth) {
                        drawRoundedCard(canvas, bitmap, matrix, paint, widthF, heightF, incomingScale, incomingX);
                    }
                    break;
                }
                canvas.drawBitmap(bitmap, matrix, paint);
                break;
            }
            case "SPLIT_SLIDE": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
                    int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                    int frames = overlap < 1 ? 1 : overlap;
                    float elapsed = frame - renderer.getClipStart(clipIndex);
                    float framesF = frames;
                    float progress = RangesKt.coerceIn(elapsed / framesF, 0.0F, 1.0F);
                    if (progress >= 1.0F) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                        break;
                    }
                    float heightF = height;
                    Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
                    // Half a frame of progress on each side: the eased value's change across one
                    // frame is the speed used for blur.
                    float halfStep = 0.5F / framesF;
                    boolean[] directions = reelDirections;
                    int length = directions.length;
                    int index = 0;
                    // Each half of the screen slides vertically in its own direction.
                    while (index < length) {
                        // Half 0 (left) gets a page offset of +offset and a bitmap offset of
                        // offset − height; half 1 (right) gets −offset and height − offset. For
                        // example, height 1920 at eased 0.25 gives the left half 480 and −1440 and
                        // the right half −480 and 1440.
                        int half = directions[index] ? 1 : 0;
                        float eased = easeByFlag(progress, half != 0);
                        float speed = easeByFlag(progress + halfStep, half != 0)
                                - easeByFlag(progress - halfStep, half != 0);
                        float offset = eased * heightF;
                        float blurAmount = speed * 0.53F * heightF;
                        float frameOffset = half != 0 ? -offset : offset;
                        float bitmapOffset = half != 0 ? heightF - offset : offset - heightF;
                        float clipRight = width;
                        SplitSlideDrawer drawer = new SplitSlideDrawer(frameOffset, heightF, bitmapOffset, frameBitmap,
                                frameMatrix, paint, bitmap, matrix);
                        // Rounds up so the two halves cover an odd width, with the right half
                        // starting at width − halfWidth. For example, width 1081 gives halfWidth
                        // 541 and a right half from x 540.
                        int halfWidth = (width + 1) / 2;
                        float halfLeft;
                        if (half != 0) {
                            halfLeft = width - halfWidth;
                        } else {
                            halfLeft = 0.0F;
                        }
                        float clipLeft = half != 0 ? clipRight / 2.0F : 0.0F;
                        if (half == 0) {
                            clipRight /= 2.0F;
                        }
                        int save = canvas.save();
                        // Clips to this half: the left half ends at width / 2, and the right half
                        // starts there.
                        canvas.clipRect(clipLeft, 0.0F, clipRight, heightF);
                        try {
                            if (Build.VERSION.SDK_INT >= 31 && canvas.isHardwareAccelerated()) {
                                TypedDelegate holder = renderer.renderNodeHolder;
                                if (holder == null) {
                                    holder = new TypedDelegate((byte) 20);
                                    renderer.renderNodeHolder = holder;
                                }
                                holder.drawBlurred(canvas, half, (int) halfLeft, halfWidth, height,
                                        logScale(blurAmount) < 0.0F ? 0.0F : blurAmount * 0.32F, false,
                                        new TranslatedDrawer(halfLeft, drawer));
                            } else {
                                float level = logScale(blurAmount);
                                if (!(level < 0.0F)) {
                                    int whole = Math.min(9, (int) level);
                                    float blend;
                                    if (whole == 9) {
                                        blend = 0.0F;
                                    } else {
                                        blend = level - whole;
                                    }
                                    int count = Math.min(10, whole + 2);
                                    // slot = half, so the two halves keep separate cached chains,
                                    // and drawing the second half does not rebuild the first
                                    // half's chain.
                                    Bitmap[] levels = obtainBitmapChain(renderer, halfWidth, height, count, half,
                                            false);
                                    Bitmap first = levels[0];
                                    Canvas chainCanvas = new Canvas(first);
                                    chainCanvas.scale(1.0F, first.getHeight() / heightF);
                                    chainCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                    // Shifts the drawer's full-canvas coordinates so that the
                                    // right half's pixels land at level 0's left edge.
                                    chainCanvas.translate(-halfLeft, 0.0F);
                                    drawer.invoke(chainCanvas);
                                    Paint copyPaint = new Paint(2);
                                    copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                                    for (int level2 = 1; level2 < count; level2++) {
                                        new Canvas(levels[level2])
                                                .drawBitmap(levels[level2 - 1], null,
                                                new Rect(0, 0, levels[level2].getWidth(),
                                                levels[level2].getHeight()), copyPaint);
                                    }
                                    if (blend > 0.0F) {
                                        Canvas blendCanvas = new Canvas(levels[whole]);
                                        Bitmap smaller = levels[whole + 1];
                                        Rect rect = new Rect(0, 0, levels[whole].getWidth(),
                                                levels[whole].getHeight());
                                        Paint blendPaint = new Paint(2);
                                        blendPaint.setAlpha(RangesKt.coerceIn((int) (blend * 255.0F), 0, 255));
                                        blendCanvas.drawBitmap(smaller, null, rect, blendPaint);
                                    }
                                    for (int level2 = whole - 1; -1 < level2; level2--) {
                                        new Canvas(levels[level2])
                                                .drawBitmap(levels[level2 + 1], null,
                                                new Rect(0, 0, levels[level2].getWidth(),
                                                levels[level2].getHeight()), copyPaint);
                                    }
                                    // Level 0 is stretched back into this half's rectangle; the
                                    // clip keeps it from spilling into the other half.
                                    canvas.drawBitmap(first, null, new RectF(halfLeft, 0.0F, halfWidth + halfLeft,
                                            heightF), new Paint(2));
                                    if (renderer.useCache) {
                                        for (Bitmap level2 : levels) {
                                            level2.recycle();
                                        }
                                    }
                                } else {
                                    drawer.invoke(canvas);
                                }
                            }
                        } finally {
                            canvas.restoreToCount(save);
                        }
                        index++;
                    }
                    break;
                }
                canvas.drawBitmap(bitmap, matrix, paint);
                break;
            }
            case "REEL_SPIN": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
                    float overlapSeconds = renderer.getTransitionDuration();
                    int overlap = (int) (renderer.frameRate * overlapSeconds);
                    int frames = overlap < 1 ? 1 : overlap;
                    float progress = RangesKt.coerceIn(
                            (float) (frame - renderer.getClipStart(clipIndex)) / frames, 0.0F, 1.0F);
                    if (progress >= 1.0F) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                        break;
                    }
                    float widthF = width;
                    float heightF = height;
                    float[] spin = spinCurve;
                    float position = sampleCurve(progress, spin);
                    // Speed estimate in pixels: the position's advance over a fixed step back in
                    // progress, never negative, times height.
                    float motion = Math.max(position - sampleCurve(progress - 0.019387359F, spin), 0.0F) * 1.0F
                            * heightF;
                    // The outgoing page is drawn only while the position is below 1; spinCurve
                    // passes 1 at about progress 0.12.
                    if (position < 1.0F) {
                        canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
                    }
                    // The drawer gets the raw curve position, 0 to 3, with byte argument 0.
                    // SPLIT_SLIDE_HORIZONTAL instead passes position × width with 1.
                    ShiftedFrameDrawer drawer = new ShiftedFrameDrawer(position, heightF, widthF, bitmap, matrix,
                            paint, (byte) 0);
                    if (Build.VERSION.SDK_INT >= 31 && canvas.isHardwareAccelerated()) {
                        TypedDelegate holder = renderer.renderNodeHolder;
                        if (holder == null) {
                            holder = new TypedDelegate((byte) 20);
                            renderer.renderNodeHolder = holder;
                        }
                        holder.drawBlurred(canvas, 0, 0, width, height, !(logScale(motion) < 0.0F) ? motion * 0.32F
                                : noBlur, false, drawer);
                        break;
                    }
                    float level = logScale(motion);
                    if (level < 0.0F) {
                        drawer.invoke(canvas);
                        break;
                    }
                    int whole = Math.min(9, (int) level);
                    float blend;
                    if (whole == 9) {
                        blend = 0.0F;
                    } else {
                        blend = level - whole;
                    }
                    int count = Math.min(10, whole + 2);
                    // Vertical chain in slot 0, shared with PRISM_BLUR.
                    Bitmap[] levels = obtainBitmapChain(renderer, width, height, count, 0, false);
                    Bitmap first = levels[0];
                    Canvas chainCanvas = new Canvas(first);
                    chainCanvas.scale(1.0F, first.getHeight() / heightF);
                    // Cleared so that earlier frames do not show where the drawer leaves pixels
                    // untouched.
                    chainCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    drawer.invoke(chainCanvas);
                    Paint copyPaint = new Paint(2);
                    copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    for (int index = 1; index < count; index++) {
                        new Canvas(levels[index])
                                .drawBitmap(levels[index - 1], null,
                                new Rect(0, 0, levels[index].getWidth(), levels[index].getHeight()), copyPaint);
                    }
                    if (blend > 0.0F) {
                        Canvas blendCanvas = new Canvas(levels[whole]);
                        Bitmap smaller = levels[whole + 1];
                        Rect rect = new Rect(0, 0, levels[whole].getWidth(), levels[whole].getHeight());
                        Paint blendPaint = new Paint(2);
                        blendPaint.setAlpha(RangesKt.coerceIn((int) (blend * 255.0F), 0, 255));
                        blendCanvas.drawBitmap(smaller, null, rect, blendPaint);
                    }
                    whole--;
                    for (; -1 < whole; whole--) {
                        new Canvas(levels[whole])
                                .drawBitmap(levels[whole + 1], null,
                                new Rect(0, 0, levels[whole].getWidth(), levels[whole].getHeight()), copyPaint);
                    }
                    canvas.drawBitmap(first, null, new RectF(0.0F, 0.0F, widthF, heightF), new Paint(2));
                    if (renderer.useCache) {
                        for (Bitmap level2 : levels) {
                            level2.recycle();
                        }
                    }
                    break;
                }
                canvas.drawBitmap(bitmap, matrix, paint);
                break;
            }
            case "CUBE_CASCADE_DOWN": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                drawCubeCascade(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, width, height,
                        8, Direction.LEFT, 0.1F);
                break;
            }
            case "IMAGE_TRANSIT": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                boolean visible = isPageVisible(renderer, clipIndex, frame);
                // Overlays are drawn only when the renderer holds at least one image; otherwise,
                // or outside the window, the incoming bitmap is drawn plainly.
                int size = renderer.imageBitmaps.size();
                int save = canvas.save();
                try {
                    if (visible && size != 0) {
                        canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
                        if (clipIndex != 0) {
                            // The overlay sequence is timed against the previous clip's end, hence
                            // clipIndex − 1.
                            drawTransitFrame(renderer, canvas, matrix, bitmap, clipIndex - 1, frame, width, height);
                        }
                    } else {
                        canvas.drawBitmap(bitmap, matrix, paint);
                    }
                } finally {
                    canvas.restoreToCount(save);
                }
                break;
            }
            case "CUBE_COLUMNS": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                drawCube(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, width, height, 4,
                        Direction.TOP);
                break;
            }
            case "GLITCH_SLICE": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
                    int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                    int frames = overlap < 1 ? 1 : overlap;
                    float progress = RangesKt.coerceIn(
                            (float) (frame - renderer.getClipStart(clipIndex)) / frames, 0.0F, 1.0F);
                    if (progress >= 1.0F) {
                        canvas.drawBitmap(bitmap, matrix, paint);
                        break;
                    }
                    float widthF = width;
                    float heightF = height;
                    // For example, progress 0.25 reads entry 8 of the 33-entry curve, so 0.81 of
                    // the height is visible.
                    float sliceHeight = sampleCurve(progress, glitchSliceCurve) * heightF;
                    if (sliceHeight < heightF) {
                        canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
                    }
                    // A zero-height slice leaves only the outgoing page.
                    if (sliceHeight <= 0.0F) {
                        break;
                    }
                    float mainScale = sampleCurve(progress, glitchTintCurveA);
                    float fade = sampleCurve(progress, glitchFadeCurve);
                    // The middle layer's box is 0.781 × mainScale, so it is at least full size,
                    // and the back layer is skipped, until mainScale drops below about 1.28, near
                    // progress 0.28.
                    float secondaryExtent = 0.781F * mainScale;
                    int save = canvas.save();
                    // A horizontal band sliceHeight tall, centred on the canvas; all three layers
                    // draw inside it.
                    canvas.clipRect(0.0F, (heightF - sliceHeight) / 2.0F, widthF, (sliceHeight + heightF) / 2.0F);
                    try {
                        // The layers draw back to front: the dropCurve scale at full size, then
                        // the glitchTintCurveB scale in the middle box, then mainScale in the
                        // fade-sized box on top.
                        if (secondaryExtent < 1.0F) {
                            drawGlitchLayer(canvas, bitmap, matrix, paint, sampleCurve(progress, dropCurve), 1.0F,
                                    widthF, heightF);
                        }
                        // glitchFadeCurve starts at 1.025, so the middle layer appears only once
                        // it drops below 1.
                        if (fade < 1.0F) {
                            drawGlitchLayer(canvas, bitmap, matrix, paint, sampleCurve(progress, glitchTintCurveB),
                                    Math.min(secondaryExtent, 1.0F), widthF, heightF);
                        }
                        drawGlitchLayer(canvas, bitmap, matrix, paint, mainScale, Math.min(fade, 1.0F), widthF,
                                heightF);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    break;
                }
                canvas.drawBitmap(bitmap, matrix, paint);
                break;
            }
            case "CUBE_ROLL": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                drawCube(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, width, height, 1,
                        Direction.BOTTOM);
                break;
            }
            case "BOUNCE": {
                Paint paint = renderer.transitionPaint;
                int width = renderer.width;
                int height = renderer.height;
                if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
                    int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                    int frames = overlap < 1 ? 1 : overlap;
                    float progress = RangesKt.coerceIn(RangesKt.coerceIn(
                            (float) (frame - renderer.getClipStart(clipIndex)) / frames, 0.0F, 1.0F), 0.0F, 1.0F);
                    // Bounce easing built from four parabolic segments.
                    float incoming;
                    // For example, progress 0.2 gives 7.5625 × 0.04 = 0.3025 for the incoming
                    // scale and 0.6975 for the outgoing one. The first segment reaches exactly 1
                    // at 1 / 2.75 ≈ 0.3636.
                    if (progress < 0.36363637F) {
                        incoming = 7.5625F * progress * progress;
                    } else {
                        float curve;
                        float base;
                        if (progress < 0.72727275F) {
                            float shifted = progress - 0.54545456F;
                            curve = 7.5625F * shifted * shifted;
                            base = 0.75F;
                        } else if (progress < 0.90909094F) {
                            float shifted = progress - 0.8181818F;
                            curve = 7.5625F * shifted * shifted;
                            base = 0.9375F;
                        } else {
                            float shifted = progress - 0.95454544F;
                            curve = 7.5625F * shifted * shifted;
                            base = 0.984375F;
                        }
                        incoming = curve + base;
                    }
                    float outgoing = 1.0F - incoming;
                    float centerX = width / 2.0F;
                    float centerY = height / 2.0F;
                    canvas.drawColor(-16777216);
                    // The outgoing page is drawn only while it is the larger of the two, until the
                    // incoming scale passes 0.5; both scale about the canvas centre.
                    if (outgoing > incoming) {
                        int save = canvas.save();
                        canvas.scale(outgoing, outgoing, centerX, centerY);
                        try {
                            canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
                        } finally {
                            canvas.restoreToCount(save);
                        }
                    }
                    if (incoming > 0.0F) {
                        int save = canvas.save();
                        canvas.scale(incoming, incoming, centerX, centerY);
                        try {
                            canvas.drawBitmap(bitmap, matrix, paint);
                        } finally {
                            canvas.restoreToCount(save);
                        }
                    }
                    break;
                }
                canvas.drawBitmap(bitmap, matrix, paint);
                break;
            }
            case "CIRCLE": {
                int width = renderer.width;
                int height = renderer.height;
                Paint paint = renderer.transitionPaint;
                // The circle's final radius is based on the longer canvas side.
                if (width > height) {
                    drawCircle(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, width);
                    break;
                }
                drawCircle(renderer, canvas, frameMatrix, matrix, paint, bitmap, clipIndex, frame, height);
                break;
            }
            default:
                canvas.drawBitmap(bitmap, matrix, renderer.transitionPaint);
                break;
        }
        // drawFade and the overlay path change the shared transitionPaint, so its alpha is restored to
        // 255 after every transition.
        renderer.transitionPaint.setAlpha(255);
        if (startTime > 0L) {
            float elapsedMillis = (System.nanoTime() - startTime) / 1E06F;
            if (elapsedMillis > 3.0F) {
                String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(elapsedMillis)}, 1));
            }
        }
    }

    /**
     * Turns the picture as 8 horizontal slats rotating about their centre lines, over a solid
     * background colour. The slats show the outgoing page while progress is under 0.5 and the
     * incoming bitmap after that. Each slat is mapped to a perspective trapezoid through
     * setPolyToPoly.
     */
    public static final void drawWindowBlinds(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height) {
        if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            int frames = overlap < 1 ? 1 : overlap;
            float progress = RangesKt.coerceIn((float) (frame - renderer.getClipStart(clipIndex)) / frames,
                    0.0F, 1.0F);
            if (progress >= 1.0F) {
                canvas.drawBitmap(bitmap, bitmapMatrix, paint);
                return;
            }
            float widthF = width;
            float heightF = height;
            boolean firstHalf = progress < 0.5F;
            // Half the height of one of the 8 slats.
            float halfSlat = heightF / 8.0F / 2.0F;
            float distance = heightF * 0.8F;
            // The angle rises from 0 to π/2 at progress 0.5 and falls back, so the slats close
            // edge-on at the midpoint and reopen showing the other image.
            double angle = (!firstHalf ? 1.0F - progress : progress) * 3.1415927F;
            // Perspective for a viewer 0.8 × height away: the near edge shrinks and the far edge
            // grows with sin(angle). For example, height 1920 at progress 0.25 gives halfSlat 120,
            // nearScale ≈ 0.948, farScale ≈ 1.058, nearOffset ≈ 80.4 and farOffset ≈ 89.8. Slat 0,
            // centred at 120, therefore spans y 39.6 to 209.8.
            float nearScale = distance / ((float) Math.sin(angle) * halfSlat + distance);
            float farScale = distance / (distance - halfSlat * (float) Math.sin(angle));
            float nearOffset = halfSlat * (float) Math.cos(angle) * nearScale;
            float farOffset = (float) Math.cos(angle) * halfSlat * farScale;
            canvas.drawColor(-16777216);
            // Under one pixel of total projected height the slats are edge-on, and only the
            // background shows.
            if (!(nearOffset + farOffset < 1.0F)) {
                // One shader paint serves all slats; each slat differs only in the canvas matrix.
                Paint slatPaint = firstHalf ? makeShaderPaint(paint, renderer.getFrameBitmap(clipIndex), frameMatrix)
                        : makeShaderPaint(paint, bitmap, bitmapMatrix);
                float halfWidth = widthF / 2.0F;
                Matrix slatMatrix = new Matrix();
                for (int slat = 0; slat < 8; slat++) {
                    float center = (slat * 2 + 1) * halfSlat;
                    float top = center - halfSlat;
                    float bottom = center + halfSlat;
                    float[] source = {0.0F, top, widthF, top, widthF, bottom, 0.0F, bottom};
                    float nearHalf = halfWidth * nearScale;
                    float nearY = center - nearOffset;
                    float farHalf = halfWidth * farScale;
                    float farY = center + farOffset;
                    // Maps the slat's flat rectangle to a trapezoid: the top edge is narrowed by
                    // nearScale and raised by nearOffset, and the bottom edge is widened by
                    // farScale and lowered by farOffset.
                    if (slatMatrix.setPolyToPoly(source, 0,
                            new float[]{halfWidth - nearHalf, nearY, halfWidth + nearHalf, nearY, halfWidth + farHalf,
                                    farY, halfWidth - farHalf, farY}, 0, 4)) {
                        int save = canvas.save();
                        try {
                            canvas.concat(slatMatrix);
                            canvas.drawRect(0.0F, top, widthF, bottom, slatPaint);
                        } finally {
                            canvas.restoreToCount(save);
                        }
                    }
                }
            }
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * During the window, draws the outgoing page, then the incoming bitmap scaled about the canvas
     * centre by progress, growing from nothing to full size. For clipIndex 0 inside the window
     * only the page is drawn.
     */
    public static final void drawZoom(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height) {
        if (isPageVisible(renderer, clipIndex, frame)) {
            canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
            if (clipIndex != 0) {
                int start = renderer.getClipStart(clipIndex);
                int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                float progress = RangesKt.coerceIn((float) (frame - start) / (overlap < 1 ? 1 : overlap), 0.0F,
                        1.0F);
                // Progress 0 would scale the bitmap to nothing, so the draw is skipped.
                if (!(progress <= 0.0F)) {
                    int save = canvas.save();
                    canvas.translate(width / 2.0F, height / 2.0F);
                    canvas.scale(progress, progress);
                    canvas.translate(-width / 2.0F, -height / 2.0F);
                    canvas.drawBitmap(bitmap, bitmapMatrix, paint);
                    canvas.restoreToCount(save);
                }
            }
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * Draws the incoming bitmap, then the outgoing page with a transparent strip growing down from
     * the top of each of renderer.channelMask equal bands, uncovering the incoming bitmap band by
     * band.
     */
    public static final void drawBlendHorizontal(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame) {
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
            int start = renderer.getClipStart(clipIndex);
            Bitmap cached = obtainCachedBitmap(renderer, frameBitmap.getWidth(), frameBitmap.getHeight());
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            byte bands = renderer.channelMask;
            int width = frameBitmap.getWidth();
            int height = frameBitmap.getHeight();
            // Integer height / bands, then a float fraction of the overlap, truncated to whole
            // pixels. For example, height 1920, 8 bands, overlap 30 and 15 frames elapsed give 240
            // / 30 × 15 = 120.
            int bandHeight = (int) ((float) (height / bands) / overlap * (frame - start));
            Bitmap target;
            if (cached == null) {
                target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else {
                target = cached;
            }
            Canvas maskCanvas = new Canvas(target);
            Paint maskPaint = new Paint();
            maskCanvas.drawBitmap(frameBitmap, 0.0F, 0.0F, maskPaint);
            maskPaint.setAntiAlias(true);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (int band = 0; band < bands; band++) {
                float top = (float) (band * height) / bands;
                maskCanvas.drawRect(0.0F, top, width, top + bandHeight, maskPaint);
            }
            canvas.drawBitmap(target, frameMatrix, paint);
            if (cached == null) {
                target.recycle();
            }
        }
    }

    /**
     * Column counterpart of drawBlendHorizontal, working in a square target as large as the page's
     * longer side. Each of channelMask bands clears x from its left edge to left edge + bandWidth.
     */
    public static final void drawBlendVertical(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame) {
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            int start = renderer.getClipStart(clipIndex);
            Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
            int maxSide = Math.max(frameBitmap.getWidth(), frameBitmap.getHeight());
            // The shared buffer is requested square, maxSide × maxSide.
            Bitmap cached = obtainCachedBitmap(renderer, maxSide, maxSide);
            int elapsed = frame - start;
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            byte bands = renderer.channelMask;
            int size = frameBitmap.getWidth();
            int height = frameBitmap.getHeight();
            if (size < height) {
                size = height;
            }
            int bandWidth = (int) ((float) (size / bands) / overlap * elapsed);
            int band = 0;
            Bitmap target;
            // A reused buffer is cleared first, because a non-square page drawn at the top-left
            // does not fill the square.
            if (cached != null && !cached.isRecycled() && cached.getWidth() == size && cached.getHeight() == size) {
                cached.eraseColor(0);
                target = cached;
            } else {
                target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas maskCanvas = new Canvas(target);
            Paint maskPaint = new Paint();
            maskCanvas.drawBitmap(frameBitmap, 0.0F, 0.0F, maskPaint);
            maskPaint.setAntiAlias(true);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            for (; band < bands; band++) {
                float left = (float) (band * size) / bands;
                maskCanvas.drawRect(left + bandWidth, 0.0F, left, size, maskPaint);
            }
            canvas.drawBitmap(target, frameMatrix, paint);
            if (cached == null) {
                target.recycle();
            }
        }
    }

    /**
     * Returns bitmaps for drawZoomBlurFrame's blur chain, where level i is width and height
     * shifted right by i + 1, floored at 1. Without useCache it keeps 6 levels in
     * renderer.cachedBitmaps, reused while none is recycled and level 0 is half the requested
     * size. With useCache it returns count fresh levels for the caller to recycle. For example,
     * 1080 × 1920 gives a 540 × 960 level 0 and a 16 × 30 level 5.
     */
    public static final Bitmap[] obtainBlurLevels(SlideshowRenderer renderer, int width, int height, int count) {
        boolean useCache = renderer.useCache;
        int index = 0;
        if (!useCache) {
            Bitmap[] cached = renderer.cachedBitmaps;
            if (cached != null) {
                int length = cached.length;
                int check = 0;
                while (true) {
                    if (check >= length) {
                        if (cached[0].getWidth() == Math.max(1, width >> 1)
                                && cached[0].getHeight() == Math.max(1, height >> 1)) {
                            return cached;
                        }
                        break;
                    }
                    if (cached[check].isRecycled()) {
                        break;
                    }
                    check++;
                }
            }
            if (cached != null) {
                for (Bitmap bitmap : cached) {
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
            Bitmap[] levels = new Bitmap[6];
            int next;
            for (; index < 6; index = next) {
                next = index + 1;
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width >> next), Math.max(1, height >> next),
                        Bitmap.Config.ARGB_8888);
                levels[index] = bitmap;
            }
            renderer.cachedBitmaps = levels;
            return levels;
        }
        Bitmap[] levels = new Bitmap[count];
        int next;
        for (; index < count; index = next) {
            next = index + 1;
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width >> next), Math.max(1, height >> next),
                    Bitmap.Config.ARGB_8888);
            levels[index] = bitmap;
        }
        return levels;
    }

    // Normalized exponential decay: 1 at phase 0, 0 at phase 1.
    public static final float expCurve(float phase, float tau) {
        // For example, tau 0.052 at phase 0.1 gives exp(−1.92) ≈ 0.146 with a negligible floor, so
        // about 0.146; a small tau makes the value drop quickly near phase 0.
        float floor = (float) Math.exp(-1.0F / tau);
        return RangesKt.coerceIn(((float) Math.exp(-phase / tau) - floor) / (1.0F - floor), 0.0F, 1.0F);
    }

    /**
     * Zooms and blurs the outgoing page toward the midpoint, then the incoming bitmap away from
     * it. phase runs from 1 to 0 over the first half and from 0 to 1 over the second, so the
     * strongest effect falls at progress 0.5.
     */
    public static final void drawBlurZoomOut(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height) {
        if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            boolean firstHalf = true;
            int frames = overlap < 1 ? 1 : overlap;
            float progress = RangesKt.coerceIn((float) (frame - renderer.getClipStart(clipIndex)) / frames,
                    0.0F, 1.0F);
            if (!(progress < 0.5F)) {
                firstHalf = false;
            }
            float phase;
            if (firstHalf) {
                phase = (0.5F - progress) * 2.0F;
            } else {
                phase = (progress - 0.5F) * 2.0F;
            }
            float widthF = width;
            if (firstHalf) {
                // Outgoing half: at phase 1 (progress 0) every expCurve term is 0, giving zoom 1,
                // no blur, brightness 1 and no offset. Near the midpoint zoom approaches 0.857,
                // blur 0.0115 × width, brightness 1.197 and offset 0.107. With width 1080 the blur
                // is about 12.4 px.
                drawZoomBlurFrame(renderer, canvas, renderer.getFrameBitmap(clipIndex), frameMatrix, paint, width,
                        height, 1.0F - expCurve(phase, 0.052F) * 0.143F, expCurve(phase, 0.087F) * (widthF * 0.0115F),
                        expCurve(phase, 0.064F) * 0.197F + 1.0F, expCurve(phase, 0.057F) * 0.107F);
                return;
            }
            // Incoming half: strongest at progress 0.5, with zoom 1.22, blur 0.0221 × width and
            // brightness 1.49, easing back to 1, 0 and 1 at the end. Its larger tau values make it
            // settle more slowly.
            drawZoomBlurFrame(renderer, canvas, bitmap, bitmapMatrix, paint, width, height,
                    expCurve(phase, 0.256F) * 0.22F + 1.0F, expCurve(phase, 0.328F) * (widthF * 0.0221F),
                    expCurve(phase, 0.24F) * 0.49F + 1.0F, 0.0F);
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * Draws the incoming bitmap, then the outgoing page cut by a 15 × 15 grid in which each row
     * band and column band loses a growing strip at its top or left edge.
     */
    public static final void drawBoard(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame) {
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            int start = renderer.getClipStart(clipIndex);
            Bitmap frameBitmap = renderer.getFrameBitmap(clipIndex);
            int elapsed = frame - start;
            boolean useCache = renderer.useCache;
            int index = 0;
            if (!useCache) {
                int width = frameBitmap.getWidth();
                int height = frameBitmap.getHeight();
                float heightF = height;
                float elapsedF = elapsed;
                // The gap grows by height / 225 per frame, a fifteenth of a band, so a band
                // empties after 15 frames whatever the overlap length. For example, height 1920
                // grows about 8.53 px per frame, 42 px at elapsed 5.
                int rowGap = (int) (heightF / 15.0F * 1.0F / 15.0F * elapsedF);
                float widthF = width;
                int columnGap = (int) (widthF / 15.0F * 1.0F / 15.0F * elapsedF);
                Path path = new Path();
                int next;
                for (; index < 15; index = next) {
                    float top = index * height / 15.0F + rowGap;
                    next = index + 1;
                    float bottom = next * height / 15.0F;
                    // Row and column pieces are added only while non-empty; the clip path is their
                    // union.
                    if (top < bottom) {
                        path.addRect(0.0F, top, widthF, bottom, Path.Direction.CW);
                    }
                    // index × width / 15 is integer division before the gap is added, unlike the
                    // row's float division.
                    float left = index * width / 15 + columnGap;
                    float right = next * width / 15.0F;
                    if (left < right) {
                        path.addRect(left, 0.0F, right, heightF, Path.Direction.CW);
                    }
                }
                if (!path.isEmpty()) {
                    int save = canvas.save();
                    canvas.concat(frameMatrix);
                    canvas.clipPath(path);
                    canvas.drawBitmap(frameBitmap, 0.0F, 0.0F, paint);
                    canvas.restoreToCount(save);
                    return;
                }
            } else {
                int width = frameBitmap.getWidth();
                int height = frameBitmap.getHeight();
                // This branch rounds height / 15 down in integers before the other factors.
                float rowFactor = height / 15 * 1.0F / 15.0F;
                float elapsedF = elapsed;
                int rowGap = (int) (rowFactor * elapsedF);
                int columnGap = (int) (width / 15 * 1.0F / 15.0F * elapsedF);
                Bitmap masked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas maskCanvas = new Canvas(masked);
                Paint maskPaint = new Paint();
                maskCanvas.drawBitmap(frameBitmap, 0.0F, 0.0F, maskPaint);
                maskPaint.setAntiAlias(true);
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                for (; index < 15; index++) {
                    float top = index * height / 15.0F;
                    // Clears the strip at the top of each row band and at the left of each column
                    // band; the page remains only where neither strip covers it.
                    maskCanvas.drawRect(0.0F, top, width, top + rowGap, maskPaint);
                    int left = index * width / 15;
                    maskCanvas.drawRect(left, 0.0F, left + columnGap, height, maskPaint);
                }
                canvas.drawBitmap(masked, frameMatrix, paint);
                masked.recycle();
            }
        }
    }

    /**
     * During the window, draws the outgoing page, then reveals the incoming bitmap inside a circle
     * growing from its centre. size is the longer canvas side, so the final radius √2 × size / 2
     * reaches the corners of a size × size square. For clipIndex 0 inside the window only the page
     * is drawn.
     */
    public static final void drawCircle(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int size) {
        if (!isPageVisible(renderer, clipIndex, frame)) {
            canvas.drawBitmap(bitmap, bitmapMatrix, paint);
            return;
        }
        if (clipIndex != 0) {
            canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
            canvas.drawARGB(0, 0, 0, 0);
            int start = renderer.getClipStart(clipIndex);
            int end = (int) (renderer.getTransitionDuration() * renderer.frameRate + start);
            // For example, size 1920 halfway through the window gives 0.5 × 1357.6 ≈ 679 px.
            float radius = (float) (frame - start) * (float) (Math.sqrt(2.0) * size / 2.0) / (end - start);
            if (!renderer.useCache) {
                Path path = new Path();
                // The circle is built in the bitmap's own coordinates and placed by concatenating
                // bitmapMatrix, so it stays centred on the bitmap however it is transformed.
                path.addCircle(bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F, radius, Path.Direction.CW);
                int save = canvas.save();
                canvas.concat(bitmapMatrix);
                canvas.clipPath(path);
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                canvas.restoreToCount(save);
                return;
            }
            Bitmap masked = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(masked);
            Paint maskPaint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Paint circlePaint = new Paint(2);
            circlePaint.setFlags(1);
            circlePaint.setColor(-1);
            maskCanvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, radius, circlePaint);
            // SRC_IN keeps bitmap pixels only where the circle was painted; the mask bitmap is per
            // call and recycled.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawBitmap(bitmap, rect, rect, maskPaint);
            canvas.drawBitmap(masked, bitmapMatrix, paint);
            masked.recycle();
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * Copies paint with anti-aliasing and the given shader. With grayscale, it replaces the colour
     * filter by the paint's colour matrix followed by full desaturation; the starting matrix is
     * the identity when the filter is not a ColorMatrixColorFilter.
     */
    public static final Paint createShaderPaint(Paint paint, BitmapShader shader, boolean grayscale) {
        Paint shaderPaint = new Paint(paint);
        shaderPaint.setAntiAlias(true);
        shaderPaint.setShader(shader);
        if (grayscale) {
            ColorMatrix colorMatrix = new ColorMatrix();
            ColorFilter colorFilter = paint.getColorFilter();
            ColorMatrixColorFilter filter;
            if (colorFilter instanceof ColorMatrixColorFilter) {
                filter = (ColorMatrixColorFilter) colorFilter;
            } else {
                filter = null;
            }
            if (filter != null) {
                filter.getColorMatrix(colorMatrix);
            }
            ColorMatrix desaturate = new ColorMatrix();
            desaturate.setSaturation(0.0F);
            colorMatrix.postConcat(desaturate);
            shaderPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        }
        return shaderPaint;
    }

    /**
     * Rotates a box in 3D, showing the outgoing page as the front face while the yaw is under a
     * quarter turn. The incoming bitmap appears as a desaturated side face and a full-colour
     * bottom face. Every face is projected with perspective and drawn once at full size and once
     * shrunk by a depth factor that dips mid-transition.
     */
    public static final void drawCrossFlip(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height) {
        Float one = 1.0F;
        if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            int frames = overlap < 1 ? 1 : overlap;
            float progress = RangesKt.coerceIn((float) (frame - renderer.getClipStart(clipIndex)) / frames,
                    0.0F, 1.0F);
            float widthF = width;
            float heightF = height;
            // Yaw eases over progress 0.038 to 0.6 and pitch over 0.4 to 0.962, each through
            // easeInOut to a quarter turn, so the two rotations overlap in the middle.
            float yaw = easeInOut((progress - 0.038F) / 0.56200004F) * 1.5707964F;
            float pitch = easeInOut((progress - 0.39999998F) / 0.56200004F) * 1.5707964F;
            // Triangle wave: 0 at both ends and 1 at progress 0.5.
            float pulse = RangesKt.coerceIn((!(progress < 0.5F) ? 1.0F - progress : progress) * 2.0F, 0.0F,
                    1.0F);
            float halfWidth = widthF / 2.0F;
            float halfHeight = heightF / 2.0F;
            ArrayList faces = new ArrayList<>(3);
            // 1 − 0.597 × smootherstep(pulse), where ((6t − 15)t + 10) × t³ equals 6t⁵ − 15t⁴ +
            // 10t³. At the midpoint the faces shrink to 0.403 of full size.
            float depthScale = 1.0F - ((6.0F * pulse - 15.0F) * pulse + 10.0F) * (pulse * pulse * pulse) * 0.597F;
            Shader.TileMode mode;
            BitmapShader bitmapShader = new BitmapShader(bitmap, mode = Shader.TileMode.CLAMP, mode);
            bitmapShader.setLocalMatrix(bitmapMatrix);
            // Once yaw reaches a quarter turn the front face is edge-on, so it is skipped along
            // with fetching the outgoing bitmap.
            if (yaw < 1.5707964F) {
                BitmapShader frameShader = new BitmapShader(renderer.getFrameBitmap(clipIndex), mode, mode);
                frameShader.setLocalMatrix(frameMatrix);
                float left = -halfWidth;
                float top = -halfHeight;
                // Each face is 4 corners of x, y, z centred on the origin: the front lies in z =
                // 0, the side in x = 0 with z spanning ±halfWidth, and the bottom in y = 0.
                float[] frontFace = {left, top, 0.0F, halfWidth, top, 0.0F, halfWidth, halfHeight, 0.0F, left,
                        halfHeight, 0.0F};
                Paint frontPaint = createShaderPaint(paint, frameShader, false);
                faces.add(new kotlin.Pair(frontFace, frontPaint));
            }
            float top = -halfHeight;
            float left = -halfWidth;
            float[] sideFace = {0.0F, top, left, 0.0F, top, halfWidth, 0.0F, halfHeight, halfWidth, 0.0F, halfHeight,
                    left};
            Paint sidePaint = createShaderPaint(paint, bitmapShader, true);
            faces.add(new kotlin.Pair(sideFace, sidePaint));
            // The bottom face uses halfHeight for its x extent and halfWidth for z.
            float[] bottomFace = {top, 0.0F, left, top, 0.0F, halfWidth, halfHeight, 0.0F, halfWidth, halfHeight, 0.0F,
                    left};
            Paint bottomPaint = createShaderPaint(paint, bitmapShader, false);
            faces.add(new kotlin.Pair(bottomFace, bottomPaint));
            canvas.drawColor(-16777216);
            float[] projected = new float[8];
            // First pass draws a faint full-size shadow, second pass the scaled faces.
            kotlin.Pair[] passes = new kotlin.Pair[2];
            Float shadowAlpha = 0.21F;
            passes[0] = new kotlin.Pair(one, shadowAlpha);
            Float scale = depthScale;
            passes[1] = new kotlin.Pair(scale, one);
            for (int pass = 0; pass < 2; pass++) {
                kotlin.Pair passValues = passes[pass];
                float passScale = ((Number) passValues.getFirst()).floatValue();
                float passAlpha = ((Number) passValues.getSecond()).floatValue();
                Iterator iterator = faces.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    kotlin.Pair face = (kotlin.Pair) item;
                    float[] vertices = (float[]) face.getFirst();
                    Paint facePaint = (Paint) face.getSecond();
                    // The perspective distance is 1.05 × the longer side; points at negative
                    // depth, nearer the viewer, grow.
                    float focal = Math.max(widthF, heightF) * 1.05F;
                    double yawAngle = yaw;
                    float cosYaw = (float) Math.cos(yawAngle);
                    float sinYaw = (float) Math.sin(yawAngle);
                    double pitchAngle = pitch;
                    float cosPitch = (float) Math.cos(pitchAngle);
                    float sinPitch = (float) Math.sin(pitchAngle);
                    for (int vertex = 0; vertex < 4; vertex++) {
                        int base = vertex * 3;
                        float x = vertices[base];
                        float y = vertices[base + 1];
                        float z = vertices[base + 2];
                        // Yaw rotates about the y axis, then pitch about the x axis. rotatedZ is
                        // the depth after yaw, and the depth after pitch sets the perspective
                        // divisor.
                        float rotatedZ = z * cosYaw + -x * sinYaw;
                        float perspective = passScale * focal / (focal + (rotatedZ * cosPitch + y * sinPitch));
                        int out = vertex * 2;
                        projected[out] = (z * sinYaw + x * cosYaw) * perspective + halfWidth;
                        projected[out + 1] = (y * cosPitch - rotatedZ * sinPitch) * perspective + halfHeight;
                    }
                    float x0 = projected[0];
                    float y1 = projected[3];
                    float x1 = projected[2];
                    float y0 = projected[1];
                    float y2 = projected[5];
                    float x2 = projected[4];
                    float y3 = projected[7];
                    float x3 = projected[6];
                    // Skip faces whose projected area is too small relative to their diagonals.
                    if (Math.abs(x3 * y0 - x0 * y3
                            + (x2 * y3 - y2 * x3 + (x1 * y2 - y1 * x2 + (x0 * y1 - x1 * y0)))) / 2.0F
                            >= Math.max((float) Math.hypot(projected[4] - projected[0], projected[5] - projected[1]),
                            (float) Math.hypot(projected[6] - projected[2], projected[7] - projected[3]))) {
                        // A face projected to a 1000 × 0.5 px sliver has area 500 against a
                        // diagonal near 1000 and is skipped; at 1000 × 2 px the area of 2000
                        // passes. Alpha is set per pass on the shared face paint, so it must be
                        // set again before each draw.
                        facePaint.setAlpha(MathKt.roundToInt(passAlpha * 255.0F));
                        Matrix faceMatrix = new Matrix();
                        // Maps the canvas rectangle onto the projected quad; because each shader's
                        // local matrix is in canvas coordinates, the image follows the face.
                        if (faceMatrix.setPolyToPoly(new float[]{0.0F, 0.0F, widthF, 0.0F, widthF, heightF, 0.0F,
                                heightF}, 0, projected, 0, 4)) {
                            int save = canvas.save();
                            try {
                                canvas.concat(faceMatrix);
                                canvas.drawRect(0.0F, 0.0F, widthF, heightF, facePaint);
                            } finally {
                                canvas.restoreToCount(save);
                            }
                        }
                    }
                }
            }
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * Copy of paint with anti-aliasing and a CLAMP bitmap shader placed by matrix, used to fill
     * arbitrary shapes with the image.
     */
    public static final Paint makeShaderPaint(Paint paint, Bitmap bitmap, Matrix matrix) {
        Paint shaderPaint = new Paint(paint);
        shaderPaint.setAntiAlias(true);
        Shader.TileMode mode;
        Shader shader = new BitmapShader(bitmap, mode = Shader.TileMode.CLAMP, mode);
        shader.setLocalMatrix(matrix);
        shaderPaint.setShader(shader);
        return shaderPaint;
    }

    // Rotates or mirrors point pairs in place so that a left-based layout faces the given direction.
    public static final void mirrorPoints(Direction direction, float[] points, float width, float height) {
        // LEFT returns the points unchanged; every other direction rewrites each (x, y) pair
        // according to its enum ordinal.
        if (direction != Direction.LEFT) {
            int lastIndex = points.length - 1;
            int index = 0;
            // Index of the last x in the array, stepping by 2 from 0.
            int last = ProgressionUtilKt.getProgressionLastElement(0, lastIndex, 2);
            if (last >= 0) {
                while (true) {
                    float x = points[index];
                    int yIndex = index + 1;
                    float y = points[yIndex];
                    int ordinal = direction.ordinal();
                    // Ordinal 1 reflects through the centre to (width − x, height − y), ordinal 2
                    // swaps to (y, x), ordinal 3 gives (y, height − x), and ordinal 0 leaves the
                    // pair. For example, with 1080 × 1920, point (100, 200) becomes (980, 1720)
                    // for ordinal 1, (200, 100) for ordinal 2 and (200, 1820) for ordinal 3.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                points[index] = y;
                                points[yIndex] = height - x;
                            } else {
                                points[index] = y;
                                points[yIndex] = x;
                            }
                        } else {
                            points[index] = width - x;
                            points[yIndex] = height - y;
                        }
                    }
                    if (index == last) {
                        return;
                    }
                    index += 2;
                }
            }
        }
    }

    /**
     * Turns the page as a row of strips, each a cube making a quarter turn to bring the incoming
     * bitmap into view, with strip i starting delay × i later. The geometry is built in the LEFT
     * layout and remapped by mirrorPoints. depth is the extent along the motion axis, and the
     * strips divide the other axis.
     */
    public static final void drawCubeCascade(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height,
            int strips, Direction direction, float delay) {
        if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            int frames = overlap < 1 ? 1 : overlap;
            float progress = RangesKt.coerceIn((float) (frame - renderer.getClipStart(clipIndex)) / frames,
                    0.0F, 1.0F);
            if (progress >= 1.0F) {
                canvas.drawBitmap(bitmap, bitmapMatrix, paint);
                return;
            }
            float heightF = height;
            boolean horizontal = direction.horizontal;
            float widthF = width;
            float depth = horizontal ? widthF : heightF;
            float stripSize = (horizontal ? heightF : widthF) / strips;
            // All strips share the span 1 − (strips − 1) × delay, so the last strip finishes
            // exactly at progress 1. For example, 8 strips with delay 0.1 give span 0.3, and strip
            // 3 turns between progress 0.3 and 0.6.
            float totalDelay = (strips - 1) * delay;
            float span = 1.0F - totalDelay;
            Paint bitmapPaint = makeShaderPaint(paint, bitmap, bitmapMatrix);
            // Angle of the last, slowest strip: if its outgoing face is under a pixel deep, every
            // earlier strip's face is too, so the outgoing bitmap is not fetched.
            double angle = RangesKt.coerceIn((progress - totalDelay) / span, 0.0F, 1.0F) * 1.5707964F;
            float visibleDepth = depth * (float) Math.cos(angle);
            // Perspective factor 0.8 / (sin + 0.8): 1 when flat and 0.8 / 1.8 at a quarter turn.
            float projectedDepth = 0.8F / ((float) Math.sin(angle) + 0.8F) * visibleDepth;
            Paint noPaint = null;
            Bitmap frameBitmap;
            if (projectedDepth >= 1.0F) {
                frameBitmap = renderer.getFrameBitmap(clipIndex);
            } else {
                frameBitmap = null;
            }
            Paint framePaint = frameBitmap != null ? makeShaderPaint(paint, frameBitmap, frameMatrix) : noPaint;
            canvas.drawColor(-16777216);
            for (int strip = 0; strip < strips; strip++) {
                float stripF = strip;
                float offset = stripF * stripSize;
                // Each strip's own progress, delayed by strip × delay and clamped. Finished strips
                // show the incoming bitmap, unstarted ones the outgoing page, and the rest show
                // two turning faces meeting at local × depth.
                float local = RangesKt.coerceIn((progress - stripF * delay) / span, 0.0F, 1.0F);
                if (local >= 1.0F) {
                    drawClippedStrip(canvas, direction, widthF, heightF, depth, offset, stripSize, bitmap, bitmapMatrix,
                            paint);
                } else if (local <= 0.0F) {
                    if (frameBitmap != null) {
                        drawClippedStrip(canvas, direction, widthF, heightF, depth, offset, stripSize, frameBitmap,
                                frameMatrix, paint);
                    }
                } else {
                    float edge = local * depth;
                    // The incoming face turns from a quarter turn to flat while the outgoing face
                    // turns from flat to a quarter turn.
                    drawCubeFace(canvas, bitmapPaint, direction, widthF, heightF, depth, offset, stripSize, edge,
                            (1.0F - local) * 1.5707964F, true);
                    if (framePaint != null) {
                        drawCubeFace(canvas, framePaint, direction, widthF, heightF, depth, offset, stripSize, edge,
                                1.5707964F * local, false);
                    }
                }
            }
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * drawCubeCascade with no delay, so every strip turns in step.
     */
    public static void drawCube(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix, Matrix bitmapMatrix,
            Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height, int strips,
            Direction direction) {
        drawCubeCascade(renderer, canvas, frameMatrix, bitmapMatrix, paint, bitmap, clipIndex, frame, width, height,
                strips, direction, 0.0F);
    }

    /**
     * Draws bitmap zoomed about the canvas centre, tinted, and blurred by roughly blurRadius
     * pixels with obtainBlurLevels' chain. Here level is log2 of the radius, not logScale.
     */
    public static final void drawZoomBlurFrame(SlideshowRenderer renderer, Canvas canvas, Bitmap bitmap,
            Matrix matrix, Paint paint, int width, int height, float zoom, float blurRadius, float brightness,
            float whiteOffset) {
        float widthF = width;
        float heightF = height;
        Shader.TileMode mode = Shader.TileMode.CLAMP;
        BitmapShader shader = new BitmapShader(bitmap, mode, mode);
        Matrix shaderMatrix = new Matrix(matrix);
        shaderMatrix.postScale(zoom, zoom, widthF / 2.0F, heightF / 2.0F);
        shader.setLocalMatrix(shaderMatrix);
        // The tint scales red, green and blue by brightness and adds whiteOffset × 255 to each;
        // alpha passes through unchanged.
        float offset = whiteOffset * 255.0F;
        float[] values = new float[20];
        int recycleIndex = 0;
        values[0] = brightness;
        values[1] = 0.0F;
        values[2] = 0.0F;
        values[3] = 0.0F;
        values[4] = offset;
        values[5] = 0.0F;
        values[6] = brightness;
        values[7] = 0.0F;
        values[8] = 0.0F;
        values[9] = offset;
        values[10] = 0.0F;
        values[11] = 0.0F;
        values[12] = brightness;
        values[13] = 0.0F;
        values[14] = offset;
        values[15] = 0.0F;
        values[16] = 0.0F;
        values[17] = 0.0F;
        values[18] = 1.0F;
        values[19] = 0.0F;
        ColorMatrix tint = new ColorMatrix(values);
        // For example, radius 12.4 gives level ≈ 3.63, so whole 3, blend 0.63 and 5 levels; a
        // radius of 0 or less gives −1.
        float level = blurRadius > 0.0F ? (float) Math.log(blurRadius) / (float) Math.log(2.0) : -1.0F;
        // Under one pixel the bitmap is drawn sharp, with the paint's colour matrix followed by
        // the tint.
        if (level < 0.0F) {
            ColorMatrixColorFilter filter = null;
            Paint fillPaint = new Paint(paint);
            fillPaint.setShader(shader);
            ColorMatrix combined = new ColorMatrix();
            ColorFilter colorFilter = paint.getColorFilter();
            if (colorFilter instanceof ColorMatrixColorFilter) {
                filter = (ColorMatrixColorFilter) colorFilter;
            }
            if (filter != null) {
                filter.getColorMatrix(combined);
            }
            combined.postConcat(tint);
            fillPaint.setColorFilter(new ColorMatrixColorFilter(combined));
            canvas.drawRect(0.0F, 0.0F, widthF, heightF, fillPaint);
            // Between 0.5 and 1 pixel, a single half-size level is laid over the sharp image at
            // alpha level + 1. For example, radius 0.7 gives level ≈ −0.515 and alpha 0.485.
            float blend = level + 1.0F;
            if (!(blend <= 0.0F)) {
                Bitmap[] levels = obtainBlurLevels(renderer, width, height, 1);
                // The chain's level 0 is filled with the caller's paint, so its colour filter
                // applies there, and the tint is added in drawFilteredBitmap.
                buildBlurChain(levels, 1, shader, paint, widthF, heightF);
                drawFilteredBitmap(canvas, levels[0], widthF, heightF, tint, blend);
                if (renderer.useCache) {
                    int length = levels.length;
                    for (; recycleIndex < length; recycleIndex++) {
                        levels[recycleIndex].recycle();
                    }
                }
            }
        } else {
            int whole = Math.min(5, (int) level);
            float blend;
            if (whole == 5) {
                blend = 0.0F;
            } else {
                blend = level - whole;
            }
            int count = Math.min(6, whole + 2);
            Bitmap[] levels = obtainBlurLevels(renderer, width, height, count);
            buildBlurChain(levels, count, shader, paint, widthF, heightF);
            Paint copyPaint = new Paint(2);
            // The blend must run before SRC is set: with the paint's default source-over it mixes
            // level whole + 1 into level whole at the blend alpha instead of replacing it.
            if (blend > 0.0F) {
                copyPaint.setAlpha(RangesKt.coerceIn((int) (blend * 255.0F), 0, 255));
                Bitmap target = levels[whole];
                Canvas blendCanvas = new Canvas(target);
                Bitmap smaller = levels[whole + 1];
                int targetWidth = levels[whole].getWidth();
                int targetHeight = levels[whole].getHeight();
                blendCanvas.drawBitmap(smaller, null, new Rect(0, 0, targetWidth, targetHeight), copyPaint);
            }
            // Alpha returns to full for the upsampling passes, which overwrite each level from the
            // next smaller one.
            copyPaint.setAlpha(255);
            PorterDuff.Mode srcMode = PorterDuff.Mode.SRC;
            copyPaint.setXfermode(new PorterDuffXfermode(srcMode));
            for (int index = whole - 1; -1 < index; index--) {
                Bitmap target = levels[index];
                Canvas upCanvas = new Canvas(target);
                Bitmap smaller = levels[index + 1];
                int targetWidth = levels[index].getWidth();
                int targetHeight = levels[index].getHeight();
                upCanvas.drawBitmap(smaller, null, new Rect(0, 0, targetWidth, targetHeight), copyPaint);
            }
            drawFilteredBitmap(canvas, levels[0], widthF, heightF, tint, 1.0F);
            if (renderer.useCache) {
                int length = levels.length;
                for (; recycleIndex < length; recycleIndex++) {
                    levels[recycleIndex].recycle();
                }
            }
        }
    }

    /**
     * Draws bitmap zoomed by zoomCurve and clipped to a centred box sized by blindCurve, both
     * sampled at progress; it draws nothing once the box size is 0. The box is 3% taller than its
     * proportional size, capped at the canvas height.
     */
    public static final void drawBoxOutLayer(Canvas canvas, Bitmap bitmap, Matrix matrix, Paint paint,
            float progress, float width, float height) {
        float size = sampleCurve(progress, blindCurve);
        if (size <= 0.0F) {
            return;
        }
        float zoom = sampleCurve(progress, zoomCurve);
        float halfWidth = width * size / 2.0F;
        float halfHeight = Math.min(size * height * 1.03F, height) / 2.0F;
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;
        int save = canvas.save();
        canvas.clipRect(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, halfHeight + centerY);
        try {
            int scaleSave = canvas.save();
            canvas.scale(zoom, zoom, centerX, centerY);
            try {
                canvas.drawBitmap(bitmap, matrix, paint);
            } finally {
                canvas.restoreToCount(scaleSave);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Stretches bitmap over width × height through colorMatrix, with alpha × 255 clamped to 0 to
     * 255; callers pass level 0 of a blur chain.
     */
    public static final void drawFilteredBitmap(Canvas canvas, Bitmap bitmap, float width, float height,
            ColorMatrix colorMatrix, float alpha) {
        RectF bounds = new RectF(0.0F, 0.0F, width, height);
        Paint paint = new Paint(2);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        paint.setAlpha(RangesKt.coerceIn((int) (alpha * 255.0F), 0, 255));
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    /**
     * Draws one face of a turning strip as a trapezoid. The face is full strip size along the
     * shared edge and shrunk by the perspective factor at a far edge projectedDepth away: behind
     * edge for the outgoing face, ahead of it for the incoming one. Faces under one pixel deep are
     * skipped. For example, angle π/4 gives a factor of 0.8 / 1.507 ≈ 0.531 and a projected depth
     * of about 0.375 × depth.
     */
    public static final void drawCubeFace(Canvas canvas, Paint paint, Direction direction, float width, float height,
            float depth, float offset, float size, float edge, float angle, boolean outgoing) {
        double angleD = angle;
        float visibleDepth = (float) Math.cos(angleD) * depth;
        float projectedDepth = 0.8F / ((float) Math.sin(angleD) + 0.8F) * visibleDepth;
        if (!(projectedDepth < 1.0F)) {
            float farEdge;
            if (outgoing) {
                farEdge = edge - projectedDepth;
            } else {
                farEdge = edge + projectedDepth;
            }
            float stripEnd = offset + size;
            float stripCenter = size / 2.0F + offset;
            float farHalf = 0.8F / ((float) Math.sin(angleD) + 0.8F) * size / 2.0F;
            float[] source = {0.0F, offset, depth, offset, depth, stripEnd, 0.0F, stripEnd};
            float[] target;
            if (outgoing) {
                target = new float[]{farEdge, stripCenter - farHalf, edge, offset, edge, stripEnd, farEdge,
                        stripCenter + farHalf};
            } else {
                target = new float[]{edge, offset, farEdge, stripCenter - farHalf, farEdge, stripCenter + farHalf,
                        edge, stripEnd};
            }
            // Source and target are both built in the LEFT layout and mirrored the same way, so
            // the mapping stays consistent for every direction.
            mirrorPoints(direction, source, width, height);
            mirrorPoints(direction, target, width, height);
            Matrix faceMatrix = new Matrix();
            if (faceMatrix.setPolyToPoly(source, 0, target, 0, 4)) {
                int save = canvas.save();
                try {
                    canvas.concat(faceMatrix);
                    // The bounds come from opposite corners after mirroring, so the rectangle is
                    // ordered whatever the mirroring did.
                    canvas.drawRect(Math.min(source[0], source[4]), Math.min(source[1], source[5]),
                            Math.max(source[0], source[4]), Math.max(source[1], source[5]), paint);
                } finally {
                    canvas.restoreToCount(save);
                }
                return;
            }
        }
    }

    /**
     * Draws the whole image clipped to one strip's rectangle, built in the LEFT layout and
     * mirrored to the direction; the min and max calls reorder corners that mirroring may swap.
     */
    public static final void drawClippedStrip(Canvas canvas, Direction direction, float width, float height,
            float depth, float offset, float size, Bitmap bitmap, Matrix matrix, Paint paint) {
        float[] corners = {0.0F, offset, depth, size + offset};
        mirrorPoints(direction, corners, width, height);
        float left = Math.min(corners[0], corners[2]);
        float top = Math.min(corners[1], corners[3]);
        float right = Math.max(corners[0], corners[2]);
        float bottom = Math.max(corners[1], corners[3]);
        int save = canvas.save();
        canvas.clipRect(left, top, right, bottom);
        try {
            canvas.drawBitmap(bitmap, matrix, paint);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Draws bitmap scaled about the canvas centre and clipped to a centred box, extent times the
     * canvas size. The nested saves undo the scale before the clip, and the finally blocks restore
     * both even if drawing throws.
     */
    public static final void drawGlitchLayer(Canvas canvas, Bitmap bitmap, Matrix matrix, Paint paint, float scale,
            float extent, float width, float height) {
        float halfWidth = width * extent / 2.0F;
        float halfHeight = extent * height / 2.0F;
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;
        int save = canvas.save();
        canvas.clipRect(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, halfHeight + centerY);
        try {
            int scaleSave = canvas.save();
            canvas.scale(scale, scale, centerX, centerY);
            try {
                canvas.drawBitmap(bitmap, matrix, paint);
            } finally {
                canvas.restoreToCount(scaleSave);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Overlays renderer.imageBitmaps in sequence across the last overlap frames of clip clipIndex,
     * drawn into a layer that bitmap is then drawn into with renderer.srcInMode.
     */
    public static final void drawTransitFrame(SlideshowRenderer renderer, Canvas canvas, Matrix matrix, Bitmap bitmap,
            int clipIndex, int frame, int width, int height) {
        int end = renderer.getClipEnd(clipIndex);
        int start = (int) (end - renderer.getTransitionDuration() * renderer.frameRate);
        int elapsed = frame - start;
        // Runs only from end − overlap through end, and only when at least one overlay exists.
        if (elapsed >= 0 && !(elapsed > renderer.getTransitionDuration() * renderer.frameRate)
                && renderer.imageBitmaps.size() != 0) {
            int span = end - start;
            if (span > 0) {
                renderer.transitionPaint.setColor(-1);
                // Spreads the overlays evenly over the window, using a long product to avoid int
                // overflow. For example, 12 overlays, span 30 and elapsed 10 give key 4; elapsed
                // 30 gives 12, clamped to 11.
                int index = (int) ((long) elapsed * renderer.imageBitmaps.size() / span);
                if (index >= renderer.imageBitmaps.size()) {
                    index = renderer.imageBitmaps.size() - 1;
                }
                int safeIndex = index < 0 ? 0 : index;
                float widthF = width;
                float heightF = height;
                int saveLayer = canvas.saveLayer(0.0F, 0.0F, widthF, heightF, null);
                renderer.transitionPaint.setColor(-1);
                // imageBitmaps is a SparseArray, and get looks up by key, not by position.
                // Overlays must therefore be stored under keys 0 to size() - 1. If the computed
                // key is missing, get returns null and this method draws nothing for the frame.
                Bitmap overlay = (Bitmap) renderer.imageBitmaps.get(safeIndex);
                if (overlay != null && !overlay.isRecycled() && overlay.getWidth() > 0 && overlay.getHeight() > 0) {
                    int maxSide = Math.max(width, height);
                    // An overlay that is already square at the canvas's longer side is centred
                    // without scaling.
                    if (overlay.getWidth() == maxSide && overlay.getHeight() == maxSide) {
                        canvas.drawBitmap(overlay, (width - maxSide) / 2.0F, (height - maxSide) / 2.0F,
                                renderer.transitionPaint);
                    } else {
                        float overlaySize;
                        float targetSize;
                        // Otherwise it is scaled so that its width matches a landscape canvas or
                        // its height matches a portrait or square one.
                        if (width > height) {
                            overlaySize = overlay.getWidth();
                            targetSize = widthF;
                        } else {
                            overlaySize = overlay.getHeight();
                            targetSize = heightF;
                        }
                        float scale = targetSize / overlaySize;
                        float centerX = widthF / 2.0F;
                        float centerY = heightF / 2.0F;
                        int save = canvas.save();
                        canvas.scale(scale, scale, centerX, centerY);
                        try {
                            // Translating inside the scale puts the overlay's centre on the canvas
                            // centre, the scale's fixed point.
                            canvas.translate(centerX - overlay.getWidth() / 2.0F, centerY - overlay.getHeight() / 2.0F);
                            canvas.drawBitmap(overlay, 0.0F, 0.0F, renderer.transitionPaint);
                        } finally {
                            canvas.restoreToCount(save);
                        }
                    }
                    // srcInMode applies only to the bitmap draw into the layer. Resetting it to
                    // null afterwards keeps the shared transitionPaint plain for every later draw.
                    renderer.transitionPaint.setXfermode(renderer.srcInMode);
                    canvas.drawBitmap(bitmap, matrix, renderer.transitionPaint);
                    renderer.transitionPaint.setXfermode(null);
                    canvas.restoreToCount(saveLayer);
                    return;
                }
                // A missing, recycled or empty overlay still restores the layer, leaving the frame
                // unchanged.
                canvas.restoreToCount(saveLayer);
            }
        }
    }

    // Draws the bitmap once per color channel, shifting each channel and blending them additively.
    public static final void drawTintedStrips(Canvas canvas, Bitmap bitmap, Matrix matrix, ColorMatrix baseMatrix,
            float width, float height, float channelShift, float saturation, float offsetX, float offsetY) {
        for (int channel = 0; channel < 3; channel++) {
            // Red shifts by +channelShift and blue by −channelShift, both vertically on top of the
            // shared offsets; green is not shifted.
            float shift = channel != 0 ? channel != 1 ? -channelShift : 0.0F : channelShift;
            float[] values = new float[20];
            // The diagonal entry at channel × 6 keeps one channel scaled by saturation, and entry
            // channel × 5 + 4 is that channel's offset. For example, saturation 0.5 gives red out
            // = 0.5 × red + 51.
            values[channel * 6] = saturation;
            values[channel * 5 + 4] = (1.0F - saturation) * channelOffsets[channel];
            values[18] = 1.0F;
            ColorMatrix channelMatrix = new ColorMatrix();
            if (baseMatrix != null) {
                channelMatrix.set(baseMatrix);
            }
            channelMatrix.postConcat(new ColorMatrix(values));
            Paint paint = new Paint(2);
            Shader.TileMode mode;
            Shader shader = new BitmapShader(bitmap, mode = Shader.TileMode.MIRROR, mode);
            Matrix shaderMatrix = new Matrix(matrix);
            shaderMatrix.postTranslate(offsetX, offsetY + shift);
            shader.setLocalMatrix(shaderMatrix);
            paint.setShader(shader);
            paint.setColorFilter(new ColorMatrixColorFilter(channelMatrix));
            // The first pass uses source-over, so it is not summed with what lay underneath; the
            // next two passes are added to it.
            if (channel > 0) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
            }
            canvas.drawRect(0.0F, 0.0F, width, height, paint);
        }
    }

    /**
     * Draws bitmap several times at zooms spread from exp(startZoom) to exp(endZoom) about the
     * canvas centre, averaging them into a zoom-blur trail. With both ends 0 the bitmap is drawn
     * plainly with its own matrix.
     */
    public static final void drawZoomTrail(Canvas canvas, Bitmap bitmap, Matrix matrix, Paint paint, float width,
            float height, float startZoom, float endZoom) {
        if (startZoom == 0.0F && endZoom == 0.0F) {
            canvas.drawBitmap(bitmap, matrix, paint);
            return;
        }
        float range = endZoom - startZoom;
        // One step per 4 px of corner movement, clamped to 1 to 16. For example, 1080 × 1920 with
        // a log-zoom range of 0.0062 gives 0.0062 × 1101.5 / 4 ≈ 1.7, so 2 steps.
        int steps = RangesKt.coerceIn(
                (int) (float) Math.ceil(Math.abs(range) * (float) Math.hypot(width, height) / 2.0F / 4.0F), 1, 16);
        Paint trailPaint = new Paint(paint);
        Shader.TileMode mode;
        Shader shader = new BitmapShader(bitmap, mode = Shader.TileMode.MIRROR, mode);
        shader.setLocalMatrix(matrix);
        trailPaint.setShader(shader);
        int step = 0;
        while (step < steps) {
            float zoom = (float) Math.exp(steps == 1 ? (startZoom + endZoom) / 2.0F
                    : step * range / (steps - 1) + startZoom);
            step++;
            // Alpha 255 / n for the n-th draw keeps a running average: each draw over the previous
            // result leaves all n draws weighted about equally.
            trailPaint.setAlpha(MathKt.roundToInt(255.0F / step));
            float doubleZoom = zoom * 2.0F;
            // The rectangle is the canvas divided by zoom around its centre, so after scaling it
            // covers exactly the canvas, and MIRROR tiling fills anything the bitmap leaves. For
            // example, zoom 2 gives x from width / 4 to 3 × width / 4.
            float halfExtentX = width / doubleZoom;
            float centerX = width / 2.0F;
            float centerY = height / 2.0F;
            int save = canvas.save();
            canvas.scale(zoom, zoom, centerX, centerY);
            float left = centerX - halfExtentX;
            float halfExtentY = height / doubleZoom;
            float top = centerY - halfExtentY;
            float right = halfExtentX + centerX;
            float bottom = centerY + halfExtentY;
            try {
                canvas.drawRect(left, top, right, bottom, trailPaint);
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }

    /**
     * Draws bitmap as a card scaled by scale and shifted offsetX from the centre, with rounded
     * corners that grow as the card shrinks.
     */
    public static final void drawRoundedCard(Canvas canvas, Bitmap bitmap, Matrix matrix, Paint paint, float width,
            float height, float scale, float offsetX) {
        float maxCorner = Math.min(width, height) * 0.04F;
        // The corner reaches its full 4% of the shorter side at scale 0.94 or below; for example,
        // scale 0.97 gives half of it.
        float corner = RangesKt.coerceIn((1.0F - scale) / 0.06F, 0.0F, 1.0F) * maxCorner;
        Paint cardPaint = new Paint(paint);
        cardPaint.setAntiAlias(true);
        Shader.TileMode mode;
        Shader shader = new BitmapShader(bitmap, mode = Shader.TileMode.CLAMP, mode);
        shader.setLocalMatrix(matrix);
        cardPaint.setShader(shader);
        int save = canvas.save();
        float centerX = width / 2.0F + offsetX;
        float centerY = height / 2.0F;
        try {
            canvas.translate(centerX, centerY);
            canvas.scale(scale, scale);
            canvas.translate(-width / 2.0F, -height / 2.0F);
            float radius;
            // Dividing by scale keeps the on-screen radius at corner pixels after the canvas
            // scale.
            canvas.drawRoundRect(0.0F, 0.0F, width, height, radius = corner / scale, radius, cardPaint);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Drops the incoming bitmap over the outgoing page from an anchor 10% of the height above the
     * canvas, stretching it vertically by skewCurve. A short averaged trail of scales adds motion
     * blur.
     */
    public static final void drawDropStrips(SlideshowRenderer renderer, Canvas canvas, Matrix frameMatrix,
            Matrix bitmapMatrix, Paint paint, Bitmap bitmap, int clipIndex, int frame, int width, int height) {
        if (clipIndex != 0 && isPageVisible(renderer, clipIndex, frame)) {
            int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
            int frames = overlap < 1 ? 1 : overlap;
            float progress = RangesKt.coerceIn((float) (frame - renderer.getClipStart(clipIndex)) / frames,
                    0.0F, 1.0F);
            if (progress >= 1.0F) {
                canvas.drawBitmap(bitmap, bitmapMatrix, paint);
                return;
            }
            float heightF = height;
            float top = -0.1F * heightF;
            float[] curve = skewCurve;
            // Curve values a fixed step before and after progress; their difference sets the trail
            // length.
            float before = sampleCurve(progress - 0.032467533F, curve);
            float after = sampleCurve(0.032467533F + progress, curve);
            canvas.drawBitmap(renderer.getFrameBitmap(clipIndex), frameMatrix, paint);
            float spread = after - before;
            float travel = heightF - top;
            float widthF = width;
            // One step per 4 px of travel covered by the spread, clamped to 1 to 16.
            int steps = RangesKt.coerceIn((int) (float) Math.ceil(spread * travel / 4.0F), 1, 16);
            Paint trailPaint = new Paint(paint);
            for (int step = 0; step < steps; step++) {
                float scaleY;
                if (steps == 1) {
                    scaleY = sampleCurve(progress, curve);
                } else {
                    // Each step samples the middle of its share of the spread; a single step uses
                    // the current value.
                    scaleY = (step + 0.5F) * spread / steps + before;
                }
                // bottom is where the stretched image's lower edge lands, and the clip stops it
                // there. For example, progress 0.5 reads skewCurve[16] = 0.8505, so bottom =
                // 0.8505 × 1.1 × height − 0.1 × height ≈ 0.836 × height.
                float bottom = scaleY * travel + top;
                if (!(bottom <= 0.0F)) {
                    // Same running-average alpha as drawZoomTrail; a step whose edge is still
                    // above the canvas is skipped.
                    trailPaint.setAlpha(MathKt.roundToInt(255.0F / (step + 1)));
                    int save = canvas.save();
                    canvas.clipRect(0.0F, 0.0F, widthF, bottom);
                    try {
                        int scaleSave = canvas.save();
                        canvas.scale(1.0F, scaleY, 0.0F, top);
                        try {
                            canvas.drawBitmap(bitmap, bitmapMatrix, trailPaint);
                        } finally {
                            canvas.restoreToCount(scaleSave);
                        }
                    } finally {
                        canvas.restoreToCount(save);
                    }
                }
            }
            return;
        }
        canvas.drawBitmap(bitmap, bitmapMatrix, paint);
    }

    /**
     * Quadratic ease-in-out on the clamped fraction, symmetric about 0.5; for example, 0.25 gives
     * 0.125 and 0.75 gives 0.875.
     */
    public static final float easeInOut(float fraction) {
        float clamped = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
        if (clamped < 0.5F) {
            return 2.0F * clamped * clamped;
        }
        float remaining = 1.0F - clamped;
        return 1.0F - 2.0F * remaining * remaining;
    }

    /**
     * Sets paint's alpha and draws bitmap with it. An incoming clip's alpha rises from 100 to 255
     * during its opening window, a clip's alpha falls from 255 toward 100 in its last overlap
     * frames, and otherwise it is 255.
     */
    public static final void drawFade(SlideshowRenderer renderer, Canvas canvas, Matrix matrix, Paint paint,
            Bitmap bitmap, int clipIndex, int frame) {
        if (isPageVisible(renderer, clipIndex, frame) && clipIndex != 0) {
            // The 1.58 factor makes the ramp finish at about 63% of the window, 1 / 1.58, after
            // which alpha stays 255. For example, overlap 30 and elapsed 9 give 9 / 30 × 1.58 ≈
            // 0.474; squared times 155 is about 34.8, so alpha is 134.
            float progress = RangesKt.coerceIn((float) (frame - renderer.getClipStart(clipIndex))
                    / (int) (renderer.getTransitionDuration() * renderer.frameRate) * 1.58F, 0.0F, 1.0F);
            paint.setAlpha(RangesKt.coerceIn((int) (progress * progress * 155.0F) + 100, 100, 255));
        } else {
            // The window test uses the timeline offset plus the page duration in frames, while the
            // progress below is measured from getClipEnd.
            int clipEnd = renderer.timeline.getOffset(clipIndex)
                    + (int) (((Page) renderer.pages.get(clipIndex)).getDuration() * renderer.frameRate);
            if (frame >= clipEnd - (int) (renderer.getTransitionDuration() * renderer.frameRate) && frame <= clipEnd) {
                int end = renderer.getClipEnd(clipIndex);
                int overlap = (int) (renderer.getTransitionDuration() * renderer.frameRate);
                float progress = RangesKt.coerceIn((float) (frame - (end - overlap)) / overlap * 1.58F, 0.0F,
                        1.0F);
                // Mirrors the fade-in: alpha is 255 at the window start and falls to 100 by about
                // 63% of it.
                paint.setAlpha(RangesKt.coerceIn((int) (progress * progress * -155.0F) + 255, 100, 255));
            } else {
                paint.setAlpha(255);
            }
        }
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
