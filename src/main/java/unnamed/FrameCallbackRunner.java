/*
 * Choreographer frame callback that drives slide auto-play for one of two screens, or runs a plain
 * Runnable, as chosen by kind. On each frame for a screen it checks that playback is still active
 * and asks the view model for the next pending slide index. It then marks that slide shown,
 * displays it and scrolls the list to it. When no slide remains it clears the playing flag and
 * stops the preview; a failed check only clears the flag, so the loop ends without further work.
 */
package unnamed;

import android.view.Choreographer;

import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;

import java.util.ArrayList;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    // 0: bottom sheet slide loop, 1: details activity slide loop, otherwise a plain Runnable.
    public final byte kind;
    public final Object target;

    public FrameCallbackRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                CreateForYouBottomSheet createForYouBottomSheet = (CreateForYouBottomSheet) obj;
                // All four checks must pass; otherwise the transition flag is cleared and nothing
                // is shown.
                if (createForYouBottomSheet.isTransitioning && createForYouBottomSheet.isPaused && createForYouBottomSheet.isImageLoaded && createForYouBottomSheet.isRequestCurrent(null)) {
                    int pendingSlideIndex = createForYouBottomSheet.getViewModel().nextPendingIndex();
                    // -1 means no slide is pending, and getOrNull gives null for an index outside
                    // the list; both cases fall through to stopping the preview.
                    if (pendingSlideIndex != -1) {
                        CreateForYouItem pendingSlide = (CreateForYouItem) ListUtils2.getOrNull(pendingSlideIndex, (ArrayList) createForYouBottomSheet.getViewModel().items);
                        if (pendingSlide != null) {
                            createForYouBottomSheet.getViewModel().markShown(pendingSlideIndex);
                            createForYouBottomSheet.showItem(pendingSlide);
                            createForYouBottomSheet.getBinding().rvItems.smoothScrollToPosition(pendingSlideIndex);
                            // Returns while isTransitioning is still set, so a later frame can
                            // show the next slide.
                            return;
                        }
                    }
                    createForYouBottomSheet.isTransitioning = false;
                    RenderStageHandler.stopPreview(createForYouBottomSheet);
                } else {
                    createForYouBottomSheet.isTransitioning = false;
                }
                return;
            }
            case 1: {
                CreateForYouDetailsActivity createForYouDetailsActivity = (CreateForYouDetailsActivity) obj;
                // The finishing and destroyed checks keep a late frame from touching a closing
                // activity.
                if (createForYouDetailsActivity.autoPlaying && createForYouDetailsActivity.started && createForYouDetailsActivity.prepared && !createForYouDetailsActivity.isFinishing() && !createForYouDetailsActivity.isDestroyed()) {
                    int pendingSlideIndex = createForYouDetailsActivity.getViewModel().nextPendingIndex();
                    if (pendingSlideIndex != -1) {
                        CreateForYouItem pendingSlide = (CreateForYouItem) ListUtils2.getOrNull(pendingSlideIndex, (ArrayList) createForYouDetailsActivity.getViewModel().items);
                        if (pendingSlide != null) {
                            createForYouDetailsActivity.getViewModel().markShown(pendingSlideIndex);
                            createForYouDetailsActivity.showSlide(pendingSlide);
                            ((CreateForYouDetailsBinding) createForYouDetailsActivity.getBinding()).slideList.smoothScrollToPosition(pendingSlideIndex);
                            return;
                        }
                    }
                    createForYouDetailsActivity.autoPlaying = false;
                    ActivityPlaybackHelper.stop(createForYouDetailsActivity);
                } else {
                    createForYouDetailsActivity.autoPlaying = false;
                }
                return;
            }
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
