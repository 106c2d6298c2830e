/*
 * Saves or clears an app's default event parameters in the event store, and may copy them onto
 * events already stored for that app. The caller fills service, eventParams and appId before run.
 * Kind 0 acts without conditions. Any other kind reads two config flags and backfills only when
 * the app's first-open row is less than 15 seconds old and no stored event has a name lacking a
 * leading underscore.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class EventBackfillTask implements Runnable {
    /**
     * 0 selects the unconditional path; every other value selects the flag-gated path.
     */
    public final byte kind;
    /**
     * Both paths dereference service and eventParams without a null check.
     */
    public MeasurementService service;
    public Bundle eventParams;
    public String appId;

    public EventBackfillTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MeasurementService boundService = service;
                Bundle bundle = eventParams;
                String str = appId;
                // An empty bundle clears the stored defaults instead of storing an empty set; a
                // non-empty one is stored and then backfilled.
                if (bundle.isEmpty()) {
                    MeasurementManager manager = boundService.manager;
                    EventStore store = manager.store;
                    MeasurementManager.ensureInitialized(store);
                    store.clearDefaultParams(str);
                } else {
                    MeasurementManager manager = boundService.manager;
                    EventStore store = manager.store;
                    MeasurementManager.ensureInitialized(store);
                    store.storeDefaultParams(bundle, str);
                    EventStore backfillStore = manager.store;
                    MeasurementManager.ensureInitialized(backfillStore);
                    backfillStore.backfillDefaultParams(bundle, str);
                }
                break;
            }
            default: {
                MeasurementService boundService = service;
                Bundle bundle = eventParams;
                String str = appId;
                MeasurementManager manager = boundService.manager;
                MeasurementConfig config = manager.getConfig();
                ConfigFlag clearFlag = ConfigFlags.CLEAR_EMPTY_DEFAULT_PARAMS;
                boolean clearEnabled = config.isEnabled(null, clearFlag);
                boolean backfillEnabled = manager.getConfig().isEnabled(null, ConfigFlags.BACKFILL_DEFAULT_PARAMS);
                // An empty bundle is cleared only when both flags are on; otherwise it falls
                // through and is stored like any other bundle.
                if (bundle.isEmpty() && clearEnabled && backfillEnabled) {
                    EventStore store = manager.store;
                    MeasurementManager.ensureInitialized(store);
                    store.clearDefaultParams(str);
                    return;
                }
                EventStore store = manager.store;
                MeasurementManager.ensureInitialized(store);
                store.storeDefaultParams(bundle, str);
                // Backfill also needs both database checks below to pass; on a SQLiteException
                // both stay false, so nothing is backfilled.
                if (backfillEnabled) {
                    store = manager.store;
                    MeasurementManager.ensureInitialized(store);
                    Cursor cursor = null;
                    boolean recentFirstOpen = false;
                    boolean hasOtherEvents = false;
                    try {
                        cursor = store.getDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[]{str});
                        // With no first-open row the method returns early; the finally block still
                        // closes the cursor.
                        if (!cursor.moveToFirst()) {
                            return;
                        }
                        // Example: first open at 1000000 ms and a current time of 1010000 gives
                        // 1010000 < 1015000, so it counts as recent; at 1020000 it would not.
                        long timestamp = cursor.getLong(0);
                        ((ServiceContainer) store.container).clock.getClass();
                        // only backfill within 15 seconds of the first-open event
                        recentFirstOpen = System.currentTimeMillis() < timestamp + 15000L;
                        // The escape clause makes '_' literal, so this counts events whose names
                        // do not start with an underscore; any such event blocks the backfill.
                        if (store.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new String[]{str}, 0L) > 0L) {
                            hasOtherEvents = true;
                        }
                    } catch (SQLiteException e) {
                        store.getLog().error.log(e, "Error checking backfill conditions");
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Runs only after the cursor is closed, and only when the first open is recent
                    // and no other event exists.
                    if (recentFirstOpen && !hasOtherEvents) {
                        EventStore backfillStore = manager.store;
                        MeasurementManager.ensureInitialized(backfillStore);
                        backfillStore.backfillDefaultParams(bundle, str);
                    }
                }
                break;
            }
        }
    }
}
