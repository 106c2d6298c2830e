/*
 * Loads Lottie compositions from JSON or zip files and renders two independent layers, primary and
 * secondary, frame by frame onto a given canvas. Each layer keeps its own load task and listeners,
 * timing state, lazily created drawable and ready flag. A draw call paints only once that layer's
 * state is set and marked ready. It then maps the frame to a progress value and scales the result
 * to cover the target size. The release methods detach listeners from a pending task; the reset
 * methods also clear the layer's composition and bump its counter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.RenderMode;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipInputStream;

import kotlin.io.FilesKt;

/*
 * Draws a primary and a secondary looping animation onto a canvas.
 */
public final class PlayerController {
    public final Context context;
    public final View hostView;

    /**
     * Load task for the layer's file plus the success and failure listeners attached to it;
     * release removes both before dropping the task.
     */
    public String primaryKey;     public LottieTask primaryCache;     public LottieListener primaryHandle, primaryFailureHandle;
    public String secondaryKey;   public LottieTask secondaryCache;   public LottieListener secondaryHandle, secondaryFailureHandle;

    /**
     * primaryAsset remembers the composition already set on the drawable, so setComposition is
     * skipped when it has not changed.
     */
    public TimingState composition;   public LottieComposition primaryAsset;    public LottieDrawable primaryDrawable;    public boolean primaryReady;
    public OverlayState timeline;     public LottieComposition secondaryAsset;  public LottieDrawable secondaryDrawable;  public boolean secondaryReady;

    /**
     * Incremented on every reset of the matching layer.
     */
    public int primaryLoops, secondaryLoops;

    /**
     * The View created here becomes the callback of every drawable made by createDrawable.
     */
    public PlayerController(Context ctx) { context = ctx; hostView = new View(ctx); }

    /**
     * A json extension, in any case, is parsed as JSON; every other extension is read as a zip
     * archive. The absolute path is the cache key, and any error is rethrown unchanged.
     */
    public static LottieTask loadCache(File f) {
        try {
            FileInputStream is = new FileInputStream(f);
            String name = FilesKt.getExtension(f);
            LottieTask result;
            if (name.equalsIgnoreCase("json")) {
                String path = f.getAbsolutePath();
                result = LottieCompositionFactory.fromJsonInputStream(is, path);
            } else {
                ZipInputStream zin = new ZipInputStream(is);
                String path = f.getAbsolutePath();
                result = LottieCompositionFactory.fromZipStream(zin, path);
            }
            result.getClass(); return result;
        } catch (Throwable t) { throw sneakyRethrow(t);     }
    }

    // Scales the drawable to cover the target size, centered.
    public static void drawScaled(LottieDrawable d, Canvas canvas, int tw, int th) {
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // A zero or negative size on either side draws nothing, which also avoids dividing by
        // zero.
        if (tw <= 0 || th <= 0 || dw <= 0 || dh <= 0) return;
        if (d.getBounds().width() != dw || d.getBounds().height() != dh) d.setBounds(0, 0, dw, dh);

        // The larger factor covers the target and crops the overflow. A 200x100 target over a
        // 100x100 drawable gives fx 2, fy 1, scale 2 and a translate of (0, -50), so the 200x200
        // drawing overhangs 50 pixels at top and bottom.
        float fx = tw / (float) dw;
        float fy = th / (float) dh;
        float scale = Math.max(fx, fy);
        int save = canvas.save();
        canvas.translate((fx - scale) * dw / 2f, (fy - scale) * dh / 2f);
        canvas.scale(scale, scale);
        try { d.draw(canvas); } finally { canvas.restoreToCount(save); }
    }

    public final void releaseSecondary() {
        LottieListener listener = secondaryHandle;
        if (listener != null) { LottieTask c = secondaryCache; if (c != null) c.removeListener(listener); }
        listener = secondaryFailureHandle;
        if (listener != null) { LottieTask c = secondaryCache; if (c != null) c.removeFailureListener(listener); }
        secondaryCache = null;
        secondaryHandle = secondaryFailureHandle = null;
    }

