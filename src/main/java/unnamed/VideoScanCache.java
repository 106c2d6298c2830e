package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.LruCache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the last scan of the app's video folder found, and the media-store lookups that scan uses.
 */
public final class VideoScanCache {
    public static final Set videoExtensions = new HashSet(Arrays.asList(".mp4", ".3gp", ".mkv", ".webm", ".mov"));
    public static final Set imageExtensions = new HashSet(Arrays.asList(".jpg", ".jpeg", ".png", ".webp", ".gif"));
    public static final LruCache durationCache = new LruCache(256);
    public static DirSignature lastSignature;
    public static List cachedVideos = java.util.Collections.emptyList();

    private VideoScanCache() {
    }

    /**
     * The media store's rows under collection, keyed by absolute file path: id, duration (0 for
     * images) and content uri. A failed query gives an empty map.
     */
    public static HashMap queryMedia(ContentResolver resolver, Uri collection, boolean isVideo) {
        HashMap entries = new HashMap();
        String[] projection = isVideo
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = resolver.query(collection, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                if (path != null) {
                    long duration = isVideo ? cursor.getLong(2) : 0L;
                    entries.put(path, new MediaEntry(id, duration, ContentUris.withAppendedId(collection, id)));
                }
            }
        } catch (RuntimeException e) {
            // no media access: the scan goes on without ids
        }
        return entries;
    }
}
