package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.jalnorex.slideshow.features.preview_ai_video.PreviewAIVideoActivity;
import com.jalnorex.slideshow.features.preview_image.PreviewImageActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The home screen's "render done" notice (kind 1): a tap opens the finished AI result, a photo in
 * the image preview (with every path of the render) and anything else in the video preview; then
 * both stored render paths are cleared and the notice hides.
 */
public final class ItemClickHandler implements ClickHandler {
    public final HomeMenuBinding binding;
    public final HomeFragment fragment;
    public final String path;
    public final List paths;
    public final byte kind;

    public ItemClickHandler(HomeMenuBinding binding, HomeFragment fragment, String path, List paths, byte kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.path = path;
        this.paths = paths;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        Intent intent;
        if (options.outWidth > 0 && options.outHeight > 0) {
            intent = new Intent(fragment.requireContext(), PreviewImageActivity.class);
            ArrayList<String> list = new ArrayList<>();
            if (paths == null || paths.isEmpty()) {
                list.add(path);
            } else {
                list.addAll(paths);
            }
            intent.putStringArrayListExtra("EXTRA_IMAGE_PATHS", list);
        } else {
            intent = new Intent(fragment.requireContext(), PreviewAIVideoActivity.class);
            intent.putExtra("EXTRA_VIDEO_PATH", path);
        }
        fragment.startActivity(intent);
        fragment.getPrefs().putString("PREFS_PATH_VIDEO_RENDER_AI_SHOW_FOREGROUND_MAIN", "");
        fragment.getPrefs().putString("PREFS_PATHS_AI_RENDER_LIST", "");
        ViewAnimHelper.hide(binding.notiLayout);
        return Unit.INSTANCE;
    }
}
