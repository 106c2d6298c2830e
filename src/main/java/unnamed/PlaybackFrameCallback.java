/*
 * A Choreographer frame callback that re-posts itself each vsync, so it keeps driving the preview
 * until one of its checks stops it.
 */
package unnamed;

import android.view.Choreographer;

import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;

/**
 * The "6" paywall's preview clock (kind 3): each vsync while it plays, the frame due since
 * startTimeNanos is shown; past the last frame the preview starts over.
 */
public final class PlaybackFrameCallback implements Choreographer.FrameCallback {
    public final PaywallSixActivity activity;
    public final byte kind;

    public PlaybackFrameCallback(PaywallSixActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        PaywallSixActivity activity = this.activity;
        // The loop stops when playback is off, when the activity has installed a different
        // callback, or when the activity is no longer alive, because the callback is then not
        // posted again.
        if (!activity.playbackStarted || activity.playbackFrameCallback != this || !activity.isActivityAlive()) {
            return;
        }
        SlideshowRenderer renderer = activity.getRenderer();
        int fps = renderer.frameRate > 0 ? renderer.frameRate : 30;
        long now = System.nanoTime();
        // For example, 1.5 s elapsed at 30 fps gives (1,500,000,000 × 30) / 1,000,000,000 = frame
        // 45.
        int frame = (int) (((now - activity.startTimeNanos) * fps) / 1000000000L);
        int frameCount = renderer.timeline.remaining;
        // A remaining count of zero or less skips the wrap, so the frame number keeps growing.
        if (frameCount > 0 && frame >= frameCount) {
            frame = 0;
            activity.startTimeNanos = now;
        }
        activity.lastPlaybackCtm = frame;
        ((VideoPreviewView) ((ActivityPaywallSixBinding) activity.getBinding()).playerView).showFrame(frame);
        Choreographer.getInstance().postFrameCallback(this);
    }
}
