/*
 * Bundles many unrelated one-method callbacks into one class. Each instance holds a kind byte, an
 * owner and an argument. Where one interface method serves several roles, the kind picks which
 * body runs and how owner and arg are cast. The roles cover Play Billing acknowledgement and
 * purchase queries, FFmpegKit completion and statistics, a media-store video scan grouped into
 * folders, music download checks, media3 track filtering and per-renderer format tracking,
 * Firebase component factories, remote-config Task continuations, review and messaging
 * completions, and an AppLovin app-open ad load. The class keeps no state beyond its three final
 * fields, so each caller must pass the owner and arg types that its kind and method expect.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Trace;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.media3.common.TrackGroup;
import androidx.transition.Transition;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.google.ads.mediation.applovin.AppLovinInitializer;
import com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.android.billingclient.api.BillingResult;
import androidx.media3.common.Format;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every callback body casts owner and arg to fixed types without checking. An instance built for
 * one role throws ClassCastException if it is registered under another interface.
 */
public final class MultiCallback implements AppLovinInitializer.OnInitializeSuccessListener, com.android.billingclient.api.AcknowledgePurchaseResponseListener, SuccessContinuation, Continuation, ValueConsumer, CompleteListener, OnCompleteListener, FFmpegSessionCompleteCallback, TimeChangeListener, SessionListener, DataCallback, StatisticsCallback, com.android.billingclient.api.PurchasesResponseListener, com.google.firebase.components.ComponentFactory, EventForwarder, TrackWrapperFactory, LongRangeCallback {

    // Selects which callback body runs in the methods that share this class.
    public final byte kind;

    /**
     * Per-call payload, such as the purchase being acknowledged, a latch, a dialog or a config
     * name. Each method casts it to the type its role needs.
     */
    public final Object arg;

    /**
     * Object the callback acts on, such as the billing manager, audio extract task or config
     * fetcher. Every method casts it to its own type before use.
     */
    public final Object owner;


    /**
     * Note the argument order: the first object becomes owner, the second becomes arg, and the
     * byte comes last.
     */
    public MultiCallback(Object d, Object d2, byte b) {
        this.kind = b;
        this.owner = d;
        this.arg = d2;
    }

