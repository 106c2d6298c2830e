package unnamed;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;

import kotlin.Unit;

/**
 * The render panel's two actions on the add-photo screen: kind 0 (back to home) leaves the screen
 * while the generation goes on; kind 1 (notify when done) posts the rendering notification first.
 */
public final class PreviewClickHandler implements ClickHandler {
    public final VideoAIAddPhotoActivity activity;
    public final byte kind;

    public PreviewClickHandler(VideoAIAddPhotoActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        if (kind == 1) {
            VideoAIAddPhotoHelpersKt.showRenderingNotification(activity);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
