package unnamed;

import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.library.LibraryActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The library's folder loads: ActionDispatcher starts one, FolderMediaLoader runs it. */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** A new folder was picked: the load still running for the previous one stops. */
    public static void prepareReload(LibraryActivity activity) {
        if (activity.loadJob != null) {
            activity.loadJob.cancel(null);
        }
    }

    /** The tray's pick numbers by path, so that the loaded items show theirs. */
    public static Map<String, Integer> columnMap(LibraryActivity activity) {
        HashMap<String, Integer> picks = new HashMap<>();
        for (Image image : activity.selectedImages) {
            picks.put(image.getPath(), image.getPosition());
        }
        return picks;
    }

    public static void collect(LibraryActivity activity, List items, MediaCallback callback) {
        callback.items.addAll(items);
    }

    /** Both kinds are read: the folder's items are shown, newest first. */
    public static void finish(LibraryActivity activity, List images, List videos, MediaCallback callback) {
        callback.items.sort((x, y) -> Long.compare(y.dateAdded, x.dateAdded));
        activity.runOnUiThread(() -> activity.showLoaded(callback.items));
    }
}
