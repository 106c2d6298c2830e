package unnamed;

import android.content.Context;
import android.content.Intent;

import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;

/** Opens the "created for you" preview of one collection, which reads it from EXTRA_ITEM. */
public final class WidgetLauncher {
    public static final String EXTRA_ITEM = "EXTRA_CREATE_FOR_YOU_ITEM";

    private WidgetLauncher() {
    }

    public static void start(Context context, CreateForYouItem item) {
        context.startActivity(new Intent(context, CreateForYouPreviewActivity.class).putExtra(EXTRA_ITEM, item));
    }

    public static void launch(Context context, CreateForYouItem item) {
        start(context, item);
    }
}
