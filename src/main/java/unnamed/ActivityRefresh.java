package unnamed;

import com.jalnorex.slideshow.features.library.LibraryActivity;

/**
 * Redraws the library's media grid after its items were cleared for a folder reload, so the old
 * folder's media no longer shows while the new folder loads.
 */
public final class ActivityRefresh {
    public static void refresh(LibraryActivity activity) {
        activity.getLibraryAdapter().notifyDataSetChanged();
    }
}
