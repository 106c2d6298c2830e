/*
 * Each interface method here serves one role, and the caller picks the role by which method it
 * calls. Every method casts target to the type its role needs, so an object built for one role
 * fails with ClassCastException in any other. The kind byte and target are set once at
 * construction and are the only state.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.gms.tasks.Task;
import com.google.android.material.search.SearchBar;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The outside libraries' callbacks that were merged into CallbackDispatcher: media3's codec
 * scoring, frame release display listener and FLAC seek table, guava's list builder, the AppLovin
 * SDK's shadow okhttp event listener factory, material SearchBar's touch exploration listener,
 * the Firebase transport store's dropped-events cleanup and Remote Config's Crashlytics
 * subscription. Nothing in the app makes one.
 */
public final class CallbackDispatcherLibraryRoles implements ItemConsumer, ProviderHandler, CodecScoreProvider, DisplayChangeListener, SeekTimeConverter, TransactionAction, TouchExplorationCallback, EventListener.Factory {
    public final byte kind;
    public final Object target;

    public CallbackDispatcherLibraryRoles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public int score(Object obj) {
        androidx.media3.common.b format = (androidx.media3.common.b) this.target;
        CodecInfo codecInfo = (CodecInfo) obj;
        String mimeType = codecInfo.mimeType;
        // A codec scores 1 only when its MIME type equals the format's own or alternative type and
        // it supports the format under the looser, non-exact check; otherwise it scores 0.
        if ((mimeType.equals(format.m) || mimeType.equals(CodecMimeUtil.getAlternativeMimeType(format))) && codecInfo.supportsFormat(format, false)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void accept(Object obj) {
        ((ImmutableListBuilder2) this.target).add((ListEntry) obj);
    }

    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public long convertTimeUs(long j) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // Multiplying before dividing keeps sub-second precision: 2,000,000 µs at 44100 Hz gives
        // sample 88200, and the result is clamped to 0..totalSamples - 1.
        return MathUtils.constrainValue((j * metadata.sampleRate) / 1000000, 0L, metadata.totalSamples - 1);
    }

    public void onDisplayChanged(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        // At 60 Hz the duration is truncated to 16,666,666 ns and the offset to 13,333,332 ns by
        // integer division.
        if (display != null) {
            // The offset is 80% of one vsync period.
            helper.vsyncOffsetNs = (helper.vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate())) * 80 / 100;
        } else {
            Log2.warn("Unable to query display refresh rate");
            // With no display both fields get the same sentinel, Long.MIN_VALUE + 1, in place of a
            // measured period.
            helper.vsyncDurationNs = -9223372036854775807L;
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        SearchBar searchBar = (SearchBar) this.target;
        int i = SearchBar.m0;
        // The bar is focusable in touch mode only while touch exploration is on.
        searchBar.setFocusableInTouchMode(z);
    }

    @Override
    public Object execute() {
        EventStore eventStore = (EventStore) ((UploadScheduler) this.target).eventStore;
        SQLiteDatabase database = eventStore.getDatabase();
        // Both statements share one transaction, which is marked successful only after both run,
        // so a failure in either rolls back both; the finally block ends it on every path.
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            StringBuilder sb = new StringBuilder("UPDATE global_log_event_state SET last_metrics_upload_ms=");
            sb.append(eventStore.clock.getTime());
            database.compileStatement(sb.toString()).execute();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return null;
    }

    @Override
    public void handle(InstanceProvider provider) {
        ConfigSubscriber subscriber = (ConfigSubscriber) this.target;
        SubscriberRegistry registry = ((ConfigComponentImpl) (ConfigComponent) provider.get()).getRemoteConfig().subscriptionsManager;
        ((Set) registry.subscribers).add(subscriber);
        Task task = ((ConfigCache) registry.configCache).load();
        task.addOnSuccessListener((Executor) registry.executor, new TaggedDispatcher(registry, task, subscriber, (byte) 10));
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
