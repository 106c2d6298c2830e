package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Copies the photos picked for a widget into the app's storage, upright and compressed, so the
 * widget keeps them when the originals move. Items are file paths or content uris; the result
 * holds the copies' paths, without the items that could not be read.
 */
public final class WidgetPhotoHelper {
    private WidgetPhotoHelper() {
    }

    public static List preparePhotos(BaseActivity activity, MediaFileHelper helper, List items) {
        return preparePhotosWithCallback(activity, helper, items, null);
    }

    /** progress gets (done, total) after each item. */
    public static List preparePhotosWithCallback(BaseActivity activity, MediaFileHelper helper, List items, Function2 progress) {
        ArrayList paths = new ArrayList();
        int done = 0;
        for (Object item : items) {
            String name = "widget_" + System.currentTimeMillis() + "_" + done + ".jpg";
            File copy = item instanceof Uri ? helper.importImageFromUri((Uri) item, name) : helper.saveCompressedImage(name, item.toString());
            if (copy != null) {
                paths.add(copy.getAbsolutePath());
            }
            done++;
            if (progress != null) {
                progress.invoke(done, items.size());
            }
        }
        return paths;
    }
}
