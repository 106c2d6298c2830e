package unnamed;

import com.jalnorex.slideshow.data.model.Folder;

/**
 * What the library's folder list and selected tray tell their activity.
 */
public interface LibraryCallback {
    void onFolderSelected(Folder folder);

    void onPhotoRemoved(String path);
}