    public final void releasePrimary() {
        LottieListener listener = primaryHandle;
        if (listener != null) { LottieTask c = primaryCache; if (c != null) c.removeListener(listener); }
        listener = primaryFailureHandle;
        if (listener != null) { LottieTask c = primaryCache; if (c != null) c.removeFailureListener(listener); }
        primaryCache = null;
        primaryHandle = primaryFailureHandle = null;
    }

    public final void resetSecondary() {
        // Clearing timing state and composition makes drawSecondaryFrame return early until a new
        // state is ready.
        secondaryLoops++; secondaryKey = null; releaseSecondary();
        secondaryReady = false; timeline = null; secondaryAsset = null;
        LottieDrawable d = secondaryDrawable; if (d != null) d.clearComposition();
    }
    public final void resetPrimary() {
        primaryLoops++; primaryKey = null; releasePrimary();
        primaryReady = false; composition = null; primaryAsset = null;
        LottieDrawable d = primaryDrawable; if (d != null) d.clearComposition();
    }

    public final LottieDrawable createDrawable(boolean low) {
        LottieDrawable d = new LottieDrawable(); d.setCallback(hostView);
        // Low mode always uses AUTOMATIC. Otherwise classify ordinals 0 to 2 give SOFTWARE, 3 and
        // 4 give AUTOMATIC, and any other ordinal is logged and returns null.
        RenderMode mode = RenderMode.AUTOMATIC;
        if (!low) {
            int t = DeviceClassifier.classify(context).ordinal();
            if (t == 0 || t == 1 || t == 2) mode = RenderMode.SOFTWARE;
            else if (t != 3 && t != 4) { Logger5.unexpectedCase(); return null; }
        }
        d.setRenderMode(mode); return d;
    }

    public final void drawSecondaryFrame(Canvas canvas, int frame, int w, int h) {
        OverlayState s = timeline;
        // Nothing is drawn without ready state, for a negative frame, past endFrame, or for an
        // empty animation. Frames from frameCount up to endFrame wrap: frameCount 30 and frame 45
        // draw frame 15.
        if (s == null || !secondaryReady || frame < 0 || frame > s.endFrame || s.frameCount <= 0) return;
        if (frame >= s.frameCount) frame %= s.frameCount;
        // Any exception while preparing or drawing is caught, so that frame is skipped without
        // reaching the caller.
        try {
            LottieComposition asset = s.composition; if (asset == null) return;
            LottieDrawable d = secondaryDrawable;
            if (d == null) { d = createDrawable(true); secondaryDrawable = d; }
            if (secondaryAsset != asset) { d.setComposition(asset); secondaryAsset = asset; }
            LottieDrawable cur = secondaryDrawable; if (cur == null) return;
            // Progress is the frame over the drawable's max frame as a float, e.g. 15 over 30 is
            // 0.5.
            cur.setProgress(frame / cur.getMaxFrame());
            drawScaled(cur, canvas, w, h);
        } catch (Exception e) { e.getMessage(); }
    }

    public final void drawPrimaryFrame(Canvas canvas, int frame, int w, int h) {
        TimingState c = composition;
        if (c == null || !primaryReady || frame < 0 || frame > c.endFrame || c.frameCount <= 0) return;
        if (frame >= c.frameCount) frame %= c.frameCount;
        try {
            LottieComposition comp = c.composition; if (comp == null) return;
            LottieDrawable d = primaryDrawable;
            if (d == null) { d = createDrawable(false); primaryDrawable = d; }
            if (primaryAsset != comp) { d.setComposition(comp); primaryAsset = comp; }
            LottieDrawable cur = primaryDrawable; if (cur == null) return;
            cur.setProgress(frame / cur.getMaxFrame());
            drawScaled(cur, canvas, w, h);
        } catch (Exception e) { e.getMessage(); }
    }

    /**
     * Erasure makes the cast a no-op, so checked exceptions leave loadCache unwrapped; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T { throw (T) t; }
}
