/*
 * Reads rows from a media content provider whose file paths lie under the app's output directory
 * and indexes them by path. queryMediaFiles builds the column list, runs a prefix LIKE query and
 * maps each path to a MediaEntry holding the row id, the duration and a content URI for that row.
 * Exceptions while querying, reading or closing are swallowed, and the caller receives whatever
 * the map held at that point.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.util.LruCache;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class MediaStoreScanner {
    public static final Set VIDEO_EXTENSIONS = SetFactory.of(".mp4");
    public static volatile List watchedFolders = EmptyList.INSTANCE;
    /**
     * A plain LruCache counts each entry as size 1, so this cache keeps at most 256 items.
     */
    public static final LruCache thumbnailCache = new LruCache(256);
    public static volatile MediaStoreState instance;

    public static HashMap queryMediaFiles(ContentResolver contentResolver, Uri uri, boolean includeDuration) {
        Cursor query;
        HashMap hashMap = new HashMap();
        // Duration is requested only when includeDuration is true. Otherwise every entry gets -1.
        String[] strArr = includeDuration ? new String[]{"_data", "_id", "duration"} : new String[]{"_data", "_id"};
        try {
            // The trailing % makes this a prefix match. With an outputDir of "/x", the pattern
            // "/x/%" selects every path that starts with /x/.
            String str = MediaFileUtils.outputDir + "/%";
            query = contentResolver.query(uri, strArr, "_data LIKE ?", new String[]{str}, null);
            if (query == null) {
                return hashMap;
            }
        } catch (Exception e) {
            Objects.toString(uri);
            return hashMap;
        }
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_id");
            // getColumnIndex returns -1 when the provider has no duration column. In that case
            // duration stays -1 instead of the query failing.
            int columnIndex = includeDuration ? query.getColumnIndex("duration") : -1;
            while (query.moveToNext()) {
                String string = query.getString(columnIndexOrThrow);
                // Rows with a null path are skipped, and when a path repeats, the last row read
                // wins.
                if (string != null) {
                    long id = query.getLong(columnIndexOrThrow2);
                    Uri withAppendedId = ContentUris.withAppendedId(uri, id);
                    withAppendedId.getClass();
                    long duration = -1;
                    if (columnIndex != -1) {
                        duration = query.getLong(columnIndex);
                    }
                    hashMap.put(string, new MediaEntry(id, duration, withAppendedId));
                }
            }
        } catch (Throwable th) {
            // The cursor is closed with the failure attached, then the failure is rethrown. An
            // Exception is caught right here and the partial map is returned, while an Error still
            // propagates to the caller.
            try {
                TextUtils2.closeAndSuppress(query, th);
                throw th;
            } catch (Exception e) {
                Objects.toString(uri);
                return hashMap;
            }
        }
        try {
            query.close();
            return hashMap;
        } catch (Exception e) {
            Objects.toString(uri);
            return hashMap;
        }
    }
}
