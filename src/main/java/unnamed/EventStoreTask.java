/*
 * Database work for an event store, chosen by the $type tag. Type 0 reads each row of
 * log_event_dropped inside a transaction and turns them into a RequestConfig through
 * TaggedDispatcherLibraryRoles, which shares a fresh map and ContextHolder. Every other type first
 * records events older than the configured clean-up age as dropped, per transport. It then deletes
 * those events and returns the number deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventStoreTask implements GuardedWork {
    public final byte $type;
    public final EventStore store;

    public EventStoreTask(EventStore store, byte $type) {
        this.$type = $type;
        this.store = store;
    }

    @Override
    public final Object execute() {
        byte $type = this.$type;
        EventStore store = this.store;
        // Any tag other than 0 falls into the clean-up branch.
        switch ($type) {
            case 0:
                store.getClass();
                int flags = RequestConfig.EMPTY_FLAGS;
                ContextHolder holder = new ContextHolder((byte) 2, false);
                holder.primary = null;
                holder.items = new ArrayList();
                holder.secondary = null;
                holder.text = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase db = store.getDatabase();
                // The read runs in a transaction; endTransaction in finally commits only if
                // setTransactionSuccessful was reached, and rolls back if the cursor handler
                // throws.
                db.beginTransaction();
                try {
                    RequestConfig result = (RequestConfig) EventStore.withCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new TaggedDispatcherLibraryRoles(store, hashMap, holder, (byte) 13));
                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    db.endTransaction();
                }
            default:
                // This is the cut-off time, not the current time: with a clock at 10,000 ms and a
                // clean-up age of 3,000 ms, events stamped before 7,000 are removed.
                long now = store.clock.getTime() - store.config.eventCleanUpAge;
                SQLiteDatabase db2 = store.getDatabase();
                db2.beginTransaction();
                int deleted;
                try {
                    String[] args = new String[]{String.valueOf(now)};
                    // Counting must happen before the delete below, or there would be nothing left
                    // to report as MESSAGE_TOO_OLD drops for each transport.
                    Cursor cursor = db2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordLogEventDropped(count, DroppedReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Uses the same cut-off argument, so exactly the counted rows are deleted
                    // within the same transaction.
                    deleted = db2.delete("events", "timestamp_ms < ?", args);
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                }
                return Integer.valueOf(deleted);
        }
    }
}
