package unnamed;

import android.net.Uri;

/**
 * A media file found on the device: its MediaStore id, duration in ms and content uri (from a
 * MediaStore scan, with its width and height when the scan reads them), or its local path and
 * display name (from a file resolved into app storage).
 */
public final class MediaEntry {
    public final long id;
    public final long duration;
    public final Uri uri;
    public final String path;
    public final String name;
    public final long width;
    public final long height;

    public MediaEntry(long id, long duration, Uri uri) {
        this(id, uri, duration, 0L, 0L);
    }

    public MediaEntry(long id, Uri uri, long duration, long width, long height) {
        this.id = id;
        this.duration = duration;
        this.uri = uri;
        this.path = null;
        this.name = null;
        this.width = width;
        this.height = height;
    }

    public MediaEntry(long duration, String path, String name) {
        this.id = 0L;
        this.duration = duration;
        this.uri = null;
        this.path = path;
        this.name = name;
        this.width = 0L;
        this.height = 0L;
    }
}
