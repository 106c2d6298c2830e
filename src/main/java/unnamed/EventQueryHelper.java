package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

/**
 * Reads stored events from the event database.
 */
public class EventQueryHelper {
    public final EventQueryConfig config = new EventQueryConfig();

    /** The ids of the events of the query's priority, oldest first, at most limit of them. */
    public ArrayList loadEvents(SQLiteDatabase db, EventQuery query, int limit) {
        ArrayList events = new ArrayList();
        try (Cursor cursor = db.query("events", new String[]{"_id"}, "priority = ?", new String[]{String.valueOf(query.type.ordinal())},
                null, null, "_id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                events.add(new EventRecord(cursor.getLong(0), query, new EventMetadataBuilder()));
            }
        }
        return events;
    }
}
