/*
 * Drives slideshow preview playback from Choreographer frame callbacks: each frame it turns the
 * time elapsed since a start timestamp into a frame number, advances the controller's image index
 * by at most one, keeps the preview renderer and preview list in step, and re-posts itself. It
 * shares state with the controller (imageIndex, frameTimeNanos, isTransitioning) and reads frame
 * rate and timeline length from the renderer. At the timeline end it can loop back to index 0, and
 * at the renderer's preview end index it can hand off to a FrameCallbackRunner instead of
 * re-posting.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Called when a new frame will be drawn and update the image index.
 */
public final class FrameCallbackHandler implements Choreographer.FrameCallback {
    public final CreateForYouBottomSheet controller;
    public final SlideshowRenderer timing;

    public FrameCallbackHandler(CreateForYouBottomSheet musicAudioFragment, SlideshowRenderer mP3Extractor) {
        this.controller = musicAudioFragment;
        this.timing = mP3Extractor;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        final CreateForYouBottomSheet ctrl = controller;
        // Returning without re-posting ends the callback chain, so playback continues only when a
        // callback is posted again.
        if (!ctrl.isImageLoaded || !ctrl.isPaused
            || !ctrl.isRequestCurrent(null)) {
            return;
        }
        final SlideshowRenderer ex = timing;
        // A frame rate of zero or less falls back to 30 fps, which also keeps the divisions below
        // from dividing by zero.
        int fps = ex.frameRate > 0 ? ex.frameRate : 30;
        long startAt = ctrl.frameTimeNanos;
        // A zero start time means the clock is not anchored yet; it is back-dated by the current
        // index's duration so playback resumes from imageIndex, e.g. index 60 at 30 fps puts the
        // start 2 s before now.
        if (startAt == 0L) {
            startAt = frameTimeNanos
                - (long) ctrl.imageIndex * 1_000_000_000L / (long) fps;
            ctrl.frameTimeNanos = startAt;
        }
        // Example: 1.5 s elapsed at 30 fps gives frame 45; the product is computed in long before
        // the division.
        final int realFrame =
            (int) ((frameTimeNanos - startAt) * (long) fps / 1_000_000_000L);

        // Move the preview renderer to the frame that is due now.
        final VideoFramePrefetcher previewFFmpeg = ex.previewRenderer;
        if (previewFFmpeg != null) {
            previewFFmpeg.setPosition(realFrame);
        }

        final int oldStamp = ctrl.imageIndex;
        int desired = ex.remapTime(realFrame);
        final int stamp = ctrl.imageIndex;
        // The remapped frame is clamped to the range stamp to stamp + 1, so the index never goes
        // back and steps at most once per callback even after dropped frames; e.g. stamp 10 and
        // desired 14 yields 11.
        if (desired < stamp) {
            desired = stamp;
        }
        if (desired > stamp + 1) {
            desired = stamp + 1;
        }
        ctrl.imageIndex = desired;
        // When the index lags the time-based frame, the start is re-anchored so elapsed time
        // matches the index rather than jumping ahead on the next callback.
        if (desired < realFrame) {
            ctrl.frameTimeNanos = frameTimeNanos
                - (long) desired * 1_000_000_000L / (long) fps;
        }
        final int total = ex.timeline.remaining;
        if (total > 0) {
            // Reaching the timeline's remaining count rewinds to index 0 and restarts the clock
            // only when a preview controller exists; the callback re-posts either way and skips
            // the handoff check below.
            if (desired >= total) {
                final SlideshowRenderer preview = ctrl.previewController;
                if (preview != null) {
                    // Loop back and go again.
                    ctrl.imageIndex = 0;
                    SlideshowRenderer ex2 = preview;
                    if (ex2 != null) {
                        ctrl.frameTimeNanos = frameTimeNanos
                            - (long) 0 * 1_000_000_000L / (long) (ex2.frameRate > 0 ? ex2.frameRate : 30);
                    }
                    // Sync preview to frame 0 for loop-back
                    final VideoFramePrefetcher previewFFmpegLoop =
                        ex2.previewRenderer;
                    if (previewFFmpegLoop != null) {
                        previewFFmpegLoop.setPosition(0);
                    }
                    int nextItem = ctrl.imageIndex;
                    ctrl.getBinding().previewList.setCurrentItem(nextItem);
                }
                final Choreographer ch = Choreographer.getInstance();
                ch.postFrameCallback(this);
                return;
            }
        }
        // The list is moved only when the index actually changed.
        if (desired != oldStamp) {
            final int idx = ctrl.imageIndex;
            ctrl.getBinding().previewList.setCurrentItem(idx);
        }
        final SlideshowRenderer previewCtrl = ctrl.previewController;
        if (previewCtrl != null) {
            // isTransitioning is set before the runner is posted, so the handoff is scheduled
            // once; a selected index of -1 disables it.
            if (!ctrl.isTransitioning
                && ctrl.getViewModel().getSelectedIndex() != -1) {
                final int endIndex = previewCtrl.getPreviewFrameIndex();
                if (endIndex >= 0) {
                    final int current = ctrl.imageIndex;
                    if (current >= endIndex) {
                        ctrl.isTransitioning = true;
                        Choreographer chf =
                            Choreographer.getInstance();
                        chf.postFrameCallback(new FrameCallbackRunner(ctrl, (byte) 0));
                        // Returning without re-posting this handler lets the runner take over the
                        // frame chain.
                        return;
                    }
                }
            }
        }
        final Choreographer c = Choreographer.getInstance();
        c.postFrameCallback(this);
    }

}
