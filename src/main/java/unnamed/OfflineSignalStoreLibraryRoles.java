/*
 * Keeps offline signal data in two SQLite tables: offline_signal_statistics holds a value per
 * statistic_name, and offline_signal_contents holds serialized signal bytes by timestamp.
 * insertStatistic and resetStatistic write a statistic by name, getStatistic reads one by index
 * through queryStatistic, and saveSignal writes a signal.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Google Mobile Ads SDK's offline signal store (its statistics and serialized signals in
 * SQLite), which was merged into OfflineSignalStore; nothing in the app calls it.
 */
public abstract class OfflineSignalStoreLibraryRoles {

    /**
     * The new row starts at value 0.
     */
    public static void insertStatistic(final SQLiteDatabase db, final String key) {
        final ContentValues statistic = new ContentValues();
        statistic.put("statistic_name", key);
        statistic.put("value", 0);
        db.insert("offline_signal_statistics", null, statistic);
    }

    /**
     * Sets the value to 0 in every row with that name, and creates no row when none matches.
     */
    public static void resetStatistic(final SQLiteDatabase db, final String key) {
        final ContentValues statistic = new ContentValues();
        statistic.put("value", 0);
        final String where = "statistic_name = ?";
        db.update("offline_signal_statistics", statistic, where, new String[]{key});
    }

    /**
     * Indexes 0 to 2 each pick a name, and any other index, such as 3 or -1, reads
     * completed_requests; the caller must close the returned cursor.
     */
    public static Cursor queryStatistic(final SQLiteDatabase db, final int statistic) {
        final String[] columns = {"value"};
        final String where = "statistic_name = ?";
        final String key;

        switch (statistic) {
            case 0:
                key = "failed_requests";
                break;
            case 1:
                key = "total_requests";
                break;
            case 2:
                key = "last_successful_request_time";
                break;
            default:
                key = "completed_requests";
                break;
        }
        final String[] selectionArgs = {key};
        return db.query("offline_signal_statistics", columns, where, selectionArgs, null, null, null);
    }

    /**
     * Tries an update first and inserts only when no row changed, so a timestamp whose update
     * matches a row gets its bytes replaced rather than a second row.
     */
    public static void saveSignal(
        final SQLiteDatabase db,
        final long timestamp,
        final byte[] serializedSignal) {
        final ContentValues latestSignalContents = new ContentValues();
        latestSignalContents.put("timestamp", timestamp);
        latestSignalContents.put("serialized_proto_data", serializedSignal);

        final String whereClause = "timestamp = ?";
        final String[] whereArgs = {String.valueOf(timestamp)};
        // Update if there is a matching timestamp entry, else insert a new one.
        if (db.update("offline_signal_contents",
            latestSignalContents,
            whereClause,
            whereArgs) == 0) {
            db.insert("offline_signal_contents", null, latestSignalContents);
        }
    }

    /**
     * Returns 0 for index 2 without a query, and 0 when no row has the name; otherwise it returns
     * the value of the first row returned.
     */
    public static int getStatistic(final SQLiteDatabase db, final int statistic) {
        // last_successful_request_time is not read from the table
        if (statistic == 2) {
            return 0;
        }
        int value = 0;
        final Cursor statisticValue = queryStatistic(db, statistic);
        if (statisticValue.getCount() > 0) {
            // The cursor starts before its first row, so this move is needed before getInt.
            statisticValue.moveToNext();
            value = statisticValue
                .getInt(statisticValue.getColumnIndexOrThrow("value"));
        }
        statisticValue.close();

        return value;
    }
}
