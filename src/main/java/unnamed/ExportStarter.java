package unnamed;

import android.content.Intent;

import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;

/**
 * Export from the editor: the render screen gets the editor's photos and choices under the same
 * extras that a "create for you" render sends.
 */
public final class ExportStarter {
    private ExportStarter() {
    }

    public static void start(EditActivity activity) {
        EditState state = activity.getState();
        Intent intent = new Intent(activity, RenderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putStringArrayListExtra("EXTRA_LIST_IMAGE_PATH", state.photoPaths);
        intent.putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", state.photoPaths);
        intent.putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", state.selectedPhotos);
        intent.putParcelableArrayListExtra("EXTRA_TEXT_ITEMS", state.textItems);
        intent.putExtra("EXTRA_DURATION_FRAMES", state.durationFrames);
        // A cut track is rendered in place of the whole one.
        intent.putExtra("EXTRA_AUDIO_PATH", state.musicCutPath.isEmpty() ? state.audioPath : state.musicCutPath);
        intent.putExtra("EXTRA_FRAME_PATH", state.framePath);
        intent.putExtra("EXTRA_EFFECT_PATH", state.effectPath);
        intent.putExtra("EXTRA_FILTER_NAME", state.filterName);
        intent.putExtra("EXTRA_POSITION_RATIO", state.ratioPosition);
        intent.putExtra("EXTRA_VIDEO_RESO", state.videoResolution);
        intent.putExtra("EXTRA_FPS", state.fps);
        intent.putExtra("EXTRA_TRANSIT_SELECTED", state.selectedTransition);
        intent.putExtra("EXTRA_EFFECT_SELECTED", state.selectedEffect);
        intent.putExtra("EXTRA_FRAME_SELECTED", state.selectedFrame);
        intent.putExtra("EXTRA_THEME_SELECTED_NAME", state.themeName);
        intent.putExtra("EXTRA_REMOVE_WATER_MARK_REWARD", state.removeWatermarkReward);
        activity.startActivity(intent);
        // The theme in the saved video counts as used (EditActivityLoader's theme history, on IO
        // as Room asks).
        Coroutines.launch(LifecycleScopeHelper.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(),
                (scope, continuation) -> new EditActivityLoader(activity, 10).run(), 2);
    }
}
