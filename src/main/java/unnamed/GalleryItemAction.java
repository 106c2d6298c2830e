package unnamed;

import android.content.Intent;

import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a gallery cell: a photo opens in ViewImageActivity, a video in PreviewActivity, as the
 * selected item (the one the gallery's rename and delete then work on).
 */
public final class GalleryItemAction implements Function1 {
    public final GalleryFragment fragment;
    public final byte mode;

    public GalleryItemAction(GalleryFragment fragment, byte mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        MediaItem item = (MediaItem) value;
        for (Object scanned : fragment.adapter.items) {
            if (item.path.equals(((Video) scanned).getPath())) {
                fragment.selectedVideo = (Video) scanned;
            }
        }
        Intent intent;
        if (item.image) {
            intent = new Intent(fragment.requireContext(), ViewImageActivity.class).putExtra("EXTRA_IMAGE_PATH_PREVIEW", item.path);
        } else {
            intent = new Intent(fragment.requireContext(), PreviewActivity.class).putExtra("EXTRA_VIDEO_PATH", item.path)
                    .putExtra("EXTRA_FROM_MY_SLIDE", true).putExtra("EXTRA_FINISH_ON_BACK", true);
        }
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
