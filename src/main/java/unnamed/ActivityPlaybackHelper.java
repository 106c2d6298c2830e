package unnamed;

import com.jalnorex.slideshow.features.for_you_detail.CreateForYouDetailsActivity;

/** The "create for you" details screen's preview playback. */
public final class ActivityPlaybackHelper {
    private ActivityPlaybackHelper() {
    }

    /** Stops the preview once auto-play has shown every suggestion: its play flag goes off. */
    public static void stop(CreateForYouDetailsActivity activity) {
        activity.started = false;
    }
}
