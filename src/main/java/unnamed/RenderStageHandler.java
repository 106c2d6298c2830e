package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Job;

/**
 * The create-for-you sheet's preview playback: frames are drawn by a FrameCallbackHandler posted
 * on the Choreographer while the sheet's play flag (isPaused, set while playing) is on.
 */
public final class RenderStageHandler {

    /** Starts drawing the selected suggestion's slideshow once its first image is loaded. */
    public static void startPlayback(CreateForYouBottomSheet sheet) {
        SlideshowRenderer renderer = sheet.previewController;
        if (renderer == null || !sheet.isImageLoaded || sheet.isReleased) {
            return;
        }
        stopFrames(sheet);
        sheet.isPaused = true;
        sheet.frameTimeNanos = 0L;
        FrameCallbackHandler callback = new FrameCallbackHandler(sheet, renderer);
        sheet.frameCallback = callback;
        Choreographer.getInstance().postFrameCallback(callback);
    }

    /** Stops the preview: no more frames, and the frame job is cancelled. */
    public static void stopPreview(CreateForYouBottomSheet sheet) {
        sheet.isPaused = false;
        stopFrames(sheet);
        Job frameJob = sheet.frameJob;
        if (frameJob != null) {
            frameJob.cancel(null);
        }
        sheet.frameJob = null;
    }

    /** Forgets the previous suggestion's image before another one loads. */
    public static void clearImageState(CreateForYouBottomSheet sheet) {
        sheet.currentBitmap = null;
        sheet.isImageLoaded = false;
        CreateForYouBinding binding = sheet.binding;
        if (binding != null) {
            binding.ivThumbnail.setImageDrawable(null);
        }
    }

    private static void stopFrames(CreateForYouBottomSheet sheet) {
        FrameCallbackHandler callback = sheet.frameCallback;
        if (callback != null) {
            Choreographer.getInstance().removeFrameCallback(callback);
        }
        sheet.frameCallback = null;
    }
}