    /**
     * Variant whose arg is a String, for example a trace section name or an ad unit id, with the
     * kind byte passed first.
     */
    public MultiCallback(byte b, Object d, String s) {
        this.kind = b;
        this.arg = s;
        this.owner = d;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Runs after Play Billing acknowledges a purchase. Response code 0 is the library's OK
        // code; any other code only posts an error runnable, and only while the activity is still
        // alive.
        BillingManager billingManager = (BillingManager) this.owner;
        Activity activity = billingManager.activity;
        Purchase purchase = (Purchase) this.arg;
        if (billingResult.getResponseCode() == 0) {
            List lifetimeProductIds = billingManager.inAppProductIds;
            PrefsStore prefs = billingManager.prefs;
            // Only the first product id of the purchase is checked. If it is one of the in-app
            // product ids, the lifetime flag is stored as well as the purchased flag.
            if (lifetimeProductIds.contains(purchase.getProducts().get(0))) {
                prefs.putBoolean("PREFS_LIFE_TIME", true);
            }

            // The listener is notified only while the activity is neither destroyed nor finishing.
            // The purchased flag is still written to prefs below, so the state persists even if
            // the screen is gone.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                prefs.putBoolean("PREFS_PURCHASED", true);
                billingManager.listener.onPurchaseResult(true, true);
                prefs.putBoolean("PREFS_PURCHASED", true);
            }

            prefs.putBoolean("PREFS_PURCHASED", true);
        } else if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.runOnUiThread(new BillingErrorRunnable(activity, (byte) 0));
        }

    }

    @Override
    public void accept(Object value) {
        // Receives a value, stores it as the record's key, then starts audio extraction for that
        // record with the second argument 1.
        AudioExtractTask audioExtractTask = (AudioExtractTask) this.owner;
        CacheRecord record = (CacheRecord) this.arg;
        record.key = (String) value;
        audioExtractTask.extractAudio(record, 1);
    }

    @Override
    public void apply(FFmpegSession session) {
        // FFmpegKit completion: records whether the session returned a success code. The flag is
        // set before countDown, so a thread released from await on the latch sees the final value.
        Flag flag = (Flag) this.owner;
        CountDownLatch latch = (CountDownLatch) this.arg;
        flag.value = ReturnCode.isSuccess(session.getReturnCode());
        latch.countDown();
    }

    @Override
    public void apply(Statistics statistics) {
        // Setting the shared AtomicBoolean tells the owner that at least one statistics update
        // arrived. The reported time is truncated to int and handed to a UI-thread runnable,
        // because the callback itself runs off the main thread.
        AudioExtractTask audioExtractTask = (AudioExtractTask) this.owner;
        ((AtomicBoolean) this.arg).set(true);
        int time = (int) statistics.getTime();
        audioExtractTask.activity.runOnUiThread(new DeferredCallback2(audioExtractTask, time, (byte) 5));
    }

    @Override
    public void loadItems(BaseSubscriber subscriber) {
        // Kind 16 marks downloaded music. Any other kind runs the media-store video scan.
        switch (this.kind) {
            case 16:
                List musicList = (List) this.arg;
                // The music download folder goes through ensureReadWrite before any lookup. Each
                // item is then marked downloaded with its found path, or not downloaded when
                // findDownloadedMusic returns null. Every item is emitted in list order and
                // complete is called once at the end, including for an empty list.
                String musicFolderPath = MediaFileUtils.getMusicDownloadDir();
                MediaFileUtils.ensureReadWrite(new File(musicFolderPath));
                int index = 0;

                for (int size = musicList.size(); index < size; ++index) {
                    ItemMusic itemMusic = (ItemMusic) musicList.get(index);
                    String titlePath = MediaFileUtils.findDownloadedMusic(itemMusic.getTitle());
                    if (titlePath != null) {
                        itemMusic.setDownloaded(true);
                        itemMusic.setPath(titlePath);
                    } else {
                        itemMusic.setDownloaded(false);
                    }
                    subscriber.emit(itemMusic);
                }

                subscriber.complete();
                break;
            default:
            AudioExtractTask audioExtractTask = (AudioExtractTask) this.owner;
            ListVideoExtractActivity listVideoExtractActivity = (ListVideoExtractActivity) this.arg;
            // Both lists are cleared first, so a rescan replaces earlier results instead of
            // appending to them.
            audioExtractTask.audioList.clear();
            audioExtractTask.videoList.clear();
            // The loader must have finish called exactly once per scan. Each exit path below (rows
            // read, empty cursor, null cursor) calls it.
            PreferenceTokenLoader preferenceTokenLoader = new PreferenceTokenLoader((byte) 8, audioExtractTask, listVideoExtractActivity, subscriber, false);
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] strings = new String[]{"_display_name","_data","duration"};
            Context context = audioExtractTask.activity;
            // Queries only the name, path and duration columns, newest modified first. The emitted
            // order therefore follows modification time, descending.
            Cursor cursor = context.getContentResolver().query(uri, strings, null, null, "date_modified DESC");
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    MediaPlayer mediaPlayer = null;
                    int i = 0;
                    while (cursor.moveToNext()) {
                        // The counter advances for every row, including rows skipped below. The
                        // fallback name for row 3 is built from 3 even if rows 1 and 2 were
                        // dropped.
                        ++i;
                        CacheRecord cacheRecord = new CacheRecord();
                        int columnIndex = cursor.getColumnIndex("_data");
                        if (columnIndex >= 0) {
                            String path = cursor.getString(columnIndex);
                            // Rows with an empty path are skipped without being emitted.
                            if (!path.isEmpty()) {
                                columnIndex = cursor.getColumnIndex("_display_name");
                                String name = ExceptionUtil.appendIndex(i, "Vid_ex_");
                                if (columnIndex >= 0) {
                                    name = cursor.getString(columnIndex);
                                    // A missing or empty display name falls back to the indexed
                                    // "Vid_ex_" name, so every kept record has a name.
                                    if (name == null || name.isEmpty()) {
                                        name = ExceptionUtil.appendIndex(i, "Vid_ex_");
                                    }
                                }
                                columnIndex = cursor.getColumnIndex("duration");
                                // If the duration column is absent the duration defaults to "0". A
                                // null value from a present column triggers the MediaPlayer probe
                                // below.
                                String duration = "0";
                                if (columnIndex >= 0) {
                                    duration = cursor.getString(columnIndex);
                                }
                                File file = new File(path);
                                // Files that are missing or smaller than 1024 bytes are dropped,
                                // so a 900-byte file never reaches the lists.
                                if (file.exists() && file.length() >= 1024L) {
                                    // The display name goes into path and the file path into key.
                                    // Later code reads the file location from key.
                                    cacheRecord.path = name;
                                    cacheRecord.key = path;
                                    if (duration == null) {
                                        // No duration in the media store: read it from the file itself.
                                        try {
                                            // Only one MediaPlayer is kept across rows. The
                                            // previous one is released before probing the next
                                            // file, and the last one is released after the loop.
                                            if (mediaPlayer != null) {
                                                mediaPlayer.release();
                                                mediaPlayer = null;
                                            }
                                            // Tries a content Uri from this app's FileProvider
                                            // authority first, then falls back to a plain Uri of
                                            // the path when create returns null.
                                            mediaPlayer = MediaPlayer.create(context, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
                                            if (mediaPlayer == null) {
                                                mediaPlayer = MediaPlayer.create(context, Uri.parse(path));
                                            }
                                            // Each continue here skips the row entirely. A file
                                            // whose duration cannot be read is neither added nor
                                            // emitted.
                                            if (mediaPlayer == null) continue;
                                            int duration1 = mediaPlayer.getDuration();
                                            if (duration1 == -1) continue;
                                            // The duration in milliseconds from MediaPlayer is
                                            // stored in the field named lastModified, the same
                                            // field the media-store duration fills in the else
                                            // branch.
                                            cacheRecord.lastModified = Long.parseLong(String.valueOf(duration1));
                                            mediaPlayer.reset();
                                        } catch (Exception e) {
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            continue;
                                        }
                                    } else {
                                        cacheRecord.lastModified = Long.parseLong(duration);
                                    }
                                    // The record is added to the list of the task held by the
                                    // loader's target field, and that task's videoList is used for
                                    // grouping.
                                    audioExtractTask = (AudioExtractTask) preferenceTokenLoader.target;
                                    audioExtractTask.audioList.add(cacheRecord);
                                    path = cacheRecord.key;
                                    File videoFile = new File(path);
                                    ArrayList videoFolders = audioExtractTask.videoList;
                                    Iterator iterator = videoFolders.iterator();

                                    // Add the video to the folder of the same name, or create that folder.
                                    while (true) {
                                        // Scans existing folders for one whose name equals the
                                        // file's parent directory name. The first match gets the
                                        // record, and the loop then breaks after emitting it.
                                        if (iterator.hasNext()) {
                                            VideoFolder videoFolder = (VideoFolder) iterator.next();
                                            if (videoFile.getParent() == null || videoFolder.name == null) {
                                                continue;
                                            }
                                            String folderName = videoFile.getParent();
                                            if (!new File(folderName).getName().equals(videoFolder.name)) {
                                                continue;
                                            }
                                            try {
                                                videoFolder.videos.add(cacheRecord);
                                            } catch (IndexOutOfBoundsException e) {
                                                FirebaseCrashlytics.getInstance().recordException(e);
                                            }
                                        } else if (videoFile.getParent() != null) {
                                            path = videoFile.getParent();
                                            file = new File(path);
                                            ArrayList arrayList = new ArrayList();
                                            arrayList.add(cacheRecord);
                                            String folderName = file.getName();
                                            videoFile.getParent();
                                            file.lastModified();
                                            videoFolders.add(new VideoFolder(folderName, arrayList, false));
                                        }
                                        subscriber.emit(cacheRecord);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Finishing the loader before closing the cursor keeps the same order as the
                    // empty-cursor branch below.
                    preferenceTokenLoader.finish();
                    cursor.close();
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                } else {
                    preferenceTokenLoader.finish();
                    cursor.close();
                }
            } else {
                preferenceTokenLoader.finish();
            }
        }
    }

    @Override
    public void onRange(long start, long end) {
        // Both kinds forward download progress (start, end) to the dialog, but only while the
        // activity is alive. Kind 27 takes the activity directly as owner; the other kind reaches
        // it through the transition manager.
        switch (this.kind) {
            case 27: {
                BaseActivity baseActivity = (EditActivity) this.owner;
                DownloadDialog downloadDialog = (DownloadDialog) this.arg;
                if (baseActivity.isActivityAlive()) downloadDialog.updateProgress(start, end);
                break;
            }
            default: {
                TransitionManager transitionManager = (TransitionManager) this.owner;
                DownloadDialog downloadDialog = (DownloadDialog) this.arg;
                if (transitionManager.activity.isActivityAlive()) downloadDialog.updateProgress(start, end);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (this.kind) {
            // Kind 14 restores a subscription. The first purchase whose first product id is
            // registered is logged with "restore" and sets subscribed to true. If none matches, or
            // the list is empty, it sets subscribed to false. A failed query only calls
            // finishIfAlive.
            case 14: {
                BillingManager billingManager = (BillingManager) this.owner;
                ResultCallback4 callback = (ResultCallback4) this.arg;
                if (billingResult.getResponseCode() == 0) {
                    if (!purchases.isEmpty()) {
                        Iterator iterator = purchases.iterator();

                        Purchase purchase;
                        do {
                            if (!iterator.hasNext()) {
                                billingManager.setSubscribed(false, callback);
                                return;
                            }

                            purchase = (Purchase) iterator.next();
                        } while (!ProductIdRegistry.productIds.contains(purchase.getProducts().get(0)));

                        PurchaseLogger.logPurchase(billingManager.prefs, purchase, "restore");
                        billingManager.setSubscribed(true, callback);
                        return;
                    }

                    billingManager.setSubscribed(false, callback);
                    return;
                }

                billingManager.finishIfAlive();
                break;
            }
            default: {
                // Any other kind keeps purchases in state 1, the billing library's purchased
                // state, whose first product is registered. Pending purchases are dropped. A
                // failed query passes an empty list, so handlePurchases always receives a list.
                ProductQueryHandler productQueryHandler = (ProductQueryHandler) this.owner;
                ClickHandler clickHandler = (ClickHandler) this.arg;
                List result;
                if (billingResult.getResponseCode() == 0) {
                    ArrayList filtered = new ArrayList();
                    result = filtered;
                    for (Object item : purchases) {
                        Purchase purchase = (Purchase) item;
                        if (purchase.getPurchaseState() == 1) {
                            if (ProductIdRegistry.contains((String) ListUtils2.first(purchase.getProducts()))) {
                                filtered.add(item);
                            }
                        }
                    }
                } else {
                    result = EmptyValues.EMPTY_LIST;
                }

                productQueryHandler.handlePurchases(result, clickHandler);
            }
        }

    }

    @Override
    public void attach(Object node, UpdateFrameCallback callback) {
        // Wraps the update callback together with the holder's current state in a FrameUpdate,
        // then delivers it with the stored data to the node, which must be a Renderer2.
        TrackHolder trackHolder = (TrackHolder) this.owner;
        Object dataHolder = this.arg;
        Node target = (Node) node;
        FrameUpdate frameUpdate = new FrameUpdate(callback, trackHolder.state);
        ((Renderer2) target).onEvent(dataHolder, frameUpdate);
    }

    @Override
    public java.util.List buildTrackWrappers(int rendererIndex, TrackGroup trackGroup, int[] supports) {
        SelectionParameters parameters = (SelectionParameters) this.owner;
        switch (this.kind) {
            // Kind 8 builds video candidates. The arg array holds mixed-mime support per renderer,
            // indexed by rendererIndex.
            case 8: {
                int mixedSupport = ((int[]) this.arg)[rendererIndex];
                int maxWidth = parameters.viewportWidth;
                int maxHeight = parameters.viewportHeight;
                boolean matchOrientation = parameters.viewportOrientationMayChange;
                int maxPixels;
                // maxPixels becomes the smallest pixel count among tracks that still cover at
                // least 98% of the viewport-fitted size. If no track qualifies, or the viewport is
                // unbounded, it stays at Integer.MAX_VALUE and every track passes.
                if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;

                    for (int index = 0; index < trackGroup.length; ++index) {
                        androidx.media3.common.Format format = trackGroup.getFormat(index);
                        int width = format.width;
                        int height = format.height;
                        if (width > 0 && height > 0) {
                            int boundHeight;
                            int boundWidth;
                            // When orientation may change and the track and viewport differ in
                            // orientation, the bounds are swapped. A 720x1280 portrait track is
                            // then fitted to a 1280x720 landscape viewport as 720 by 1280.
                            if (matchOrientation && (width > height) != (maxWidth > maxHeight)) {
                                boundHeight = maxWidth;
                                boundWidth = maxHeight;
                            } else {
                                boundWidth = maxWidth;
                                boundHeight = maxHeight;
                            }

                            // Fits the track's aspect ratio inside the bounds by
                            // cross-multiplying. For a 1920x1080 track in a 1280x720 viewport both
                            // products are 1382400, which gives the point (1280,
                            // ceil(1382400/1920) = 720).
                            int scaledWidth = width * boundHeight;
                            int scaledHeight = height * boundWidth;
                            Point point;
                            if (scaledWidth >= scaledHeight) {
                                point = new Point(boundWidth, MathUtils.ceilDivide(scaledHeight, width));
                            } else {
                                point = new Point(MathUtils.ceilDivide(scaledWidth, height), boundHeight);
                            }

                            int formatWidth = format.width;
                            int pixels = formatWidth * height;
                            // The cast truncates, so 1280*0.98 = 1254.4 becomes 1254. In that
                            // viewport a 1280x720 track passes with 921600 pixels and becomes the
                            // minimum, a 1920x1080 track passes but is larger, and an 854x480
                            // track fails because 854 < 1254.
                            if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }

                CheckUtils.checkNonnegative(4, "initialCapacity");
                Object[] elements = new Object[4];
                int index = 0;
                int size = 0;
                while (index < trackGroup.length) {
                    androidx.media3.common.Format format = trackGroup.getFormat(index);
                    int width = format.width;
                    int height;
                    int pixels;
                    // A track with unknown width or height (-1) gets pixels -1. It counts as
                    // within the limit only when maxPixels is unbounded.
                    if (width != -1 && (height = format.height) != -1) {
                        pixels = width * height;
                    } else {
                        pixels = -1;
                    }
                    boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;

                    VideoCandidate candidate = new VideoCandidate(rendererIndex, trackGroup, index, parameters, supports[index], mixedSupport, withinMaxPixels);
                    // Guava-style growable array: it starts at capacity 4 and grows with
                    // expandedCapacity when full. It is trimmed to the real size before the
                    // immutable copy, so no null slots reach the list.
                    int newSize = size + 1;
                    if (elements.length < newSize) {
                        elements = Arrays.copyOf(elements, CapacityUtils.expandedCapacity(elements.length, newSize));
                    }
                    elements[size] = candidate;
                    index++;
                    size = newSize;
                }

                return com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(elements, size));
            }
            default: {
                // Any other kind wraps every track of the group, in index order, with the selected
                // language from arg and that track's support level.
                String selectedLanguage = (String) this.arg;
                CheckUtils.checkNonnegative(4, "initialCapacity");
                Object[] elements = new Object[4];
                int index = 0;
                int size = 0;

                while (index < trackGroup.length) {
                    TrackWrapper wrapper = new TrackWrapper(rendererIndex, trackGroup, index, parameters, supports[index], selectedLanguage);
                    int newSize = size + 1;
                    if (elements.length < newSize) {
                        elements = Arrays.copyOf(elements, CapacityUtils.expandedCapacity(elements.length, newSize));
                    }
                    elements[size] = wrapper;
                    index++;
                    size = newSize;
                }

                return com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(elements, size));
            }
        }
    }

    @Override
    public void forwardEvent(Function0 supplier) {
        // Fans one event out to two forwarders, owner first and then arg. Chaining these instances
        // lets any number of forwarders receive the same supplier.
        EventForwarder first = (EventForwarder) this.owner;
        EventForwarder second = (EventForwarder) this.arg;
        first.forwardEvent(supplier);
        second.forwardEvent(supplier);
    }

    /**
     * Trim-range listener: shows the formatted start, end and selected length, with the preview
     * playhead fixed at "00:00/".
     */
    public void onTimeChanged(Number start, Number end) {
        VideoExporter videoExporter = (VideoExporter) this.owner;
        ItemMusic itemMusic = (ItemMusic) this.arg;
        long startTime = start.longValue();
        long endTime = end.longValue();
        EditActivity activity = videoExporter.activity;
        ((EditVideoBinding) activity.getBinding()).txtDurationStart.setText(AnalyticsHelper.formatTime(startTime));
        ((EditVideoBinding) activity.getBinding()).txtDurationEnd.setText(AnalyticsHelper.formatTime(endTime));
        TextView timePreviewText = ((EditVideoBinding) activity.getBinding()).txtTimePreview2;
        long length = endTime - startTime;
        timePreviewText.setText("00:00/".concat(AnalyticsHelper.formatTime(length)));
        // A selection length of 11 or less shows the max_10s toast once per activity, and only if
        // the music's duration parses to more than 10. A non-numeric duration is recorded to
        // Crashlytics instead of crashing.
        if (length <= 11L) {
            try {
                if (!activity.maxDurationToastShown) {
                    String duration = itemMusic.getDuration();
                    if (Integer.parseInt(duration) > 10) {
                        activity.maxDurationToastShown = true;
                        Toast.makeText(activity, R.string.max_10s, 1).show();
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

    }

    @Override
    public void invoke(Object value) {
        // Records the newest format for a media period. Nothing happens until the holder has a
        // period id.
        MediaPeriodHolder holder = (MediaPeriodHolder) this.owner;
        Listener2 listener = (Listener2) this.arg;
        Renderer2 renderer = (Renderer2) (Node) value;
        MediaPeriodId periodId = holder.mediaPeriodId;
        if (periodId != null) {
            Format format = listener.format;
            int reason = listener.reason;
            SessionManager sessionManager = renderer.sessionManager;
            EngineState state = holder.state;
            // The session id is resolved from the holder's engine state and period id, so the
            // pending format is tagged with the session it belongs to.
            String sessionId = sessionManager.getSessionId(state, periodId);
            MapBuilder formatInfo = new MapBuilder(format, reason, sessionId, (byte) 6);
            int trackType = listener.trackType;
            // Track type 0 falls through to the video slot just like 2, type 1 goes to audio and
            // type 3 to text. Any other type discards the built entry.
            if (trackType != 0) {
                if (trackType == 1) {
                    renderer.pendingAudioFormat = formatInfo;
                    return;
                }
                if (trackType != 2) {
                    if (trackType != 3) {
                        return;
                    }

                    renderer.pendingTextFormat = formatInfo;
                    return;
                }
            }

            renderer.pendingVideoFormat = formatInfo;
        }

    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        String name = (String) this.arg;
        switch (this.kind) {
            // Kind 1 wraps another component factory in a system trace section named by arg. The
            // finally block ends the section even if the factory throws.
            case 1: {
                TraceWrapper traceWrapper = (TraceWrapper) this.owner;
                try {
                    Trace.beginSection(name);
                    return traceWrapper.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) this.owner;
                Context context = container.get(Context.class);
                // The value starts empty, so a missing ApplicationInfo, no matching feature or a
                // null installer all produce an InstallerInfo with an empty value.
                String value = "";
                switch (deviceInfoProvider.kind) {
                    case 7: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 8: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    // Form factors are tested in the order tv, watch, auto, embedded, and the
                    // first feature the package manager reports wins.
                    case 9:
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default: {
                        // Any other kind reports the installing package name, passed through
                        // FirebaseCommonRegistrar.a, and only when the package manager returns
                        // one.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }

                return new InstallerInfo(name, value);
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 11 hands the stored intent to the messaging service once the task completes,
            // whatever the task's result.
            case 11:
                ((FirebaseMessagingService) this.owner).handleIntent((Intent) this.arg);
                break;
            case 22: {
                HighQualityPaywallDialog paywallDialog = (HighQualityPaywallDialog) this.owner;
                EditActivity editActivity = paywallDialog.activity;
                PrefsStore configManager = (PrefsStore) this.arg;
                // Kind 22: after a successful fetch on a live activity, the fetched "pw" value is
                // saved as PREFS_PW before the dialog is dismissed and the purchase state
                // refreshed. That order lets refreshState and onPasswordUnlocked see the stored
                // value. Otherwise a short toast asks the user to retry.
                if (task.isSuccessful() && !editActivity.isDestroyed()) {
                    String password = configManager.getString("pw");
                    editActivity.getPrefsManager().putString("PREFS_PW", password);
                    paywallDialog.dismiss();
                    editActivity.getPurchaseHelper().refreshState();
                    editActivity.onPasswordUnlocked();
                } else {
                    Toast.makeText(editActivity, R.string.load_failed_try_again, 0).show();
                }
                break;
            }
            default: {
                // The default kind launches the in-app review flow only after the ReviewInfo
                // request succeeds. A failed request is ignored, and the flow's own completion
                // goes to a CallbackHelper of kind 10.
                ReviewManager reviewManager = (ReviewManager) this.owner;
                DataWriter dataWriter = (DataWriter) this.arg;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    Task flowTask = reviewManager.launchReviewFlow((Activity) dataWriter.activity, reviewInfo);
                    flowTask.addOnCompleteListener(new CallbackHelper((byte) 10));
                }
            }
        }

    }

    @Override
    public void onInitializeSuccess() {
        AppLovinWaterfallAppOpenAd appOpenAd = (AppLovinWaterfallAppOpenAd) this.owner;
        String adUnitId = (String) this.arg;
        // Runs after AppLovin initialisation succeeds. It creates an app-open ad for the unit id
        // in arg, stores it on the adapter, makes the adapter its listener and then starts
        // loading.
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd(adUnitId);
        appOpenAd.c = maxAppOpenAd;
        maxAppOpenAd.setListener(appOpenAd);
        maxAppOpenAd = appOpenAd.c;
        if (maxAppOpenAd != null) {
            maxAppOpenAd.loadAd();
        }
    }

    @Override
    public Task then(Object value) {
        ConfigFetcherHolder holder = (ConfigFetcherHolder) this.owner;
        Object sample = this.arg;

        // Caches a completed task under the holder's lock so readers see either the old or the new
        // cached task. The value returned and cached is the stored arg; the incoming value is not
        // used.
        synchronized (holder) {
            holder.cachedTask = Tasks.forResult(sample);
        }

        return Tasks.forResult(sample);
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 3:
                // Kind 3 continues a fetch with a minimum interval of 0 and the custom headers map
                // in arg, so the cache counts as expired at once.
                return ((ConfigFetcher) this.owner).fetchIfCacheExpired(task, 0L, (HashMap) this.arg);
            case 4: {
                ConfigFetcher fetcher = (ConfigFetcher) this.owner;
                Date fetchTime = (Date) this.arg;
                // Kind 4 records the fetch outcome under the store's lock: -1 plus the fetch time
                // on success, 2 for a throttled failure, 1 for any other failure. A failed task
                // with no exception writes nothing. The task is returned unchanged so the chain
                // continues.
                if (task.isSuccessful()) {
                    ConfigStore store = (ConfigStore) fetcher.metadataStore;
                    Object lock = store.lock;
                    synchronized (lock) {
                        store.prefs.edit().putInt("last_fetch_status", -1)
                                .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        boolean throttled = exception instanceof ThrottledException;
                        ConfigStore store = (ConfigStore) fetcher.metadataStore;
                        Object lock = store.lock;
                        if (throttled) {
                            synchronized (lock) {
                                store.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            synchronized (lock) {
                                store.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return task;
            }
            case 5: {
                ConfigFetchTask fetchTask = (ConfigFetchTask) this.owner;
                Task connectionTask = (Task) this.arg;
                HttpURLConnection connection = null;
                Integer responseCode = null;

                try {
                    // Kind 5: a failed connection task becomes an IOException. The catch below
                    // swallows it, and the finally block then treats the missing response code as
                    // a retryable failure.
                    if (!connectionTask.isSuccessful()) {
                        throw new IOException(connectionTask.getException());
                    }
                    synchronized (fetchTask) {
                        fetchTask.inProgress = true;
                    }
                    connection = (HttpURLConnection) connectionTask.getResult();
                    responseCode = connection.getResponseCode();
                    // Only HTTP 200 moves status to 8, clears the backoff and consumes the
                    // response body.
                    if (responseCode == 200) {
                        synchronized (fetchTask) {
                            fetchTask.status = 8;
                        }
                        fetchTask.backoffStore.setBackoff(0, ConfigStore.NO_BACKOFF);
                        fetchTask.readResponse(connection).consume();
                    }
                } catch (IOException e) {
                    // Connection failures are handled by the cleanup below.
                } finally {
                    ConfigFetchTask.disconnect(connection);
                    synchronized (fetchTask) {
                        fetchTask.inProgress = false;
                    }
                    // A null response code means no response was received, which is treated as
                    // retryable. Because the || short-circuits on that case, the later comparison
                    // with 200 never unboxes a null.
                    boolean retryable = responseCode == null || ConfigFetchTask.isRetryable(responseCode);

                    if (retryable) {
                        fetchTask.updateBackoff(new Date(System.currentTimeMillis()));
                    }

                    // A retryable result or a 200 leads to retryConnection. Every other code, for
                    // example 404, builds a message with that code. For 403 the message is
                    // replaced by text read from the error stream, and reportFailure is called.
                    if (retryable || responseCode == 200) {
                        fetchTask.retryConnection();
                    } else {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (responseCode == 403) {
                            message = ConfigFetchTask.readErrorMessage(connection.getErrorStream());
                        }

                        new ConfigFetchException(responseCode, 0, message);
                        fetchTask.reportFailure();
                    }
                }
                // Always resolves to a completed null task; outcomes are reported through the
                // fetch task's methods, not through this result.
                return Tasks.forResult(null);
            }
            // Firebase Messaging's request clean-up stands in MultiCallbackLibraryRoles.
            default:
                // Other kinds pass the completed task through unchanged.
                return task;
        }
    }

}
