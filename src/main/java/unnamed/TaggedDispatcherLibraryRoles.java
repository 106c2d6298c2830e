/*
 * Packs several unrelated callbacks into one object with three untyped slots and a tag; each
 * interface method casts the slots to its own types, and apply and then(Task) also switch on the
 * tag. The event-store branches share one SQLite layout: apply tag 11 writes an event with its
 * transport context, payload chunks and metadata, tag 12 rebuilds events from a cursor over those
 * rows, and the default branch turns a cursor of drop counts into a request config. execute builds
 * a tag-11 instance and runs it inside the store's transaction before scheduling the context. The
 * remaining methods write the messaging token, open the config connection, decide on a fetch,
 * settle a task race and count acknowledgements.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outside libraries' callbacks that were merged into TaggedDispatcher: datatransport's event
 * store (storing, reading and the dropped-event metrics), Firebase Messaging's token store, Remote
 * Config's realtime connection, fetch and rollouts subscription, a Play Billing client
 * acknowledgement counter and a play-services tasks race. They read those libraries' internals,
 * which no served artifact holds under these names. Nothing in the app makes one.
 */
public final class TaggedDispatcherLibraryRoles implements Transform, Continuation, Computation, SuccessContinuation, OnSuccessListener, PurchaseAckListener {

    /**
     * Like owner, second and third get their meaning only from the method and tag that read them;
     * apply with tag 11, for example, takes the event in second and its transport context in
     * third.
     */
    public final Object second;
    public final Object third;
    /**
     * apply branches on it (11 stores, 12 reads, any other value builds metrics), and so does
     * then(Task) (1 opens a connection, 2 settles a race, any other value decides a fetch); the
     * other methods ignore it.
     */
    public final byte tag;
    public final Object owner;

    public TaggedDispatcherLibraryRoles(Object owner, Object second, Object third, byte tag) {
        this.tag = tag;
        this.owner = owner;
        this.second = second;
        this.third = third;
    }

    /**
     * Counts down outstanding acknowledgements and releases the product handle once the count
     * reaches zero.
     */
    @Override
    public void onPurchaseAcknowledged(BillingResult billingResult) {
        Purchase purchase = (Purchase) owner;
        Counter counter = (Counter) second;
        ProductResponse productResponse = (ProductResponse) third;
        // getClass() throws NullPointerException for a null result, so a null result leaves the
        // counter untouched.
        billingResult.getClass();
        purchase.a();
        int i = counter.value - 1;
        counter.value = i;
        // Only the step that lands exactly on zero releases the handle. With a count of 2, the
        // first acknowledgement leaves 1 and the second releases the handle. Clearing the field
        // keeps a later zero from releasing it again.
        if (i == 0) {
            ProductHandle handle = productResponse.handle;
            if (handle != null) {
                handle.release();
                productResponse.handle = null;
            }
        }
    }

