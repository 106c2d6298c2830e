package unnamed;

import android.os.Environment;

/**
 * Where the made videos are kept: DCIM/Slide_Show. Older versions kept them in Slide_Show at the
 * root of the shared storage; the application moves that folder once.
 */
public final class StoragePaths {
    public static final String CURRENT_FOLDER =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/Slide_Show";
    public static final String PREVIOUS_FOLDER = Environment.getExternalStorageDirectory() + "/Slide_Show";
    public static final String videoFolder = CURRENT_FOLDER;
    public static final String outputDirectory = CURRENT_FOLDER;
}
