package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** The new video folder is rescanned with no follow-up. */
public final class FolderScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final FolderScanListener INSTANCE = new FolderScanListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
