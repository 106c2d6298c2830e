/*
 * Packs many unrelated deferred actions into one Runnable. The type byte selects the action, and
 * target and payload are cast to whatever that action needs, so a task whose objects do not match
 * its type fails with ClassCastException when it runs. The two typed constructors fix type 18 (run
 * a script in a WebView) and type 24 (finish a measurement service connection), while the third
 * accepts any pairing. run switches on type, handling most cases inline and handing the longer
 * binder, face-detector and connection flows to private helpers. Any type without its own case,
 * including values above 28, takes the serial-executor path.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ServiceTask implements Runnable {
    public final byte type;
    public final Object target;
    public final Object payload;

    /**
     * adapter is not stored; only the WebView and the script reach case 18.
     */
    public ServiceTask(WebViewScripts adapter, WebView webView, String script) {
        this.type = 18;
        this.target = webView;
        this.payload = script;
    }

    public ServiceTask(MeasurementServiceConnection connection, MeasurementService service) {
        this.type = 24;
        this.target = service;
        // The roles are swapped: the service is target and the connection is payload, which is how
        // onConnected reads them.
        this.payload = connection;
    }

    public ServiceTask(Object target, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Case 19: turns the binder in payload into an overlay service and stores it on the client. It
     * then registers the death recipient, ends the binding phase and drains the queued tasks.
     */
    private final void linkToDeath2() {
        IBinder binder = (IBinder) this.payload;
        int stubMarker = OverlayServiceStub.initMarker;
        OverlayService service;
        if (binder == null) {
            service = null;
        } else {
            // A same-process binder returns its own OverlayService object; otherwise a proxy wraps
            // the binder for remote calls.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.lmd.protocol.ILmdOverlayService");
            if (queryLocalInterface instanceof OverlayService) {
                service = (OverlayService) queryLocalInterface;
            } else {
                service = new BinderInterfaceProxy(binder, "com.google.android.play.core.lmd.protocol.ILmdOverlayService", (byte)5);
            }
        }
        OverlayServiceClient client = (OverlayServiceClient) ((OverlayConnection) this.target).client;
        client.service = service;
        ((PlayCoreLogger) client.logger).info("linkToDeath");
        try {
            IInterface boundService = (OverlayService) client.service;
            if (boundService == null) {
                // throw null raises NullPointerException. Only RemoteException is caught below, so
                // a null binder ends the method here.
                throw null;
            }
            // A RemoteException from linkToDeath is only logged, and the method still clears
            // binding and runs the queue.
            boundService.asBinder().linkToDeath((ServiceDeathRecipient) client.deathRecipient, 0);
        } catch (RemoteException e) {
            OverlayServiceClient failedClient = (OverlayServiceClient) ((OverlayConnection) this.target).client;
            ((PlayCoreLogger) failedClient.logger).error(e, "linkToDeath failed", new Object[0]);
        }
        OverlayServiceClient boundClient = (OverlayServiceClient) ((OverlayConnection) this.target).client;
        boundClient.binding = false;
        // The list's monitor is held for the whole drain, and the list is emptied only after every
        // runnable in it has run.
        synchronized ((ArrayList) boundClient.pendingTasks) {
            for (Runnable runnable : (ArrayList<Runnable>) boundClient.pendingTasks) {
                runnable.run();
            }
            ((ArrayList) boundClient.pendingTasks).clear();
        }
    }

    /**
     * Case 21: under the connection's lock, fails the connection on a null binder. Otherwise it
     * wraps the binder in a ServiceProxy, sets state to 2 and hands ConnectedCallback to the
     * client's executor.
     */
    private final void onServiceConnected() {
        RemoteServiceConnection connection = (RemoteServiceConnection) this.target;
        IBinder iBinder = (IBinder) this.payload;
        synchronized (connection) {
            if (iBinder == null) {
                connection.fail("Null service connection");
                return;
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                connection.service = new ServiceProxy(iBinder);
            } catch (RemoteException e) {
                connection.fail(e.getMessage());
                return;
            }
            // The proxy is stored before state changes and before the callback is queued, so the
            // callback runs after both are set.
            connection.state = 2;
            ((ScheduledExecutorService) connection.client.executor).execute(new ConnectedCallback(connection, (byte) 0));
        }
    }

    /**
     * Case 23: closes the face detector only when the last active call finishes. ModelCache and
     * Registry entries are cleared, and the task is completed with null, on every call.
     */
    private final void completeIfLast() {
        FaceDetector faceDetector = (FaceDetector) this.target;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
        // Example: with two calls active, the first completion leaves 1 and skips the close, and
        // the second reaches 0 and closes. A count below 0 fails checkState.
        int runningCalls = faceDetector.activeCalls.decrementAndGet();
        Preconditions2.checkState(runningCalls >= 0);
        if (runningCalls == 0) {
            synchronized (faceDetector) {
                faceDetector.detectorRouter.zzb();
                FaceDetector.firstRun.set(true);
                FaceEventLogger eventLogger = faceDetector.eventLogger;
                ConfigSource closeMetadata = new ConfigSource();
                // The close event records the thick model type when isFallback is set and the thin
                // one otherwise.
                closeMetadata.modelType = faceDetector.isFallback ? EntryType.TYPE_THICK : EntryType.TYPE_THIN;
                ConfigResult faceCloseConfigResult = new ConfigResult(closeMetadata, 0);
                FaceEventType eventCode = FaceEventType.ON_DEVICE_FACE_CLOSE;
                String modelId = eventLogger.getModelId();
                EnumUtils.submit(1, new LogEventTask(eventLogger, faceCloseConfigResult, eventCode, modelId, (byte) 14, false));
            }
            // isClosed is reset outside the detector's lock, after the close event has been
            // submitted.
            faceDetector.isClosed.set(false);
        }
        ModelCache.entries.clear();
        Registry.entries.clear();
        taskCompletionSource.setResult(null);
    }

    /**
     * Case 24: clears connecting under the connection's lock. Unless the client is already
     * connected, it then installs the service and runs the queued work.
     */
    private final void onConnected() {
        synchronized ((MeasurementServiceConnection) this.payload) {
            ((MeasurementServiceConnection) this.payload).connecting = false;
            if (!((MeasurementServiceConnection) this.payload).client.isConnected()) {
                ((MeasurementServiceConnection) this.payload).client.getLogger().verbose.log("Connected to remote service");
                MeasurementClient messageSender = ((MeasurementServiceConnection) this.payload).client;
                MeasurementService service = (MeasurementService) this.target;
                messageSender.checkOnWorkerThread();
                // Order: the service is set before the disconnect is scheduled and before the
                // queued tasks run.
                messageSender.service = service;
                messageSender.scheduleDisconnect();
                messageSender.runQueuedTasks();
            }
        }
    }

    @Override
    public final void run() {
        String message;
        // Each case casts target and payload to its own types, and every case returns, so none
        // falls through into the next.
        switch (this.type) {
            case 0: {
                ExoPlayerAdapter adapter = (ExoPlayerAdapter) this.target;
                String extra = (String) this.payload;
                AdEventListener listener = adapter.listener;
                // With no listener, the error is dropped without any log.
                if (listener != null) {
                    listener.dispatchEvent("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                }
                return;
            }
            case 1: {
                // Wraps target with tag 27; this ActivityRef becomes the payload of the case 11
                // task posted below.
                ActivityRef activityRef = new ActivityRef((WebViewHost) this.target, (byte) 27);
                OverlayAdManager overlayManager = (OverlayAdManager) this.payload;
                // Needs both a tracker and an activity. The tracker shutdown (case 11) is posted
                // to the UI thread and both references are cleared, so a second run does nothing.
                synchronized (overlayManager) {
                    AdEventTracker tracker = overlayManager.tracker;
                    if (tracker != null) {
                        AdActivity adActivity = overlayManager.activity;
                        if (adActivity != null) {
                            AdServices.instance.uiUtils.runOnUiThread(new ServiceTask(tracker, activityRef, (byte) 11));
                            overlayManager.tracker = null;
                            adActivity.setTracker(null);
                        }
                    }
                }
                return;
            }
            case 2: {
                GmsgForwarder forwarder = (GmsgForwarder) this.target;
                String url = (String) this.payload;
                ObjectHolder webViewRef = forwarder.webViewRef;
                Uri uri = Uri.parse(url);
                AdWebViewClient client = ((AdWebView) webViewRef.value).webViewClient;
                // Without a web view client, the GMSG URL is only logged as a warning and then
                // dropped.
                if (client == null) {
                    int level = AdLog.defaultLevel;
                    AdLog.logWarning("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    client.handleGmsg(uri);
                }
                return;
            }
            case 3: {
                MeasurementUrlAppender appender = (MeasurementUrlAppender) this.target;
                Throwable throwable = (Throwable) this.payload;
                Flag flag = AdConstants.attributionReportingUnsampled;
                // The flag chooses between the unsampled reporter, tagged AttributionReporting,
                // and the sampled one, tagged AttributionReportingSampled.
                boolean isEnabled = ((Boolean) AppRepositories.INSTANCE.themeRepository.get(flag)).booleanValue();
                Context context = appender.context;
                if (isEnabled) {
                    ErrorReporter controller = ErrorReporter.getUnsampled(context);
                    message = "AttributionReporting";
                    controller.report(message, throwable);
                } else {
                    ErrorReporter controller2 = ErrorReporter.getSampled(context);
                    message = "AttributionReportingSampled";
                    controller2.report(message, throwable);
                }
                return;
            }
            case 4: {
                ActiveViewMonitor monitor = (ActiveViewMonitor) this.target;
                JSONObject jsonObject = (JSONObject) this.payload;
                String jsonStr = jsonObject.toString();
                int len = jsonStr.length();
                // 31 is the length of the fixed text: 30 for the prefix with its opening
                // parenthesis, plus 1 for the closing one.
                StringBuilder sb = new StringBuilder(len + 31);
                sb.append("Calling AFMA_updateActiveView(");
                sb.append(jsonStr);
                sb.append(")");
                message = sb.toString();
                int i = AdLog.defaultLevel;
                AdLog.logDebug(message);
                monitor.jsEngine.invokeJavascript("AFMA_updateActiveView", jsonObject);
                return;
            }
            case 5: {
                EventEmitter emitter = (EventEmitter) this.target;
                Object obj = this.payload;
                // Any Throwable from emit is reported under EventEmitter.notify and swallowed, so
                // the failure does not propagate out of run.
                try {
                    emitter.emit(obj);
                    return;
                } catch (Throwable throwable) {
                    AdServices.instance.exceptionReporter.report("EventEmitter.notify", throwable);
                    AdLog.isVerboseLoggable();
                    return;
                }
            }
            case 6:
                ((NativeAdHost) this.target).handleEvent((NativeAdEvent) this.payload);
                return;
            case 7: {
                AdOverlayAttacher attacher = (AdOverlayAttacher) this.target;
                ViewGroup viewGroup = (ViewGroup) this.payload;
                AdFormatLogger manager = attacher.adLoader;
                AppStateStore store = attacher.adContext;
                NativeAdState state = attacher.viewCache;
                View view;
                synchronized (state) {
                    view = state.view;
                }
                // Nothing is logged until the state has a view. Formats 1 and 2 log under their
                // own number, format 6 logs as both 2 and 1, and any other format logs nothing.
                // The last argument tells whether a view group was supplied.
                if (view != null) {
                    if (state.getFormat() != 2 && state.getFormat() != 1) {
                        if (state.getFormat() == 6) {
                            String adUnitId = store.adUnitId;
                            manager.logFormat(adUnitId, "2", viewGroup != null);
                            manager.logFormat(adUnitId, "1", viewGroup != null);
                        }
                    } else {
                        String state2 = String.valueOf(state.getFormat());
                        manager.logFormat(store.adUnitId, state2, viewGroup != null);
                    }
                }
                return;
            }
            case 8: {
                AdWatcher watcher = (AdWatcher) this.target;
                // The callback gets null as its first argument and the payload string as its
                // second.
                watcher.callback.onResult(null, (String) this.payload);
                return;
            }
            case 9: {
                TaskScheduler scheduler = (TaskScheduler) this.target;
                PendingRequest request = (PendingRequest) this.payload;
                // The request is not run here; it is wrapped and handed to the scheduler's
                // executor.
                DispatchRunnable runnable = new DispatchRunnable(request, (byte)27);
                scheduler.executor.execute(runnable);
                return;
            }
            case 10: {
                AdViewContainerHost host = (AdViewContainerHost) this.target;
                // payload must be a WrappedObject that unwraps to a View.
                View adView = (View) WrappedObjects.unwrap((WrappedObject) this.payload);
                host.container.addView(adView);
                return;
            }
            case 11: {
                AdEventTracker tracker = (AdEventTracker) this.target;
                ActivityRef activityRef = (ActivityRef) this.payload;
                // Every listener is stopped at once, while the final shutdown runs on a new Timer
                // 1000 ms later.
                Iterator listeners = tracker.listeners.values().iterator();
                while (listeners.hasNext()) {
                    ((TrackedListener) listeners.next()).stop();
                }
                Timer timer = new Timer();
                DelayedShutdownTask task = new DelayedShutdownTask(tracker, activityRef, timer);
                timer.schedule(task, 1000L);
                return;
            }
            case 12: {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                NetworkMonitor manager = (NetworkMonitor) this.target;
                // Registers on the payload Context for connectivity-change broadcasts.
                ConnectivityReceiver receiver = new ConnectivityReceiver(manager, (byte) 9);
                ((Context) this.payload).registerReceiver(receiver, filter);
                return;
            }
            case 13: {
                Callable callable = (Callable) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.payload;
                Object result;
                // An MlKitException passes through unchanged, and any other Exception becomes an
                // MlKitException with code 13. Throwables that are not Exceptions escape run
                // without completing the task.
                try {
                    result = callable.call();
                } catch (MlKitException e) {
                    source.setException(e);
                    return;
                } catch (Exception e) {
                    source.setException(new MlKitException(13, e, "Internal error has occurred when executing ML Kit tasks"));
                    return;
                }
                source.setResult(result);
                return;
            }
            case 14: {
                ErrorContext context = (ErrorContext) this.target;
                zze error = (zze) this.payload;
                AdLoadListenerHolder holder = (AdLoadListenerHolder) context.delegate;
                holder.listener.onAdFailedToLoad(error);
                return;
            }
            case 15: {
                ParcelFileDescriptor desc = (ParcelFileDescriptor) this.payload;
                InputStream input = (InputStream) this.target;
                // try-with-resources closes both the input and the output stream, and closing the
                // AutoCloseOutputStream also closes the descriptor. An IOException ends the copy
                // quietly.
                try (InputStream source = input;
                        OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(desc)) {
                    Streams.copy(source, stream, false);
                } catch (IOException ignored) {
                }
                return;
            }
            case 16: {
                QueueMessageEnqueuer enqueuer = (QueueMessageEnqueuer) this.target;
                AtomicBoolean run = (AtomicBoolean) this.payload;
                synchronized (enqueuer) {
                    // The wake lock is released only when the flag is set and a lock exists; both
                    // checks run under the enqueuer's monitor.
                    if (run.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) enqueuer.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                    return;
                }
            }
            case 17: {
                SessionMonitor monitor = (SessionMonitor) this.target;
                AdSession session = (AdSession) this.payload;
                // The session is finished only while the monitor is not stopped, nothing is
                // pending and the session is active. The next poll is scheduled in every case,
                // with the interval taken from the sessionPollIntervalMs flag.
                if (!monitor.stopped.get() && session.getPendingCount() == 0 && session.isActive()) {
                    session.finish();
                }
                Flag flag = AdConstants.sessionPollIntervalMs;
                monitor.scheduleNext((Long) AppRepositories.INSTANCE.themeRepository.get(flag));
                return;
            }
            case 18:
                WebViewScripts.evaluate((WebView) this.target, (String) this.payload);
                return;
            case 19:
                linkToDeath2();
                return;
            case 20: {
                InstanceRegistry registry = (InstanceRegistry) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                Context context = (Context) registry.context;
                String id = InstanceRegistry.getStoragePrefs(context).getString("app_set_id", null);
                // Expiry is 33,696,000,000 ms, which is 390 days, after the last recorded use.
                // Example: an id last used at time t is replaced once the clock passes t plus that
                // span.
                long time = InstanceRegistry.getStoragePrefs(context).getLong("app_set_id_last_used_time", -1L);
                long creationTime;
                // A missing time gives -1, and the current time is always past -1, so a new id is
                // made even when an id is stored.
                if (time != -1) {
                    creationTime = 33696000000L + time;
                } else {
                    creationTime = -1L;
                }
                if ((id == null) || (System.currentTimeMillis() > creationTime)) {
                    // A new random UUID is stored with a synchronous commit. A failed commit
                    // throws AppSetIdException, which goes to the task in place of a result.
                    id = UUID.randomUUID().toString();
                    try {
                        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
                        boolean saved = prefs.edit().putString("app_set_id", id).commit();
                        if (!saved) {
                            String pkg = context.getPackageName();
                            String concatMsg = String.valueOf(pkg);
                            if (concatMsg.length() != 0) {
                                "Failed to store app set ID generated for App ".concat(concatMsg);
                            }
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        // recordUsage runs between the two writes, and the creation time is
                        // written last. A failure at that step leaves the new id stored but fails
                        // the task.
                        InstanceRegistry.recordUsage(context);
                        SharedPreferences prefs2 = context.getSharedPreferences("app_set_id_storage", 0);
                        long time2 = System.currentTimeMillis();
                        saved = prefs2.edit().putLong("app_set_id_creation_time", time2).commit();
                        if (!saved) {
                            String pkg = context.getPackageName();
                            String concatMsg = String.valueOf(pkg);
                            if (concatMsg.length() != 0) {
                                "Failed to store app set ID creation time for App ".concat(concatMsg);
                            }
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                } else {
                    try {
                        // An id that has not expired is reused, and only recordUsage runs before
                        // the result.
                        InstanceRegistry.recordUsage(context);
                    } catch (AppSetIdException e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                }
                // Both successful paths deliver the id here.
                taskCompletionSource.setResult(new AppSetIdInfo(id, 1));
                return;
            }
            case 21:
                onServiceConnected();
                return;
            case 22: {
                AdWorkerTask adWorkerTask = (AdWorkerTask) this.target;
                BitmapDrawable drawable = (BitmapDrawable) this.payload;
                ((OverlayActivityHost) adWorkerTask.payload).activity.getWindow().setBackgroundDrawable(drawable);
                return;
            }
            case 23:
                completeIfLast();
                return;
            case 24:
                onConnected();
                return;
            case 25: {
                MediaMetricsReporter reporter = (MediaMetricsReporter) this.target;
                NetworkEvent networkEvent = (NetworkEvent) this.payload;
                // Forwards the network event to the reporter's playback session.
                reporter.playbackSession.reportNetworkEvent(networkEvent);
                return;
            }
            case 26: {
                MediaMetricsReporter reporter = (MediaMetricsReporter) this.target;
                PlaybackMetrics metrics = (PlaybackMetrics) this.payload;
                // Forwards the playback metrics to the same playback session as case 25.
                reporter.playbackSession.reportPlaybackMetrics(metrics);
                return;
            }
            case 27: {
                MeasurementTaskRunner runner = (MeasurementTaskRunner) this.target;
                MeasurementEvent event = (MeasurementEvent) this.payload;
                String tag = LogTags.TAG;
                ((MeasurementComponent) runner.component).host.scheduler.enqueue(event);
                return;
            }
            case 28: {
                ScopeRegistry registry = (ScopeRegistry) this.target;
                AudioRouting routing = (AudioRouting) this.payload;
                AudioDeviceInfo info = routing.getRoutedDevice();
                // Without a routed device nothing happens; otherwise the device info is posted to
                // the registry's handler.
                if (info != null) {
                    Handler handler = (Handler) registry.handler;
                    TaskRunnable runnable = new TaskRunnable(registry, info, (byte) 2);
                    handler.post(runnable);
                }
                return;
            }
            default: {
                SerialExecutor executor = (SerialExecutor) this.target;
                TaskRunnable task = (TaskRunnable) this.payload;
                // Waits on the executor's condition first. It then runs the task while holding the
                // runner's lock, after ensureOpen, so tasks taking this path never run at the same
                // time on one runner.
                executor.condition.block();
                LockedRunner runner = executor.runner;
                synchronized (runner.lock) {
                    runner.ensureOpen();
                    task.run();
                }
                return;
            }
        }
    }
}
