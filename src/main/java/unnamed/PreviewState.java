package unnamed;

import com.jalnorex.slideshow.features.edit.EditActivity;

/**
 * What the preview's play button does: EditVideoBinding hands its click here, and a click plays a
 * paused preview or pauses a playing one.
 */
public final class PreviewState {
    public final EditActivity activity;

    public PreviewState(EditActivity activity) {
        this.activity = activity;
    }

    public final void handleClick() {
        if (activity.isPreviewPlaying) {
            activity.pausePreview();
        } else {
            activity.resumePreview();
        }
    }
}