    @Override
    public Object apply(Object any) {
        byte tag = this.tag;
        Object third = this.third;
        Object second = this.second;
        Object owner = this.owner;
        switch (tag) {
            case 11:
                EventStore eventStore = (EventStore) owner;
                EventInternal event = (EventInternal) second;
                EncodedPayload payload = event.payload;
                String transportName = event.transportName;
                TransportContext transportContext = (TransportContext) third;
                SQLiteDatabase db = (SQLiteDatabase) any;
                Integer zero = 0;
                // Used size is page_size times page_count. For example, 4096-byte pages times 100
                // pages gives 409600 bytes, which is compared against the configured limit.
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig config = eventStore.config;
                Long result;
                // At or over the limit, one CACHE_FULL drop is recorded and -1 is returned without
                // writing any row.
                if (usedBytes >= config.maxStorageBytes) {
                    eventStore.recordDrop(1L, DropReason.CACHE_FULL, transportName);
                    result = -1L;
                } else {
                    // A matching transport_contexts row is reused; only when none exists is a new
                    // one inserted, and its row id becomes the event's context_id.
                    Long existingContextId = EventStore.findTransportContextId(db, transportContext);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.a);
                        contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.c)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = transportContext.b;
                        if (extras != null) {
                            // Flag 0 is Base64.DEFAULT. The extras column is set only when extras
                            // are present.
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = db.insert("transport_contexts", null, contextValues);
                    }
                    int maxInlineSize = config.maxInlineSize;
                    byte[] bytes = payload.b;
                    // A payload exactly equal to the limit still counts as inline; only longer
                    // ones go to event_payloads.
                    boolean isInline = bytes.length <= maxInlineSize;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(event.timestampMs));
                    eventValues.put("uptime_ms", Long.valueOf(event.uptimeMs));
                    eventValues.put("payload_encoding", payload.a.a);
                    eventValues.put("code", event.code);
                    eventValues.put("num_attempts", zero);
                    eventValues.put("inline", Boolean.valueOf(isInline));
                    // A non-inline event keeps an empty payload column, and its bytes are written
                    // as chunks once its row id is known.
                    eventValues.put("payload", isInline ? bytes : new byte[0]);
                    eventValues.put("product_id", event.productId);
                    eventValues.put("pseudonymous_id", event.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", event.clearBlob);
                    eventValues.put("experiment_ids_encrypted_blob", event.encryptedBlob);
                    long insert = db.insert("events", null, eventValues);
                    if (!isInline) {
                        // Payloads larger than the inline limit are split into numbered chunks
                        int ceil = (int) Math.ceil(((double) bytes.length) / maxInlineSize);
                        // Example: 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 parts,
                        // covering [0,1000), [1000,2000) and [2000,2500); sequence_num starts at
                        // 1, and reading relies on that order.
                        for (int part = 1; part <= ceil; part++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (part - 1) * maxInlineSize, Math.min(part * maxInlineSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insert));
                            chunkValues.put("sequence_num", Integer.valueOf(part));
                            chunkValues.put("bytes", chunk);
                            db.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the new event id.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insert));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        db.insert("event_metadata", null, metadataValues);
                    }
                    // The events row id is the result; the caller in execute only checks that it
                    // is non-null.
                    result = insert;
                }
                return result;
            case 12:
                EventStore readStore = (EventStore) owner;
                ArrayList events = (ArrayList) second;
                TransportContext readContext = (TransportContext) third;
                Cursor cursor = (Cursor) any;
                // Columns read by index: 0 id, 1 transport_name, 2 timestamp, 3 uptime, 4
                // encoding, 5 inline payload, 6 code, 7 inline flag, 8 attempts, 9 product id, 10
                // and 11 experiment blobs. Rebuilt events are appended to the list passed in
                // second, and the method returns null.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternal.Builder builder = new EventInternal.Builder();
                    builder.metadata = new HashMap();
                    String rowTransportName = cursor.getString(1);
                    if (rowTransportName != null) {
                        builder.transportName = rowTransportName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (inline) {
                            String encodingName = cursor.getString(4);
                            // A null encoding column falls back to EventStore.EMPTY_ENCODING.
                            Encoding encoding = encodingName == null ? EventStore.EMPTY_ENCODING : new Encoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new EncodedPayload(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            Encoding encoding = encodingName == null ? EventStore.EMPTY_ENCODING : new Encoding(encodingName);
                            // Ordering by sequence_num puts the chunks back in the order they were
                            // split.
                            Cursor query = readStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                            try {
                                ArrayList chunks = new ArrayList();
                                int totalLength = 0;
                                while (query.moveToNext()) {
                                    byte[] chunkBlob = query.getBlob(0);
                                    chunks.add(chunkBlob);
                                    totalLength += chunkBlob.length;
                                }
                                // The first pass sums chunk lengths so that a single array can
                                // hold them all; the second pass copies each chunk at the running
                                // offset.
                                byte[] payloadBytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, payloadBytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                                query.close();
                                builder.payload = new EncodedPayload(encoding, payloadBytes);
                            } catch (Throwable throwable) {
                                query.close();
                                throw throwable;
                            }
                        }
                        // Nullable columns are copied only when present; otherwise the builder
                        // keeps its own value.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        if (!cursor.isNull(8)) {
                            builder.numAttempts = cursor.getInt(8);
                        }
                        if (!cursor.isNull(9)) {
                            builder.productId = cursor.getString(9);
                        }
                        if (!cursor.isNull(10)) {
                            builder.clearBlob = cursor.getBlob(10);
                        }
                        if (!cursor.isNull(11)) {
                            builder.encryptedBlob = cursor.getBlob(11);
                        }
                        events.add(new PersistedEvent(id, readContext, builder.build()));
                    } else {
                        // A row without transport_name goes to ErrorUtil.throwNpe with that
                        // message, and the loop stops there.
                        ErrorUtil.throwNpe("Null transportName");
                        break;
                    }
                }
                return null;
            default:
                EventStore metricsStore = (EventStore) owner;
                HashMap eventsBySource = (HashMap) second;
                ContextHolder contextHolder = (ContextHolder) third;
                ArrayList droppedEvents = (ArrayList) contextHolder.droppedEvents;
                Cursor reasonCursor = (Cursor) any;
                metricsStore.getClass();
                // Rows are (log source, reason code, count) and are grouped by source. For
                // example, ("s",2,5) and ("s",3,1) become s → [(5, CACHE_FULL), (1,
                // PAYLOAD_TOO_BIG)].
                while (reasonCursor.moveToNext()) {
                    String logSource = reasonCursor.getString(0);
                    int reasonCode = reasonCursor.getInt(1);
                    DropReason dropReason = DropReason.REASON_UNKNOWN;
                    // Codes 0 to 6 map to fixed reasons; any other code is logged and kept as
                    // REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            dropReason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            dropReason = DropReason.CACHE_FULL;
                        } else if (reasonCode == 3) {
                            dropReason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            dropReason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            dropReason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            dropReason = DropReason.SERVER_ERROR;
                        } else {
                            LogUtil.logFormatted("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                        }
                    }
                    long count = reasonCursor.getLong(2);
                    // The first row for a source creates its list, and later rows append to it.
                    if (!eventsBySource.containsKey(logSource)) {
                        eventsBySource.put(logSource, new ArrayList());
                    }
                    ((List) eventsBySource.get(logSource)).add(new LogEventEntry(count, dropReason));
                }
                // Each source becomes one batch. HashMap iteration order is unspecified, so batch
                // order need not follow row order.
                Iterator it = eventsBySource.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry sourceEntry = (Map.Entry) it.next();
                    int size = LogEventBatch.maxSize;
                    new ArrayList();
                    droppedEvents.add(new LogEventBatch((String) sourceEntry.getKey(), Collections.unmodifiableList((List) sourceEntry.getValue())));
                }
                long now = metricsStore.clock.now();
                SQLiteDatabase database = metricsStore.getDatabase();
                // The last upload time is read inside a transaction and paired with the current
                // clock time to form the metrics window.
                database.beginTransaction();
                MetricsState metricsState;
                try {
                    Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        metricsState = new MetricsState(rawQuery.getLong(0), now);
                    } finally {
                        rawQuery.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                contextHolder.metrics = metricsState;
                long totalPages = metricsStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storageBytes = metricsStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * totalPages;
                // The current size is computed the same way as in tag 11, but here it is paired
                // with StoreConfig.DEFAULT's limit.
                contextHolder.cacheProvider = new CacheProvider(new CacheSizeData(storageBytes, StoreConfig.DEFAULT.maxStorageBytes));
                contextHolder.packageId = (String) metricsStore.packageIdSupplier.get();
                // The result combines everything collected on contextHolder: window, drop batches,
                // cache size and package id.
                return new RequestConfig((MetricsState) contextHolder.metrics, Collections.unmodifiableList(droppedEvents), (CacheProvider) contextHolder.cacheProvider, (String) contextHolder.packageId);
        }
    }

    /**
     * Stores one event and then schedules its context. Storing goes through a tag-11 instance run
     * by store.runInTransaction, so the context lookup, the event row, the chunks and the metadata
     * are written in one transaction.
     */
    @Override
    public Object execute() {
        EventStoreHolder holder = (EventStoreHolder) owner;
        TransportContext ctx = (TransportContext) second;
        EventInternal event = (EventInternal) third;
        EventStore store = holder.store;
        store.getClass();
        Priority priority = ctx.c;
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
            new StringBuilder("Storing event with priority=").append(priority);
        }
        ((Long) store.runInTransaction(new TaggedDispatcherLibraryRoles(store, event, ctx, (byte) 11))).getClass();
        // Scheduling happens only after the transaction returns; if storing throws, nothing is
        // scheduled.
        holder.scheduler.schedule(ctx, 1, false);
        return null;
    }

    /**
     * Reads the result from the task held in second, not from the value passed in. A null result
     * does nothing, and a TaskException is swallowed; otherwise the converted result is handed to
     * the executor for resultDispatch.
     */
    @Override
    public void onSuccess(Object value) {
        EmojiMetadataRepo emojiMetadataRepo = (EmojiMetadataRepo) owner;
        Task task = (Task) second;
        ResultDispatch resultDispatch = (ResultDispatch) third;
        JsonSample sample = (JsonSample) value;
        try {
            JsonSample result = (JsonSample) task.getResult();
            if (result != null) {
                ((Executor) emojiMetadataRepo.executor).execute(new TaggedRunnable(resultDispatch, ((TripleStringHolder) emojiMetadataRepo.converter).convert(result), (byte) 0));
            }
        } catch (TaskException ignored) {
        }
    }

    /**
     * Saves a fresh token as JSON under a per-app, per-subtype key, then returns a completed task
     * carrying the token.
     */
    @Override
    public Task then(Object value) {
        FirebaseMessaging messaging = (FirebaseMessaging) owner;
        String subtype = (String) second;
        TokenHolder tokenHolder = (TokenHolder) third;
        String token = (String) value;
        TokenStore store = FirebaseMessaging.c(messaging.b);
        AppContext app = messaging.a;
        app.checkInit();
        // The default app gets an empty prefix. For subtype "x", the default app's key is
        // "|T|x|*", while other apps prefix it with their display name.
        String prefix = "[DEFAULT]".equals(app.name) ? "" : app.getDisplayName();
        String appVersion = messaging.h.b();
        // Building and writing the entry under the store's lock keeps concurrent writers from
        // interleaving.
        synchronized (store) {
            long currentTimeMillis = System.currentTimeMillis();
            String json = null;
            try {
                JSONObject object = new JSONObject();
                object.put("token", token);
                object.put("appVersion", appVersion);
                object.put("timestamp", currentTimeMillis);
                json = object.toString();
            } catch (JSONException e) {
                e.toString();
            }
            // If the JSON cannot be built, nothing is written and the method goes on.
            if (json != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) store.prefs).edit();
                edit.putString(prefix + "|T|" + subtype + "|*", json);
                // commit() writes synchronously, so the entry is saved before the method
                // continues.
                edit.commit();
            }
        }
        // A token equal to the previous one returns early and sends no broadcast.
        if (tokenHolder != null) {
            if (token.equals((String) tokenHolder.previousToken)) {
                return Tasks.forResult(token);
            }
        }
        app.checkInit();
        // Only the default app emits the NEW_TOKEN intent carrying the token; other apps just
        // store it.
        if ("[DEFAULT]".equals(app.name)) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                app.checkInit();
            }
            Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
            intent.putExtra("token", token);
            new iu0(messaging.b).p(intent);
        }
        return Tasks.forResult(token);
    }

    @Override
    public Object then(Task task) {
        byte tag = this.tag;
        Object third = this.third;
        Object second = this.second;
        Object owner = this.owner;
        switch (tag) {
            case 1:
                ConfigRequest request = (ConfigRequest) owner;
                Task installationToken = (Task) second;
                Task installationId = (Task) third;
                // The auth token is checked before the installation id, so when both fail the
                // error names the token.
                if (!installationToken.isSuccessful()) {
                    return Tasks.forException(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", installationToken.getException()));
                } else if (!installationId.isSuccessful()) {
                    return Tasks.forException(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.", installationId.getException()));
                } else {
                    try {
                        URL url = null;
                        try {
                            url = new URL(request.getUrl());
                        } catch (MalformedURLException e) {
                        }
                        // openConnection only creates the connection object; it is configured with
                        // the id and token before it is returned inside a completed task.
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        String token = ((InstallationToken) installationToken.getResult()).token;
                        request.configure(urlConnection, (String) installationId.getResult(), token);
                        return Tasks.forResult(urlConnection);
                    } catch (IOException e2) {
                        return Tasks.forException(new ConfigException("Failed to open HTTP stream connection", e2));
                    }
                }
            // Settles a race: the first task to succeed or fail fixes the shared result.
            case 2:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) owner;
                AtomicBoolean atomicBoolean = (AtomicBoolean) second;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) third;
                // trySetResult and trySetException ignore any call after the source is already
                // set, so a later task cannot overwrite the winner.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }
                // This continuation's own task always completes with null; the outcome travels
                // through taskCompletionSource.
                return Tasks.forResult(null);
            default:
                ConfigManager manager = (ConfigManager) owner;
                Task task2 = (Task) second;
                Task task3 = (Task) third;
                // A fetch runs only when second holds a container and third failed, is null, or
                // has a different fetchTime. Equal fetchTimes skip the fetch.
                if (task2.isSuccessful() && task2.getResult() != null) {
                    JsonSample container = (JsonSample) task2.getResult();
                    if (!task3.isSuccessful() || task3.getResult() == null || !container.fetchTime.equals(((JsonSample) task3.getResult()).fetchTime)) {
                        return manager.fetcher.fetch(container).continueWith(manager.executor, new ConfigFetchContinuation(manager));
                    }
                }
                // Every path that skips the fetch returns a completed task holding false.
                return Tasks.forResult(false);
        }
    }
}
