/*
 * Works as one of three callbacks, each reading owner and arg as different types. As a
 * ResultFunction it loads pending events from a SQLite database and attaches their stored
 * metadata. As a CancelListener it cancels a Transition and then runs a pending action. As a task
 * Continuation it removes a finished request's key from a holder's pending map and passes the task
 * on.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.transition.Transition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;

/**
 * The outside libraries' callbacks that were merged into MultiCallback: the Firebase datatransport
 * event store's load of pending events with their metadata, and androidx.transition's fragment
 * transition cancel (it calls Transition's protected cancel), and Firebase Messaging's removal of a
 * finished request. Nothing in the app makes one.
 */
public final class MultiCallbackLibraryRoles implements ResultFunction, CancelListener, com.google.android.gms.tasks.Continuation {
    public final Object arg;
    public final Object owner;

    public MultiCallbackLibraryRoles(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object apply(Object value) {
        EventQueryHelper switchingJoiner = (EventQueryHelper) this.owner;
        EventQuery eventQuery = (EventQuery) this.arg;
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) value;
        EventQueryConfig eventQueryConfig = switchingJoiner.config;
        // Events of the query's own type come first, and each other type fills only the room left:
        // with a limit of 10 and 6 events loaded, the next type is asked for at most 4, and the
        // loop stops once the limit is reached.
        ArrayList arrayList = switchingJoiner.loadEvents(sqLiteDatabase, eventQuery, eventQueryConfig.limit);
        EventType[] eventTypeArr = EventType.values();
        int i = 0;
        for (EventType eventType : eventTypeArr) {
            if (eventType != eventQuery.type) {
                int size = eventQueryConfig.limit - arrayList.size();
                if (size <= 0) {
                    break;
                }
                arrayList.addAll(switchingJoiner.loadEvents(sqLiteDatabase, eventQuery.withType(eventType), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a clause listing every loaded id, so ids 4 and 7 give event_id IN (4,7).
        StringBuilder stringBuilder = new StringBuilder("event_id IN (");
        while (i < arrayList.size()) {
            stringBuilder.append(((PersistedEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                stringBuilder.append(',');
            }
            i++;
        }
        stringBuilder.append(')');
        Cursor cursor = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long l = cursor.getLong(0);
                // Metadata rows are gathered into one set per event id.
                Set entries = (Set) hashMap.get(l);
                if (entries == null) {
                    entries = new HashSet();
                    hashMap.put(l, entries);
                }
                entries.add(new EventMetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent eventRecord = (PersistedEvent) listIterator.next();
            long id = eventRecord.id;
            // An event with no metadata rows is kept as it is; every other event is replaced in
            // place by a copy whose metadata gains each stored name and value.
            if (!hashMap.containsKey(id)) {
                continue;
            }
            EventInternal.Builder metadataBuilder = eventRecord.metadata.toBuilder();
            for (EventMetadataEntry eventMetadataEntry : (Set<EventMetadataEntry>) hashMap.get(id)) {
                metadataBuilder.put(eventMetadataEntry.name, eventMetadataEntry.value);
            }
            listIterator.set(new PersistedEvent(id, eventRecord.query, metadataBuilder.build()));
        }
        return arrayList;
    }

    @Override
    public void onCancel() {
        Transition transition = (Transition) this.owner;
        PendingAction action = (PendingAction) this.arg;
        cancelTransition(transition);
        action.run();
    }

    private static void cancelTransition(Transition transition) {
        try {
            // Transition's cancel is protected, so it is found by name and made accessible; a
            // reflection failure becomes a RuntimeException before the action runs.
            Method cancel = Transition.class.getDeclaredMethod("cancel");
            cancel.setAccessible(true);
            cancel.invoke(transition);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        PatternHolder2 holder = (PatternHolder2) this.owner;
        String key = (String) this.arg;

        // The removal runs under the holder's lock, and the task is returned untouched so the next
        // step in the chain sees the same result.
        synchronized (holder) {
            ((Event) holder.pending).remove(key);
        }

        return task;
    }
}
