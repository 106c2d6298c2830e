package unnamed;

import android.view.Choreographer;

import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;

/**
 * The "create for you" preview's clock (kind 2): each vsync while playing, the frame is worked out
 * from startTimeNanos and the frame rate, shown, and the progress bar moved; past the last frame
 * the preview starts over with its music.
 */
public final class FrameCallback implements Choreographer.FrameCallback {
    public final CreateForYouPreviewActivity activity;
    public final byte kind;

    public FrameCallback(CreateForYouPreviewActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        CreateForYouPreviewActivity activity = this.activity;
        if (!activity.isPlaying || activity.frameCallback != this) {
            return;
        }
        int fps = activity.getViewModel().frameRate > 0 ? activity.getViewModel().frameRate : 30;
        int frameCount = activity.getViewModel().timeline.remaining;
        long now = System.nanoTime();
        int frame = (int) (((now - activity.startTimeNanos) * fps) / 1000000000L);
        if (frameCount > 0 && frame >= frameCount) {
            frame = 0;
            activity.startTimeNanos = now;
            CreateForYouPreviews.startAudio(activity);
        }
        activity.currentFrame = frame;
        CreateForYouPreviews.setPreviewPosition(activity, frame);
        CreateForYouPreviews.updateProgressBar(activity);
        Choreographer.getInstance().postFrameCallback(this);
    }
}
