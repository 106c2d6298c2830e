package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** A moved video is rescanned with no follow-up. */
public final class VideoScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final VideoScanListener INSTANCE = new VideoScanListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
