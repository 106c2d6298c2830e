package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** A saved file is rescanned with no follow-up. */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MediaFileUtils utils;

    public MediaScanListener(MediaFileUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
