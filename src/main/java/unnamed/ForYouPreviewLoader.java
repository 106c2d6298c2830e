package unnamed;

import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;

import java.util.ArrayList;

/** Off the main thread, the images a "create for you" suggestion plays in its preview. */
public final class ForYouPreviewLoader {

    private ForYouPreviewLoader() {
    }

    /** The item's paths as images in order, a lone photo doubled as CreateForYouPreviews allows. */
    public static ArrayList load(CreateForYouPreviewActivity activity, CreateForYouItem item) {
        return CreateForYouPreviews.ensureMinimumImages(activity, CreateForYouPreviews.toImageList(item));
    }
}
