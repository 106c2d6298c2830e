/*
 * A view that draws slideshow frames through a SlideshowRenderer. showFrame stores a frame index
 * and invalidates, and onDraw asks the renderer to paint that frame. The renderer works at a
 * reduced size set by its drawing scale: onSizeChanged multiplies the view size by that scale, and
 * onDraw scales the canvas back up. Until setVideo supplies a renderer, onDraw paints nothing.
 * With an EditActivity attached, the renderer draws through it; otherwise the view composes the
 * frame from the renderer's parts.
 */
package unnamed;

import com.jalnorex.slideshow.views.PreviewVideoView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.Arrays;

public final class VideoPreviewView extends View implements PreviewVideoView.FrameView {
    public EditActivity editActivity;
    public int currentFrame;
    public SlideshowRenderer videoUtil;

    public VideoPreviewView(Context context) {
        super(context);
    }

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the given frame next. */
    @Override
    public final void showFrame(int frame) {
        currentFrame = frame;
        invalidate();
    }

    /** The renderer draws at this view's size times its drawing scale (onDraw scales it back up). */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (videoUtil != null) {
            float scale = ((Number) videoUtil.effectRendererLazy.getValue()).floatValue();
            // A 1080x1920 view at scale 0.5 gives the renderer 540x960, and the int cast drops any
            // fraction.
            videoUtil.width = (int) (w * scale);
            videoUtil.height = (int) (h * scale);
        }
    }

    /**
     * Returns the attached activity, or calls throwUninitialized with the property name when none
     * has been set.
     */
    public final EditActivity getEditActivity() {
        EditActivity editActivity = this.editActivity;
        if (editActivity != null) {
            return editActivity;
        }
        Equality.throwUninitialized("editActivity");
        throw null;
    }

    /**
     * Same pattern for the renderer, reported under the name mVideoUtil.
     */
    public final SlideshowRenderer getMVideoUtil() {
        SlideshowRenderer slideshowRenderer = this.videoUtil;
        if (slideshowRenderer != null) {
            return slideshowRenderer;
        }
        Equality.throwUninitialized("mVideoUtil");
        throw null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        long nanoTime = System.nanoTime();
        // Any failure while drawing is swallowed so a bad frame does not crash the preview.
        try {
            SlideshowRenderer slideshowRenderer = this.videoUtil;
            if (slideshowRenderer != null) {
                SlideshowRenderer mVideoUtil = getMVideoUtil();
                float floatValue = ((Number) mVideoUtil.effectRendererLazy.getValue()).floatValue();
                int i = -1;
                // The canvas is scaled only for a scale strictly between 0 and 1, so 0.5 draws at
                // twice the size. For any other scale, i stays -1 and nothing is restored.
                if (floatValue > 0.0f && floatValue < 1.0f) {
                    i = canvas.save();
                    canvas.scale(1.0f / floatValue, 1.0f / floatValue);
                }
                int saveCount = i;
                int frame = this.currentFrame;
                try {
                    if (this.editActivity != null) {
                        // With an activity attached, the renderer draws the whole frame itself.
                        mVideoUtil.drawFrame(canvas, frame, getEditActivity());
                    } else {
                        // Without an activity, the frame index goes onto the renderer and the
                        // canvas is filled with opaque black first. The secondary frame is drawn
                        // before the primary, so the primary ends up on top.
                        mVideoUtil.currentFrame = frame;
                        canvas.drawColor(ViewCompat.MEASURED_STATE_MASK);
                        FrameVisibility.recycleAndDrawFrames(mVideoUtil, canvas, frame);
                        mVideoUtil.getFrameRenderer().drawSecondaryFrame(canvas, frame, mVideoUtil.width, mVideoUtil.height);
                        mVideoUtil.getFrameRenderer().drawPrimaryFrame(canvas, frame, mVideoUtil.width, mVideoUtil.height);
                    }
                } finally {
                    // Runs even when drawing throws, so the scale never leaks into later drawing
                    // on this canvas.
                    if (saveCount >= 0) {
                        canvas.restoreToCount(saveCount);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Draw time in milliseconds: 12_500_000 ns gives 12.5, which is above the 8 ms threshold.
        float elapsedMs = ((float) (System.nanoTime() - nanoTime)) / 1000000.0f;
        if (elapsedMs > 8.0f) {
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(elapsedMs)}, 1));
        }
    }

    public final void setEditActivity(EditActivity editActivity) {
        // getClass rejects a null activity with NullPointerException.
        editActivity.getClass();
        this.editActivity = editActivity;
    }

    public final void setMVideoUtil(SlideshowRenderer slideshowRenderer) {
        slideshowRenderer.getClass();
        this.videoUtil = slideshowRenderer;
    }

    public final void setVideo(SlideshowRenderer slideshowRenderer) {
        slideshowRenderer.getClass();
        // Layer type 0 is View.LAYER_TYPE_NONE, so the view draws without an offscreen layer.
        setLayerType(0, (Paint) null);
        setMVideoUtil(slideshowRenderer);
        // A view that a layout has sized already (the sheet's, the details screen's) hands its size on now.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }
}
