package unnamed;

import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;

import java.io.File;

/** Off the main thread, the "create for you" suggestion that its preview plays. */
public final class ForYouPreviewLoader {

    private ForYouPreviewLoader() {
    }

    /** The item, or null when none of its photos is on the device (the preview says not_file). */
    public static CreateForYouItem load(CreateForYouPreviewActivity activity, CreateForYouItem item) {
        for (String path : item.getImagePaths()) {
            if (new File(path).exists()) {
                return item;
            }
        }
        return null;
    }
}
