/*
 * One final class plays many unrelated roles, chosen by the byte kind set in each constructor, and
 * keeps all per-role state in two untyped slots, first and second. Each method casts those slots
 * to the types its role expects, so a method called on an instance built for another role hits a
 * failing cast. The subject role keeps its subscribers as an immutable array inside an
 * AtomicReference. That array is swapped by compare-and-set on subscribe and remove, and replaced
 * by the TERMINATED marker on completion or error, with any error parked in second before the
 * swap. The billing logging methods share one log context in first, which the code-setting
 * variants rewrite, and a transport in second; the other roles wrap emoji editing, preference
 * storage, loudness control, manifest filtering, ad callbacks and library or music screen
 * callbacks around whatever the constructor stored.
 */
package unnamed;

import kotlin.Unit;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.media3.common.StreamKey;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcfi;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.retrofit.data.Tag;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DisposableObserver implements StreamObserver, ResultListener, ResponseCallback, UriParser, TaskCallback, LoadCallback, BillingSetupListener, InsetsListener, TypeProvider, FailureListener, PurchaseBroadcastActions, ValueSupplier, AdapterSupplier {
    /**
     * Loaded by queryBannerInfo, under the class lock, only while this field is null, and then
     * shared by every instance.
     */
    public static QueryInfoGenerator queryInfoGenerator;
    public static DisposableObserver instance;
    // Marker for a subject that has already completed or failed.
    public static final SubjectDisposable[] TERMINATED = new SubjectDisposable[0];
    /**
     * Distinct from TERMINATED even though both are empty: the subject code tells them apart by
     * identity, so an empty live subscriber list is never mistaken for a finished subject.
     */
    public static final SubjectDisposable[] EMPTY = new SubjectDisposable[0];
    /**
     * Role selector fixed at construction. accept, onAdFailedToLoad, onFailed, onSuccess and
     * toString branch on it, while the other methods assume the right role without checking.
     */
    public final byte kind;
    /**
     * First state slot; its type depends on the role, for example the subscriber AtomicReference,
     * a billing log context, a listener or an activity.
     */
    public Object first;
    /**
     * Second state slot; for the subject it holds the terminal error, and elsewhere a helper,
     * transport, executor, view or preferences.
     */
    public Object second;

    /**
     * Builds the roles that need their own collections. Kind 11 gets the cache and digest pool
     * that hashToHex uses, 26 the map behind getUnmodifiableMap, 28 the codec set used by the
     * loudness methods, and every other kind an empty subscriber list for the subject methods.
     */
    public DisposableObserver(byte kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 11: {
                this.first = new BoundedCache((byte) 0, 1000L);
                this.second = ObjectPools.threadSafe(10, new PoolFactory((byte) 21));
                return;
            }
            case 26: {
                this.first = new HashMap<>();
                return;
            }
            case 28: {
                this.first = new HashSet<>();
                return;
            }
            default: {
                this.first = new AtomicReference<>(DisposableObserver.EMPTY);
                return;
            }
        }
    }

    /**
     * Leaves both slots null, so any method that casts and dereferences them fails until something
     * assigns them.
     */
    public DisposableObserver(byte kind, boolean z) {
        super();
        this.kind = kind;
    }

    /**
     * Preference-store role used by putPref and removePref. first keeps the package name for
     * failure messages, second the private preferences file.
     */
    public DisposableObserver(Context context) {
        super();
        this.kind = 24;
        this.first = context.getPackageName();
        this.second = context.getSharedPreferences("paid_storage_sp", 0);
    }

    /**
     * Billing logger role: first is the log context that every send method attaches, second the
     * transport.
     */
    public DisposableObserver(Context context, BillingLogContext logContext) {
        super();
        this.kind = 20;
        BillingTransport billingTransport = new BillingTransport((byte) 14, false);
        // Transport setup failures are caught and recorded on the failed flag, so construction
        // always completes and later log calls still go to this transport object.
        try {
            TransportRuntimeAccess.initialize(context);
            billingTransport.transport = TransportRuntimeAccess.getInstance().newFactory(TransportTargets.LEGACY_ENDPOINT).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new ProtoTransformer((byte) 6));
        }
        catch (Throwable unused_ex) {
            billingTransport.failed = true;
        }

        this.second = billingTransport;
        this.first = logContext;
    }

    /**
     * Emoji edit-text role: first is the edited field, second the helper that
     * onCreateInputConnection and setEnabled reach through.
     */
    public DisposableObserver(EditText editText) {
        super();
        this.kind = 2;
        this.first = editText;
        this.second = new EmojiEditHelper(editText);
    }

    /**
     * Pager insets role: second is the pager, first a scratch Rect reused by every
     * onApplyWindowInsets call.
     */
    public DisposableObserver(ViewPager viewPager) {
        super();
        this.kind = 13;
        this.second = viewPager;
        this.first = new Rect();
    }

    /**
     * Only second is set, so first stays null, and toString prints an empty value list for it.
     */
    public DisposableObserver(FrameSource frameSource) {
        super();
        this.kind = 10;
        this.second = frameSource;
    }

    public DisposableObserver(DecoderHost decoderHost) {
        super();
        this.kind = 16;
        this.second = decoderHost;
        this.first = new HashMap<>();
    }

    /**
     * Stores the arguments in order: the first argument goes to first, the second to second.
     */
    public DisposableObserver(Object object, Object object1, byte kind) {
        super();
        this.kind = kind;
        this.first = object;
        this.second = object1;
    }

    /**
     * The order is swapped here: the first argument goes into second and the third into first; the
     * boolean only selects this overload.
     */
    public DisposableObserver(Object object, boolean z, Object object1, byte kind) {
        super();
        this.kind = kind;
        this.second = object;
        this.first = object1;
    }

    /**
     * The adapterHost argument is not stored; only the interface and the extra object are kept.
     */
    public DisposableObserver(AdapterHost adapterHost, IInterface iInterface, Object object, byte kind) {
        super();
        this.kind = kind;
        this.first = iInterface;
        this.second = object;
    }

    @Override
    public void accept(Object value) {
        // Kind 19 rebuilds the suggestion list for the query in first from the received result.
        // Any other kind treats first as a task and second as its queue.
        switch (this.kind) {
            case 19: {
                String query = (String) this.first;
                String result = (String) value;
                SearchSuggestions suggestions = (SearchSuggestions) this.second;
                List history = suggestions.getHistory();
                SearchOptions options = suggestions.options;
                SearchStyle style = suggestions.style;
                ArrayList items = suggestions.resultBuilder.build(suggestions.context, suggestions.config, false, query, result, history, options, style);
                SearchListener listener = suggestions.listener;
                suggestions.adapter.submitList(items, listener);
                return;
            }
            default: {
                // The task goes back to the head of the pending queue rather than the tail, so it
                // runs before anything queued after it; the queue is restarted only when its state
                // is 1.
                TaskQueue taskQueue = (TaskQueue) this.second;
                synchronized (taskQueue) {
                    taskQueue.activeTask = null;
                    ((ArrayDeque) taskQueue.pendingTasks).addFirst((QueuedTask) this.first);
                    if (taskQueue.state == 1) {
                        taskQueue.startNext();
                    }
                }
                return;
            }
        }
    }

    /**
     * Parses the manifest and, when stream keys are given, keeps only the periods, groups and
     * representations they name. Periods without keys are dropped, and their durations are
     * subtracted from later period starts and from the total. A null or empty key list returns the
     * parsed manifest unchanged.
     */
    @Override
    public Object filterStreamKeys(Uri uri, ManifestSource source) throws IOException {
        StreamManifest manifest = (StreamManifest) ((ManifestParser) this.first).parse(uri, source);
        List streamKeys = (List) this.second;
        if (streamKeys != null && !streamKeys.isEmpty()) {
            LinkedList keyQueue = new LinkedList<>(streamKeys);
            // Sorting orders keys by period, then group, so each period and group is met once in
            // order; the nested loops below rely on this.
            Collections.sort(keyQueue);
            // Sentinel key so the queue never runs empty while copying.
            keyQueue.add(new StreamKey(-1, -1, -1));
            ArrayList periods = new ArrayList<>();
            long removedDurationMs = 0L;
            int periodIndex = 0;
            long unsetTime;
            while (true) {
                int periodCount = manifest.periods.size();
                // A period duration or total equal to this sentinel counts as unknown and is never
                // subtracted.
                unsetTime = -9223372036854775807L;
                if (periodIndex >= periodCount) {
                    break;
                }
                // Example: with sorted keys (0,0,1), (0,0,2), (2,1,0) and three periods, period 0
                // keeps representations 1 and 2 of group 0, period 1 is dropped, and period 2
                // keeps representation 0 of group 1.
                if (((StreamKey) keyQueue.peek()).periodIndex == periodIndex) {
                    ManifestPeriod period = manifest.getPeriod(periodIndex);
                    List adaptationGroups = period.adaptationGroups;
                    StreamKey key = (StreamKey) keyQueue.poll();
                    int keyPeriodIndex = key.periodIndex;
                    ArrayList copiedGroups = new ArrayList<>();
                    while (true) {
                        int groupIndex = key.groupIndex;
                        // Each pass copies one group; the do-while pulls every following key with
                        // the same period and group, so representations keep key order.
                        AdaptationGroup group = (AdaptationGroup) adaptationGroups.get(groupIndex);
                        List representations = group.representations;
                        ArrayList copiedRepresentations = new ArrayList<>();
                        do {
                            copiedRepresentations.add((TrackRepresentation) representations.get(key.streamIndex));
                            key = (StreamKey) keyQueue.poll();
                        } while (key.periodIndex == keyPeriodIndex && key.groupIndex == groupIndex);
                        copiedGroups.add(new AdaptationGroup(group.id, group.type, copiedRepresentations, group.accessibility, group.essentialProperties, group.supplementalProperties));
                        // A key from another period, including the appended sentinel, ends this
                        // period. It is pushed back so the outer loop sees it when its period
                        // comes up.
                        if (key.periodIndex != keyPeriodIndex) {
                            keyQueue.addFirst(key);
                            // The start moves earlier by the durations of all dropped earlier
                            // periods; for example, dropping a 5000 ms period 1 moves period 2's
                            // start from 8000 to 3000 ms.
                            periods.add(new ManifestPeriod(period.id, period.startMs - removedDurationMs, copiedGroups, period.eventStreams));
                            break;
                        }
                    }
                } else {
                    // No key names this period, so it is omitted, and its duration counts toward
                    // the shift only when it is known.
                    long periodDurationMs = manifest.getPeriodDurationMs(periodIndex);
                    if (periodDurationMs != -9223372036854775807L) {
                        removedDurationMs += periodDurationMs;
                    }
                }
                periodIndex++;
            }
            long durationMs = manifest.durationMs;
            // The total shrinks by the same amount, for example 20000 - 5000 = 15000 ms, and an
            // unknown total stays unknown.
            long newDurationMs = durationMs != -9223372036854775807L ? durationMs - removedDurationMs : unsetTime;
            return new StreamManifest(manifest.availabilityStartTimeMs, newDurationMs, manifest.minBufferTimeMs, manifest.dynamic, manifest.minUpdatePeriodMs, manifest.timeShiftBufferDepthMs, manifest.suggestedPresentationDelayMs, manifest.publishTimeMs, manifest.programInformation, manifest.utcTiming, manifest.serviceDescription, manifest.location, periods);
        }

        return manifest;
    }

    /**
     * Builds a read-only copy of the map in first on the first call and caches it in second. Being
     * synchronized, two callers cannot build separate copies, and later changes to the map in
     * first never reach the cached copy.
     */
    public synchronized Map getUnmodifiableMap() {
        Map map0 = (Map) this.second;
        if (map0 == null) {
            map0 = Collections.unmodifiableMap(new HashMap<>((HashMap) this.first));
            this.second = map0;
        }

        return map0;
    }

    /**
     * Returns null for null and leaves number listeners and already-wrapped emoji listeners as
     * they are, so wrapping never stacks; every other listener is wrapped.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener0) {
        if (!(keyListener0 instanceof NumberKeyListener)) {
            if (!(keyListener0 instanceof EmojiKeyListener)) {
                if (keyListener0 != null) {
                    return keyListener0 instanceof NumberKeyListener ? keyListener0 : new EmojiKeyListener(keyListener0);
                }

                return null;
            }

            return keyListener0;
        }

        return keyListener0;
    }

    /**
     * Ends the billing connection and clears the holder, so a second close, or one with no client,
     * returns at once.
     */
    @Override
    public void close() {
        BillingClientHolder holder = (BillingClientHolder) this.first;
        BillingClientProxy client = (BillingClientProxy) holder.billingClient;
        if (client == null) {
            return;
        }
        client.endConnection();
        holder.billingClient = null;
    }

    /**
     * getAndSet hands the live array to only one terminal call, so each subscriber is completed at
     * most once even when terminal calls race. Subscribers whose flag is set are skipped.
     */
    @Override
    public void onComplete() {
        AtomicReference subscribers = (AtomicReference) this.first;
        Object current = subscribers.get();
        SubjectDisposable[] terminated = DisposableObserver.TERMINATED;
        if (current != terminated) {
            for (SubjectDisposable subscriber : (SubjectDisposable[]) subscribers.getAndSet(terminated)) {
                if (!subscriber.get()) {
                    subscriber.downstream.onComplete();
                }
            }
        }
    }

    /**
     * Walks the array that is current when the call starts, so subscribers added during the walk
     * miss this item; a subscriber is skipped only by its own flag.
     */
    @Override
    public void onNext(Object object) {
        for (SubjectDisposable subscriber : (SubjectDisposable[]) ((AtomicReference) this.first).get()) {
            if (!subscriber.get()) {
                subscriber.downstream.onNext(object);
            }
        }
    }

    /**
     * Only an already terminated subject disposes the incoming disposable; a live subject leaves
     * it alone.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        if (((AtomicReference) this.first).get() == TERMINATED) {
            disposable.dispose();
        }
    }

    @Override
    public Type getType() {
        return (Type) this.first;
    }

    /**
     * A failed tag request updates the music screen state on the IO dispatcher, stores 0 under the
     * access-token time key and logs a failure event.
     */
    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        AppDispatcher dispatcher = AppDispatchers.DEFAULT;
        MusicActivity musicActivity = (MusicActivity) this.first;
        Coroutines.launch(Scopes.of(IoDispatcher.INSTANCE), null, new MusicStateTask(musicActivity, null, (byte) 2), 3);
        musicActivity.getAppPrefs().putLong(0L, "PREFS_TIME_GET_ACCESS_TOKEN1");
        AnalyticsEvent event = new AnalyticsEvent(new Bundle(), "OnlMusicScr_Tag_FailLoad2");
        Analytics.log(event);
    }

    /**
     * Clears every selection marker. Selected images and all adapter items get position -1 and
     * each row is refreshed; then the adapter's position set and the list in second are emptied,
     * the selected strip redrawn, the next label reset, the dialog dismissed and a follow-up task
     * posted after 60 ms.
     */
    @Override
    public void clearSelection() {
        LibraryActivity libraryActivity = (LibraryActivity) this.first;
        for (Image image : (ArrayList<Image>) libraryActivity.selectedImages) {
            image.setPosition(-1);
        }

        ImagePickerAdapter imageAdapter = libraryActivity.getImageAdapter();
        int index = 0;
        for (Object item : (ArrayList) imageAdapter.items) {
            int nextIndex = index + 1;
            // The index turns negative only after int overflow past Integer.MAX_VALUE items, which
            // is reported as an index overflow.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }

            ((Image) item).setPosition(-1);
            // Each item index is mapped with toAdapterPosition first, because the notify call
            // takes adapter positions.
            imageAdapter.notifyItemChanged(imageAdapter.toAdapterPosition(index));
            index = nextIndex;
        }

        imageAdapter.selectedPositions.clear();
        ((ArrayList) this.second).clear();
        libraryActivity.refreshSelection();
        RecyclerView.Adapter<?> adapter = ((LibraryBinding) libraryActivity.getBinding()).selectedList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        ((LibraryBinding) libraryActivity.getBinding()).nextText.setText(libraryActivity.getResources().getString(R.string.next));
        LoadingDialog dialog = libraryActivity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        MainThread.postDelayed(60L, new LibraryTask(libraryActivity, (byte) 4));
    }

    /**
     * Reads one boolean style attribute, which defaults to true when unset, and applies it through
     * setEnabled; the typed array is recycled in finally even if reading throws.
     */
    public void initFromAttributes(AttributeSet attributeSet0, int defStyleAttr) {
        TypedArray typedArray0 = ((EditText) this.first).getContext().obtainStyledAttributes(attributeSet0, StyleableAttrs.EMOJI_EDIT_TEXT, defStyleAttr, 0);
        boolean z;
        try {
            z = typedArray0.hasValue(14) ? typedArray0.getBoolean(14, true) : true;
        }
        finally {
            typedArray0.recycle();
        }
        this.setEnabled(z);
    }

    /**
     * Wraps a non-null connection once, returns an existing emoji connection unchanged, and leaves
     * a null connection null.
     */
    public EmojiInputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo0) {
        EmojiEditHelper editHelper = (EmojiEditHelper) this.second;
        InputConnection wrapped;
        if (inputConnection == null) {
            wrapped = null;
        } else {
            EmojiHelperInternal helper = (EmojiHelperInternal) editHelper.helper;
            wrapped = !(inputConnection instanceof EmojiInputConnection) ? new EmojiInputConnection(editorInfo0, inputConnection, (EditText) helper.editText) : inputConnection;
        }

        return (EmojiInputConnection) wrapped;
    }

    /**
     * With response code 0, each purchase is consumed asynchronously with a shared count of
     * pending consumes; any other code ends the billing connection at once.
     */
    @Override
    public void onPurchasesUpdated(BillingResponse response) {
        ArrayList purchases = (ArrayList) this.second;
        BillingClientHolder holder = (BillingClientHolder) this.first;
        if (response.responseCode == 0) {
            // The count starts at the number of purchases and is handed to every consume listener,
            // together with the purchase and the holder.
            IntCounter pending = new IntCounter();
            pending.value = purchases.size();
            for (Purchase purchase : (ArrayList<Purchase>) purchases) {
                String token = purchase.getPurchaseToken();
                if (token != null) {
                    ConsumeRequest request = new ConsumeRequest((byte) 2);
                    request.purchaseToken = token;
                    BillingClientProxy client = (BillingClientProxy) holder.billingClient;
                    Unit consumed;
                    // Without a client nothing is sent for this purchase, so its share of the
                    // count is taken off here; for example, three purchases with no client count
                    // 3, 2, 1, 0.
                    if (client != null) {
                        client.consumeAsync(request, new ConsumeResultListener(purchase, pending, holder, (byte) 14));
                        consumed = Unit.INSTANCE;
                    } else {
                        consumed = null;
                    }
                    if (consumed == null && --pending.value == 0) {
                        BillingClientProxy current = (BillingClientProxy) holder.billingClient;
                        if (current == null) {
                            continue;
                        }
                        current.endConnection();
                        holder.billingClient = null;
                    }
                    continue;
                }
                // A purchase with no token stops the loop here, and the purchases after it are not
                // consumed.
                Failures.illegalArgument("Purchase token must be set");
                return;
            }
            return;
        }
        BillingClientProxy client = (BillingClientProxy) holder.billingClient;
        if (client != null) {
            client.endConnection();
            holder.billingClient = null;
        }
    }

    /**
     * Kind 17 logs the mediation error with the adapter class name and reports it to the listener
     * through three callbacks. Other kinds forward only the parcelled error. In both cases a
     * remote failure from the listener is logged and swallowed.
     */
    @Override
    public void onAdFailedToLoad(MediationError error) {
        switch (this.kind) {
            case 17: {
                try {
                    String s = ((MediationAdapter) this.second).getClass().getCanonicalName();
                    int code = error.code;
                    String message = error.message;
                    String domain = error.domain;
                    // The capacity is the exact length, since 41, 17 and 16 are the lengths of the
                    // three fixed labels. For example, a 20-character class name, code 3, a
                    // 9-character message and a 6-character domain give 20+41+1+17+9+16+6 = 110.
                    int capacity = String.valueOf(s).length() + 41 + String.valueOf(code).length() + 17
                            + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
                    AdLogger.info(new StringBuilder(capacity).append(s).append("failed to load mediation ad: ErrorCode = ")
                            .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain)
                            .toString());
                    MediationListener listener = (MediationListener) this.first;
                    listener.onAdFailedWithError(error.toParcel());
                    listener.onAdFailedWithCodeAndMessage(code, message);
                    listener.onAdFailedWithCode(code);
                }
                catch (RemoteException unused_ex) {
                    AdLogger.logRemoteFailure();
                }

                return;
            }
            default: {
                try {
                    ((AdLoadListener) this.first).onFailureWithError(error.toParcel());
                }
                catch (RemoteException unused_ex) {
                    AdLogger.logRemoteFailure();
                }
                return;
            }
        }
    }

    /**
     * Shows an interstitial only for non-premium users, then dismisses the progress dialog if one
     * exists.
     */
    @Override
    public void onCancel() {
        LibraryActivity libraryActivity = (LibraryActivity) this.first;
        if (!libraryActivity.isPremium) {
            InterstitialHelper.show(libraryActivity);
        }

        LoadingDialog dialog = libraryActivity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Routes an event bundle by its "_o" parameter: the value "clx" goes to the receiver in first,
     * anything else to the one in second. A bundle without a name is dropped, missing params
     * become an empty bundle, and a null receiver drops the event.
     */
    public void handleLogEvent(Bundle bundle0) {
        Locale locale0 = Locale.US;
        Objects.toString(bundle0);
        Log.isLoggable("FirebaseCrashlytics", 2);
        String name = bundle0.getString("name");
        if (name != null) {
            Bundle params = bundle0.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }

            AnalyticsEventReceiver receiver;
            if ("clx".equals(params.getString("_o"))) {
                receiver = (CrashlyticsBreadcrumbReceiver) this.first;
            }
            else {
                receiver = (CrashlyticsEventReceiver) this.second;
            }

            if (receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    /**
     * Returns the hex digest string for a key, cached per key. On a cache miss it borrows a digest
     * from the pool, feeds the key in and hex-encodes the bytes. Either way, the string is written
     * back to the cache.
     */
    public String hashToHex(CacheKey cacheKey) {
        String s;
        synchronized ((BoundedCache) this.first) {
            s = (String) ((BoundedCache) this.first).get(cacheKey);
        }

        if (s == null) {
            // The borrowed digest holder goes back to the pool in finally, even if hashing throws.
            DigestContainer container = (DigestContainer) ((DigestPool) this.second).acquire();
            try {
                cacheKey.updateDiskCacheKey(container.messageDigest);
                byte[] digest = container.messageDigest.digest();
                char[] hexChars = HexChars.SHA_256_CHARS;
                // The hex buffer is one shared static array, so filling and copying it happen
                // under its lock and callers never interleave their digits.
                synchronized (hexChars) {
                    for (int i = 0; i < digest.length; ++i) {
                        byte value = digest[i];
                        int index = 2 * i;
                        char[] digits = HexChars.HEX_CHAR_ARRAY;
                        // Masking with 0xFF stops negative bytes from sign-extending, so byte 0xAB
                        // gives digit indices 10 and 11, written at positions 2i and 2i+1.
                        hexChars[index] = digits[(value & 0xFF) >>> 4];
                        hexChars[index + 1] = digits[value & 15];
                    }

                    s = new String(hexChars);
                }
            }
            finally {
                ((DigestPool) this.second).release(container);
            }
        }

        synchronized ((BoundedCache) this.first) {
            ((BoundedCache) this.first).put(cacheKey, s);
        }

        return s;
    }

    /**
     * Rejects null, and sends an error that arrives after termination to the global handler.
     * Otherwise the error is stored in second before TERMINATED is swapped in, so a subscriber
     * that sees TERMINATED in subscribeActual finds the error. Subscribers whose flag is set get
     * the error through the global handler instead.
     */
    @Override
    public void onError(Throwable throwable) {
        ObjectChecks.requireNonNull(throwable, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference subscribers = (AtomicReference) this.first;
        Object current = subscribers.get();
        SubjectDisposable[] terminated = DisposableObserver.TERMINATED;
        if (current == terminated) {
            GlobalErrorHandler.onError(throwable);
            return;
        }

        this.second = throwable;
        for (SubjectDisposable subscriber : (SubjectDisposable[]) subscribers.getAndSet(terminated)) {
            if (subscriber.get()) {
                GlobalErrorHandler.onError(throwable);
            }
            else {
                subscriber.downstream.onError(throwable);
            }
        }
    }

    /**
     * Kind 19 rebuilds the suggestions for the query with no result and no listener. Other kinds
     * clear the queue's active task without requeueing it, unlike accept.
     */
    @Override
    public void onFailed(Throwable throwable) {
        switch (this.kind) {
            case 19: {
                SearchSuggestions suggestions = (SearchSuggestions) this.second;
                ArrayList items = suggestions.resultBuilder.build(suggestions.context, suggestions.config, false, (String) this.first, null, suggestions.getHistory(), suggestions.options, suggestions.style);
                suggestions.adapter.submitList(items, null);
                return;
            }
            default: {
                TaskQueue taskQueue = (TaskQueue) this.second;
                synchronized (taskQueue) {
                    taskQueue.activeTask = null;
                }
                return;
            }
        }
    }

    /**
     * Kind 17 accepts only a null result: it tells the listener the ad loaded and returns an
     * adapter around the listener. Other kinds report a null ad as a failure and return null, or
     * wrap a loaded ad and return a callback bound to the listener in second.
     */
    @Override
    public Object onSuccess(Object object0) {
        Object result = null;
        switch (this.kind) {
            case 17: {
                MediationListener listener = (MediationListener) this.first;
                if (object0 == null) {
                    try {
                        listener.onAdLoaded();
                    }
                    catch (RemoteException unused_ex) {
                        AdLogger.logRemoteFailure();
                    }
                    result = new MediationCallbackAdapter(listener);
                }
                else {
                    UnsupportedCalls.fail();
                }

                return result;
            }
            default: {
                AdLoadListener listener = (AdLoadListener) this.first;
                MediationAd ad = (MediationAd) object0;
                if (ad == null) {
                    AdLogger.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        listener.onFailure("Adapter returned null.");
                    }
                    catch (RemoteException unused_ex) {
                        AdLogger.logRemoteFailure();
                    }
                }
                else {
                    try {
                        listener.onAdLoaded(new AdWrapper(ad));
                    }
                    catch (RemoteException unused_ex) {
                        AdLogger.logRemoteFailure();
                    }

                    result = new LoadedAdCallback((MediationListener) this.second);
                }

                return result;
            }
        }
    }

    /**
     * A successful response with a body replaces the screen's tag list, fetches music for the tag
     * in second on the IO dispatcher and logs success. Any other outcome logs a failure, updates
     * the screen state and stores 0 under the access-token time key.
     */
    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        MusicActivity musicActivity = (MusicActivity) this.first;
        if (response.raw.isSuccessful()) {
            Object body = response.body;
            if (body != null) {
                List<String> tagList = ((Tag) body).getTagList();
                // Move the "india" tag to the third position.
                for (String tag : musicActivity.tagList = ListHelper.toMutableList((List) tagList)) {
                    // The break right after the remove and insert keeps the for-each iterator from
                    // advancing over the changed list. Inserting at index 2 needs at least two
                    // other tags left in the list.
                    if (TextHelper.equalsIgnoreCase(tag, "india")) {
                        musicActivity.tagList.remove(tag);
                        musicActivity.tagList.add(2, tag);
                        break;
                    }
                }

                AppDispatcher dispatcher = AppDispatchers.DEFAULT;
                Coroutines.launch(Scopes.of(IoDispatcher.INSTANCE), null, new TagMusicTask(musicActivity, (String) this.second, null, (byte) 1), 3);
                AnalyticsEvent event = new AnalyticsEvent(new Bundle(), "OnlMusicScr_AllTag_LoadSuccess");
                Analytics.log(event);
                return;
            }
        }

        AnalyticsEvent event = new AnalyticsEvent(new Bundle(), "OnlMusicScr_Tag_FailLoad");
        Analytics.log(event);
        AppDispatcher dispatcher = AppDispatchers.DEFAULT;
        Coroutines.launch(Scopes.of(IoDispatcher.INSTANCE), null, new MusicStateTask(musicActivity, null, (byte) 3), 3);
        musicActivity.getAppPrefs().putLong(0L, "PREFS_TIME_GET_ACCESS_TOKEN1");
    }

    /**
     * Stores a String, Long, Boolean or Integer with commit, which writes synchronously and
     * reports success. A failed commit, or any other value type, ends in a warning naming the key
     * and the package.
     */
    public void putPref(Object object0, String s) {
        String packageName = (String) this.first;
        SharedPreferences sharedPreferences0 = (SharedPreferences) this.second;
        store: {
            boolean committed;
            if (object0 instanceof String) {
                committed = sharedPreferences0.edit().putString(s, (String) object0).commit();
            } else if (object0 instanceof Long) {
                committed = sharedPreferences0.edit().putLong(s, (Long) object0).commit();
            } else if (object0 instanceof Boolean) {
                committed = sharedPreferences0.edit().putBoolean(s, (Boolean) object0).commit();
            } else {
                if (!(object0 instanceof Integer)) {
                    int classLength = String.valueOf(object0.getClass()).length();
                    int appLength = String.valueOf(packageName).length();
                    new StringBuilder(classLength + 33 + appLength);
                    break store;
                }
                committed = sharedPreferences0.edit().putInt(s, (Integer) object0).commit();
            }
            if (committed) {
                return;
            }
        }

        int keyLength = s.length();
        int appLength = String.valueOf(packageName).length();
        // A capacity of 25 covers the two fixed texts, 16 and 9 characters long, plus the key and
        // package lengths.
        PaidStorageLog.warn(StringHelper.join(new StringBuilder(keyLength + 25 + appLength), "Failed to store ", s, " for app ", packageName));
    }

    /**
     * Only a codec that was in the set is removed from the controller, so codecs that were never
     * tracked never reach it.
     */
    public void removeMediaCodec(MediaCodec mediaCodec0) {
        if (((HashSet) this.first).remove(mediaCodec0)) {
            LoudnessCodecController loudnessCodecController0 = (LoudnessCodecController) this.second;
            if (loudnessCodecController0 != null) {
                loudnessCodecController0.removeMediaCodec(mediaCodec0);
            }
        }
    }

    /**
     * Without an executor the callback is returned as is; otherwise it is wrapped together with
     * the executor.
     */
    @Override
    public Object wrapWithExecutor(CompletionCallback callback) {
        Executor executor0 = (Executor) this.second;
        if (executor0 == null) {
            return callback;
        }
        return new ExecutorCallback(executor0, callback);
    }

    /**
     * Gets query info for a banner request. The shared generator is loaded under the class lock on
     * first use, and a null generator fails the listener. Without stored params a default request
     * stamped with the current time is built; otherwise the stored params get that time and are
     * converted. A remote failure is reported to the listener.
     */
    public void queryBannerInfo(QueryInfoListener listener) {
        long now = System.currentTimeMillis();
        Context context0 = (Context) this.first;
        QueryInfoGenerator generator;
        synchronized (DisposableObserver.class) {
            generator = DisposableObserver.queryInfoGenerator;
            // A null load result is not cached, so each later call tries to load again.
            if (generator == null) {
                AdClientApi clientApi = AdClients.INSTANCE.clientApi;
                AdapterCreator adapterCreator = new AdapterCreator();
                generator = (QueryInfoGenerator) new QueryInfoGeneratorLoader(clientApi, context0, adapterCreator).load(context0, false);
                DisposableObserver.queryInfoGenerator = generator;
            }
        }

        if (generator == null) {
            listener.onFailure("Internal Error, query info generator is null.");
            return;
        }

        ObjectWrapperHandle contextHandle = new ObjectWrapperHandle(context0);
        AdRequestParams requestParams = (AdRequestParams) this.second;
        zzm zzm0;
        if (requestParams == null) {
            Bundle bundle0 = new Bundle();
            ArrayList arrayList0 = new ArrayList<>();
            Bundle bundle1 = new Bundle();
            Bundle bundle2 = new Bundle();
            ArrayList arrayList1 = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            zzm0 = new zzm(8, -1L, bundle0, -1, arrayList0, false, -1, false, null, null, null, null, bundle1, bundle2, arrayList1, null, null, false, null, -1, null, arrayList2, 60000, null, 0, now, 0L, -1);
        }
        else {
            // Changes the stored params in place, so the stamp stays on them between calls.
            requestParams.requestTimeMillis = now;
            zzm0 = AdRequestMapper.toParcel(context0, requestParams);
        }

        zzcfi zzcfi0 = new zzcfi(null, "BANNER", null, zzm0);
        try {
            generator.getQueryInfo(contextHandle, zzcfi0, new QueryInfoCallback(this, listener));
        }
        catch (RemoteException unused_ex) {
            listener.onFailure("Internal Error.");
        }
    }

    /**
     * Removes the key with a synchronous commit; only a failed commit logs a warning, sized for
     * the 17- and 9-character fixed texts.
     */
    public void removePref(String s) {
        if (((SharedPreferences) this.second).edit().remove(s).commit()) {
            return;
        }

        String packageName = (String) this.first;
        int keyLength = s.length();
        int appLength = String.valueOf(packageName).length();
        PaidStorageLog.warn(StringHelper.join(new StringBuilder(keyLength + 26 + appLength), "Failed to remove ", s, " for app ", packageName));
    }

    /**
     * Closes any existing controller before creating one for the new session, then registers every
     * tracked codec again. Codecs the new controller rejects are dropped from the set, so the set
     * matches what the controller holds.
     */
    public void resetLoudnessController(int sessionId) {
        LoudnessCodecController loudnessCodecController0 = (LoudnessCodecController) this.second;
        if (loudnessCodecController0 != null) {
            loudnessCodecController0.close();
            // Cleared before the replacement is created, so a failure in create never leaves a
            // closed controller in second.
            this.second = null;
        }

        LoudnessCodecController loudnessCodecController1 = LoudnessControllers.create(sessionId, new LoudnessListener());
        this.second = loudnessCodecController1;
        Iterator iterator0 = ((HashSet) this.first).iterator();
        while (iterator0.hasNext()) {
            if (!loudnessCodecController1.addMediaCodec((MediaCodec) iterator0.next())) {
                iterator0.remove();
            }
        }
    }

    /**
     * Attaches the current context to a status event and logs it; any failure, including a failed
     * build, is reported under the billing logger tag and swallowed.
     */
    public void logEvent(BillingStatusEvent statusEvent) {
        try {
            BillingTransport billingTransport = (BillingTransport) this.second;
            BillingLogEntryBuilder builder = BillingLogEntry.newBuilder();
            builder.setContext((BillingLogContext) this.first);
            builder.copyOnWrite();
            BillingLogEntry.setStatusEvent((BillingLogEntry) builder.instance, statusEvent);
            billingTransport.log((BillingLogEntry) builder.build());
        }
        catch (Throwable unused_ex) {
            LogHelper.logFailure("BillingLogger");
        }
    }

    /**
     * Builds a new factory on each call from the held application and the config returned by the
     * supplier in second.
     */
    @Override
    public Object createAdapter() {
        Application application = (Application) ((ApplicationHolder) this.first).application;
        AdConfig adConfig = (AdConfig) ((ProviderSupplier) this.second).createAdapter();
        return new AdapterFactory(application, adConfig);
    }

    /**
     * Returns the same strategy for every options value.
     */
    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 2;
    }

    /**
     * Joins the two int fields read from the parcel in first with a dot, sized exactly (23 and 4
     * give 2+1+1 = 4 characters, "23.4"), and pairs the resulting partner info with the web view
     * in second.
     */
    @Override
    public Object createWebView() {
        VersionInfoParcel versionInfoParcel0 = (VersionInfoParcel) this.first;
        int major = versionInfoParcel0.b;
        int minor = versionInfoParcel0.c;
        int majorLength = String.valueOf(major).length();
        int minorLength = String.valueOf(minor).length();
        String s = new StringBuilder(majorLength + 1 + minorLength).append(major).append(".").append(minor).toString();
        if (!TextUtils.isEmpty("Google")) {
            if (!TextUtils.isEmpty(s)) {
                PartnerInfo partner = new PartnerInfo("Google", s);
                WebView webView = (WebView) this.second;
                return new SessionContext(partner, webView);
            }

            Failures.illegalArgument("Version is null or empty");
            return null;
        }

        Failures.illegalArgument("Name is null or empty");
        return null;
    }

    /**
     * Does nothing when the watcher is already in the requested state. Otherwise any pending init
     * callback is unregistered under the core's write lock, and the flag flips. Enabling also
     * processes the current text against the current load state.
     */
    public void setEnabled(boolean enabled) {
        EmojiTextWatcher textWatcher = (EmojiTextWatcher) ((EmojiHelperInternal) ((EmojiEditHelper) this.second).helper).textWatcher;
        if (textWatcher.enabled != enabled) {
            if (textWatcher.initCallback != null) {
                EmojiCompatCore core = EmojiCompatCore.get();
                InitCallback callback = textWatcher.initCallback;
                ArgumentChecks.checkNotNull(callback, "initCallback cannot be null");
                // Holding the write lock keeps this removal from overlapping other users of this
                // lock.
                ReentrantReadWriteLock lock = core.initLock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    core.initCallbacks.remove(callback);
                }
                finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }

            textWatcher.enabled = enabled;
            if (enabled) {
                EmojiTextWatcher.processTextOnEnabled(textWatcher.editText, EmojiCompatCore.get().getLoadState());
            }
        }
    }

    /**
     * Sends with the stored context; failures are logged and swallowed.
     */
    public void sendSafely(BillingApiEvent event) {
        try {
            this.sendEvent(event, (BillingLogContext) this.first);
        }
        catch (Throwable unused_ex) {
            LogHelper.logFailure("BillingLogger");
        }
    }

    /**
     * Writes the code into the stored context, so it stays on all later events, while a non-zero
     * timestamp goes only on a copy used for this event. A timestamp of 0 adds none.
     */
    public void sendWithCode(BillingApiEvent event, int code, long timestamp) {
        try {
            MessageBuilder builder = (BillingLogContextBuilder) ((BillingLogContext) this.first).toBuilder();
            builder.copyOnWrite();
            BillingLogContext.setCode((BillingLogContext) builder.instance, code);
            BillingLogContext context = (BillingLogContext) builder.build();
            // Saved before the timestamp step, which is why the timestamp does not persist.
            this.first = context;
            if (timestamp != 0L) {
                MessageBuilder timestampBuilder = (BillingLogContextBuilder) context.toBuilder();
                timestampBuilder.copyOnWrite();
                BillingLogContext.setTimestamp((BillingLogContext) timestampBuilder.instance, timestamp);
                context = (BillingLogContext) timestampBuilder.build();
            }
            this.sendEvent(event, context);
        }
        catch (Throwable unused_ex) {
            LogHelper.logFailure("BillingLogger");
        }
    }

    /**
     * Sets the flag on a copy of the event's details and sends the event with the stored context,
     * stamped when the timestamp is non-zero; the stored context is never changed. A failure in
     * either stage is logged once and ends the call.
     */
    public void sendWithFlag(BillingApiEvent event, long timestamp, boolean flag) {
        BillingApiEvent flaggedEvent;
        try {
            MessageBuilder eventBuilder = (BillingApiEventBuilder) event.toBuilder();
            MessageBuilder detailsBuilder = (EventDetailsBuilder) event.getDetails().toBuilder();
            detailsBuilder.copyOnWrite();
            EventDetails.setFlag((EventDetails) detailsBuilder.instance, flag);
            eventBuilder.copyOnWrite();
            BillingApiEvent.setDetails((BillingApiEvent) eventBuilder.instance, (EventDetails) detailsBuilder.build());
            flaggedEvent = (BillingApiEvent) eventBuilder.build();
        }
        catch (Throwable unused_ex) {
            LogHelper.logFailure("BillingLogger");
            return;
        }
        BillingLogContext context = (BillingLogContext) this.first;
        try {
            if (timestamp != 0L) {
                MessageBuilder timestampBuilder = (BillingLogContextBuilder) context.toBuilder();
                timestampBuilder.copyOnWrite();
                BillingLogContext.setTimestamp((BillingLogContext) timestampBuilder.instance, timestamp);
                context = (BillingLogContext) timestampBuilder.build();
            }
            this.sendEvent(flaggedEvent, context);
            return;
        }
        catch (Throwable unused_ex) {
        }
        LogHelper.logFailure("BillingLogger");
    }

    /**
     * Combines the two variants above: the code persists in first, the flag goes on a copied
     * event, and a non-zero timestamp goes only on this send's context.
     */
    public void sendWithCodeAndFlag(BillingApiEvent event, int code, long timestamp, boolean flag) {
        BillingApiEvent flaggedEvent;
        try {
            MessageBuilder contextBuilder = (BillingLogContextBuilder) ((BillingLogContext) this.first).toBuilder();
            contextBuilder.copyOnWrite();
            BillingLogContext.setCode((BillingLogContext) contextBuilder.instance, code);
            // Stored before the event is rebuilt, so a failure while setting the flag still leaves
            // the new code in place.
            this.first = (BillingLogContext) contextBuilder.build();
            MessageBuilder eventBuilder = (BillingApiEventBuilder) event.toBuilder();
            MessageBuilder detailsBuilder = (EventDetailsBuilder) event.getDetails().toBuilder();
            detailsBuilder.copyOnWrite();
            EventDetails.setFlag((EventDetails) detailsBuilder.instance, flag);
            eventBuilder.copyOnWrite();
            BillingApiEvent.setDetails((BillingApiEvent) eventBuilder.instance, (EventDetails) detailsBuilder.build());
            flaggedEvent = (BillingApiEvent) eventBuilder.build();
        }
        catch (Throwable unused_ex) {
            LogHelper.logFailure("BillingLogger");
            return;
        }
        BillingLogContext context = (BillingLogContext) this.first;
        try {
            if (timestamp != 0L) {
                MessageBuilder timestampBuilder = (BillingLogContextBuilder) context.toBuilder();
                timestampBuilder.copyOnWrite();
                BillingLogContext.setTimestamp((BillingLogContext) timestampBuilder.instance, timestamp);
                context = (BillingLogContext) timestampBuilder.build();
            }
            this.sendEvent(flaggedEvent, context);
            return;
        }
        catch (Throwable unused_ex) {
        }
        LogHelper.logFailure("BillingLogger");
    }

    /**
     * Null events are ignored; otherwise one entry holding the given context and event is logged
     * through the transport in second, and failures are logged and swallowed.
     */
    public void sendEvent(BillingApiEvent event, BillingLogContext context) {
        if (event == null) {
            return;
        }
        try {
            BillingLogEntryBuilder builder = BillingLogEntry.newBuilder();
            builder.setContext(context);
            builder.copyOnWrite();
            BillingLogEntry.setApiEvent((BillingLogEntry) builder.instance, event);
            BillingLogEntry entry = (BillingLogEntry) builder.build();
            ((BillingTransport) this.second).log(entry);
        }
        catch (Throwable unused_ex) {
            LogHelper.logFailure("BillingLogger");
        }
    }

    /**
     * Adds a subscriber by copy-on-write: an array one longer than the current one is installed
     * with compare-and-set, rebuilding from the newer array if another thread changed it. A
     * terminated subject instead replays the stored error, or completion when there is none.
     */
    public void subscribeActual(EventObserver observer) {
        SubjectDisposable disposable = new SubjectDisposable(observer, this);
        // onSubscribe comes first so the observer can dispose before it is ever added; the check
        // after a successful swap catches that case.
        observer.onSubscribe(disposable);
        AtomicReference subscribers = (AtomicReference) this.first;
        while (true) {
            SubjectDisposable[] current = (SubjectDisposable[]) subscribers.get();
            if (current == TERMINATED) {
                Throwable error = (Throwable) this.second;
                if (error != null) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
                return;
            }
            int length = current.length;
            SubjectDisposable[] updated = new SubjectDisposable[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = disposable;
            // Retries the same swap while the reference still holds current; once it changes, the
            // outer loop rebuilds from the new array.
            do {
                if (subscribers.compareAndSet(current, updated)) {
                    // The subscriber was disposed between building the array and the swap, so it
                    // is taken out again at once.
                    if (disposable.get()) {
                        this.remove(disposable);
                    }
                    return;
                }
            } while (subscribers.get() == current);
        }
    }

    /**
     * Works like sendEvent but for lifecycle events: null is ignored, and failures are swallowed
     * after logging.
     */
    public void sendLogEvent(BillingLifecycleEvent lifecycleEvent, BillingLogContext context) {
        if (lifecycleEvent == null) {
            return;
        }
        try {
            BillingLogEntryBuilder builder = BillingLogEntry.newBuilder();
            builder.setContext(context);
            builder.copyOnWrite();
            BillingLogEntry.setLifecycleEvent((BillingLogEntry) builder.instance, lifecycleEvent);
            ((BillingTransport) this.second).log((BillingLogEntry) builder.build());
        }
        catch (Throwable unused_ex) {
            LogHelper.logFailure("BillingLogger");
        }
    }

    /**
     * Passes a NullPointerException through unchanged. Any other throwable is checked by
     * throwIfFatal, reported to the global handler and rethrown as a NullPointerException that
     * carries it as the cause.
     */
    public void subscribeSafely(EventObserver observer) {
        try {
            this.subscribeActual(observer);
        }
        catch (NullPointerException nullPointerException0) {
            throw nullPointerException0;
        }
        catch (Throwable throwable0) {
            FatalErrors.throwIfFatal(throwable0);
            GlobalErrorHandler.onError(throwable0);
            NullPointerException nullPointerException1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException1.initCause(throwable0);
            throw nullPointerException1;
        }
    }

    /**
     * Takes the bitmap from the drawable resource, wraps it with the pool in first, and returns
     * the result of the bitmap encoder in second writing it to the file.
     */
    @Override
    public boolean encode(Object object, File file, EncodeOptions options) {
        DrawableResource resource = (DrawableResource) object;
        BitmapEncoder encoder = (BitmapEncoder) this.second;
        Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
        BitmapPool pool = (BitmapPool) this.first;
        return encoder.encode(new BitmapResource(pool, bitmap), file, options);
    }

    /**
     * Kind 10 prints the first nine values of the state in first, then "] " and the state itself;
     * for example, nine values v0 to v8 give "[ v0 v1 ... v8 " before that suffix. Other kinds use
     * the default Object text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 10: {
                String s = "[ ";
                if ((FilterState) this.first != null) {
                    for (int i = 0; i < 9; ++i) {
                        s = new StringBuilder(s).append(((FilterState) this.first).values[i]).append(" ").toString();
                    }
                }

                return StringHelper.builderOf(s, "] ").append((FilterState) this.first).toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * A consumed result is returned untouched. Every child receives the same parent insets, not a
     * sibling's result. For example, parent left 40 with children reporting 40 and 0 gives left 0.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        ViewGroup pager = (ViewPager) this.second;
        InsetsCompat applied = ViewInsets.onApplyWindowInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        // The Rect in first is overwritten on every call, so its values hold only until the next
        // call.
        Rect rect = (Rect) this.first;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        int childCount = pager.getChildCount();
        // Dispatch to every child and keep the smallest inset per side.
        for (int i = 0; i < childCount; i++) {
            InsetsCompat childInsets = ViewInsets.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Removes a subscriber by identity with compare-and-set, retrying if the array changes.
     * Nothing happens once the subject has terminated, when the list is empty, or when the
     * subscriber is absent. Removing the last subscriber installs the shared EMPTY array.
     */
    public void remove(SubjectDisposable disposable) {
        AtomicReference subscribers = (AtomicReference) this.first;
        while (true) {
            SubjectDisposable[] current = (SubjectDisposable[]) subscribers.get();
            if (current == TERMINATED) {
                return;
            }
            SubjectDisposable[] updated = DisposableObserver.EMPTY;
            if (current == updated) {
                break;
            }
            int length = current.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (current[index] == disposable) {
                    break;
                }
                index++;
            }
            if (index < 0) {
                return;
            }
            // The two copies skip the slot at index, for example turning [a, b, c] without b into
            // [a, c]: elements before it stay in place and those after shift down one.
            if (length != 1) {
                updated = new SubjectDisposable[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                System.arraycopy(current, index + 1, updated, index, length - index - 1);
            }
            do {
                if (subscribers.compareAndSet(current, updated)) {
                    return;
                }
            } while (subscribers.get() == current);
        }
    }
}
