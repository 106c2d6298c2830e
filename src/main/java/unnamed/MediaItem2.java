package unnamed;

import android.net.Uri;

/**
 * A photo or video picked in the system picker: its uri, the file that holds it (local once it is
 * on the device, else the uri's text until it is copied), its name and, for a video, its length.
 */
public final class MediaItem2 {
    public final Uri uri;
    public final String path;
    public final String displayName;
    public final boolean isLocal;
    public final boolean isVideo;
    public final long duration;

    public MediaItem2(Uri uri, String path, String displayName, boolean isLocal, boolean isVideo, long duration) {
        this.uri = uri;
        this.path = path;
        this.displayName = displayName;
        this.isLocal = isLocal;
        this.isVideo = isVideo;
        this.duration = duration;
    }
}
