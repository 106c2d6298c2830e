/*
 * Runs one of several unrelated jobs on a Handler, an executor or a plain thread. The kind byte
 * chooses the job, and the five object slots hold that job's arguments. The types in the slots
 * differ by kind, so the caller must fill them to match the kind. Some jobs hand their result back
 * through the objects in the slots: a completable value, an AtomicReference that a waiting thread
 * reads, a receiver, or a task completion source.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.jalnorex.slideshow.features.support.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run. Kinds 0 to 10 have their own cases, and every other value runs
     * the consent update.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MultiTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Takes the fifth slot as its first argument. The boolean is not stored.
     */
    public MultiTaskRunnable(Object fifth, Object first, Object second, Object third, Object fourth, byte kind, boolean reordered) {
        this.kind = kind;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Each slot is cast to the type its branch expects, so a slot holding the wrong type
        // throws ClassCastException when the job runs.
        switch (this.kind) {
            case 0: {
                // Reveals the message one more character every 15 ms, then reports it as shown.
                ChatMessageHolder holder = (ChatMessageHolder) this.third;
                IntCounter position = (IntCounter) this.first;
                // The counter is shared with the holder and persists between runs, so each repost
                // of this same runnable continues from where the last run stopped.
                int index = position.value;
                SpannableStringBuilder text = (SpannableStringBuilder) this.second;
                // The check uses <= so the full text is shown once. For a 3-character text, the
                // runs show 0, 1, 2 and then 3 characters, and the fifth run, with the counter at
                // 4, reports the message id.
                if (index <= text.length()) {
                    ((AppCompatTextView) holder.binding.messageText).setText(text.subSequence(0, position.value));
                    position.value++;
                    // Reposts itself on the holder's handler. No further run is scheduled once the
                    // callback branch has run.
                    holder.handler.postDelayed(this, 15L);
                } else {
                    ((ResultCallback) this.fourth).invoke(((ChatMessage) this.fifth).getId());
                }
                return;
            }
            case 1:
                try {
                    // When the completable value is already cancelled, the foreground start is
                    // skipped but the value is still completed with null.
                    if (!(((CompletableValue) this.first).state instanceof CancelledState)) {
                        String id = ((UUID) this.second).toString();
                        WorkRecord record = ((ForegroundUpdater) this.fifth).specDao.findById(id);
                        // A work record that is missing or already finished counts as misuse. The
                        // thrown exception is caught below and stored as the value's failure.
                        if (record == null || WorkStatusUtil.isFinished(record.status)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((ForegroundUpdater) this.fifth).foregroundProcessor.startForeground(id, (ForegroundNotice) this.third);
                        // The notification is first recorded through the foreground processor,
                        // then sent to the service as a start intent built from the record's
                        // generational id.
                        Intent intent = ForegroundIntents.createStartIntent((Context) this.fourth, WorkIds.generationalId(record), (ForegroundNotice) this.third);
                        ((Context) this.fourth).startService(intent);
                    }
                    ((CompletableValue) this.first).set(null);
                } catch (Throwable e) {
                    ((CompletableValue) this.first).setFailure(e);
                }
                return;
            case 2: {
                ((ActivityLauncher) this.first).session.begin();
                String primary = (String) this.third;
                String secondary = (String) this.fourth;
                ((Activity) this.second).startActivityForResult(IntentFactory.create(primary, secondary, (HashMap) this.fifth), 0);
                return;
            }
            case 3: {
                // Builds an event map for a cancelled precache and sends it to the sink. The type
                // starts as internal and changes only for some reasons.
                String type = "internal";
                HashMap map = new HashMap<>();
                map.put("event", "precacheCanceled");
                map.put("src", (String) this.first);
                String cachedSrc = (String) this.second;
                // The cachedSrc and message keys are added only when they are non-empty, so the
                // sink must accept maps without them.
                if (!TextUtils.isEmpty(cachedSrc)) {
                    map.put("cachedSrc", cachedSrc);
                }
                String reason = (String) this.third;
                String candidate;
                // Switching on the hash and then confirming with equals picks the category.
                // downloadTimeout becomes network, sizeExceeded and externalAbort become policy,
                // and expireFailed and noCacheDir get a blank type. Reasons no assigning branch
                // matches keep internal.
                switch (reason.hashCode()) {
                    case -1947652542:
                        candidate = "interrupted";
                        reason.equals(candidate);
                        break;
                    case -1396664534:
                        if (reason.equals("")) {
                            type = "network";
                        }
                        break;
                    case -1347010958:
                        candidate = "inProgress";
                        reason.equals(candidate);
                        break;
                    case -918817863:
                        if (reason.equals("downloadTimeout")) {
                            type = "network";
                        }
                        break;
                    case -659376217:
                        candidate = "contentLengthMissing";
                        reason.equals(candidate);
                        break;
                    case -642208130:
                        candidate = "playerFailed";
                        reason.equals(candidate);
                        break;
                    case -354048396:
                        if (reason.equals("sizeExceeded")) {
                            type = "policy";
                        }
                        break;
                    case -32082395:
                        if (reason.equals("externalAbort")) {
                            type = "policy";
                        }
                        break;
                    case 3387234:
                        candidate = "noop";
                        reason.equals(candidate);
                        break;
                    case 96784904:
                        candidate = "error";
                        reason.equals(candidate);
                        break;
                    case 580119100:
                        if (reason.equals("expireFailed")) {
                            type = "";
                        }
                        break;
                    case 725497484:
                        if (reason.equals("noCacheDir")) {
                            type = "";
                        }
                        break;
                    default:
                        break;
                }
                map.put("type", type);
                map.put("reason", reason);
                // The raw reason is always stored beside its type, so the sink sees the exact
                // string.
                String message = (String) this.fourth;
                if (!TextUtils.isEmpty(message)) {
                    map.put("message", message);
                }
                ((PrecacheEventSink) this.fifth).dispatch(map);
                return;
            }
            case 4: {
                // The flag chooses the reporter: when it is on, every error goes to the full
                // reporter, and otherwise to the sampled one under a different tag.
                FeatureFlag flag = AdConstants.ATTRIBUTION_REPORTING_UNSAMPLED;
                boolean booleanValue = (Boolean) AppRepositories.INSTANCE.themeRepository.get(flag);
                Throwable error = (Throwable) this.second;
                AdContext adContext = (AdContext) ((ClickReporter) this.first).owner;
                if (booleanValue) {
                    ErrorReporters.full(adContext.context).report("AttributionReporting.registerSourceAndPingClickUrl", error);
                } else {
                    ErrorReporters.sampled(adContext.context).report("AttributionReportingSampled.registerSourceAndPingClickUrl", error);
                }
                // The click URL is pinged whether or not an error was reported, using the callback
                // stored in the fifth slot.
                TaskCallback callback = (TaskCallback) this.fifth;
                String url = (String) this.fourth;
                ((ClickPinger) this.third).ping(url, callback, null, null);
                return;
            }
            case 5: {
                MediationInitializer initializer = (MediationInitializer) this.first;
                String adapterClass = (String) this.second;
                InitCallback callback = (InitCallback) this.third;
                AdapterWrapper wrapper = (AdapterWrapper) this.fourth;
                ArrayList configs = (ArrayList) this.fifth;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The AdMob adapter is reported as initialized at once, without calling its
                    // initialize method.
                    if (Objects.equals(adapterClass, "com.google.ads.mediation.admob.AdMobAdapter")) {
                        callback.onInitialized();
                    } else {
                        Context context = (Context) initializer.activityContext.get();
                        // Prefers the activity context while it is still held, and falls back to
                        // the application context.
                        Context context1 = context == null ? initializer.appContext : context;
                        try {
                            wrapper.adapter.initialize(new WrappedObject(context1), callback, configs);
                        } catch (Throwable e1) {
                            // Any throwable from the adapter becomes an AdapterException, which
                            // the outer catch turns into a failure callback.
                            throw new AdapterException(e1);
                        }
                    }
                } catch (AdapterException adapterException) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The extra 74 is the length of the two fixed parts, 30 and 44 characters,
                        // so the builder's capacity fits the whole message.
                        int length = String.valueOf(adapterClass).length() + 74;
                        callback.onInitFailed(new StringBuilder(length).append("Failed to initialize adapter. ").append(adapterClass)
                                .append(" does not implement the initialize() method.").toString());
                    } catch (RemoteException e1) {
                        int level = AdLog.MIN_LEVEL;
                        AdLog.logFailure();
                    }
                } catch (RemoteException e1) {
                    // A RemoteException from the success callback is rethrown wrapped. A
                    // RemoteException from the failure callback is only logged.
                    throw new TaggedException(e1, (byte) 18);
                }
                return;
            }
            case 6: {
                SignalCollector collector = (SignalCollector) this.first;
                HashMap signals = (HashMap) this.second;
                Context context = (Context) this.third;
                View view = (View) this.fourth;
                Activity activity = (Activity) this.fifth;
                // Signals for the given view come first, then the common signals are added to the
                // same map. The keys written after them replace any earlier entries with the same
                // keys.
                signals.putAll(collector.provider.collectForView(context, view));
                // Both signal kinds add the common entries after their own collector call, so both
                // maps get the same common entries.
                collector.appendCommon(signals);
                signals.put("", "");
                // The context, view and activity are stored in the caller's map itself. The map is
                // filled in place, not returned.
                signals.put("ctx", context);
                signals.put("view", view);
                signals.put("act", activity);
                signals.put("", null);
                return;
            }
            case 7: {
                String extra = (String) this.fifth;
                SignalCollector collector = (SignalCollector) this.first;
                HashMap signals = (HashMap) this.second;
                Context context = (Context) this.third;
                View view = (View) this.fourth;
                // Unlike kind 6, the collector uses default signals with no view, and the act key
                // is set to null.
                signals.putAll(collector.provider.collectDefault());
                collector.appendCommon(signals);
                signals.put("", "");
                signals.put("ctx", context);
                signals.put("view", view);
                signals.put("act", null);
                signals.put("", extra);
                return;
            }
            case 8: {
                AtomicReference reference = (AtomicReference) this.first;
                // The thread waiting for the result synchronizes on this same reference, so the
                // set and notify must happen while the lock is held.
                synchronized (reference) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        MeasurementClient client = (MeasurementClient) this.fifth;
                        MeasurementService service = client.service;
                        // When no service is connected, an error is logged and an empty list is
                        // published, so the waiting thread never reads a stale value.
                        if (service != null) {
                            if (TextUtils.isEmpty(null)) {
                                zzo info = (zzo) this.fourth;
                                ((AtomicReference) this.first).set(service.getConditionalProperties((String) this.second, (String) this.third, info));
                            } else {
                                ((AtomicReference) this.first)
                                        .set(service.getConditionalPropertiesForApp(null, (String) this.second, (String) this.third));
                            }
                            ((MeasurementClient) this.fifth).onServiceCallDone();
                        } else {
                            // On both failure paths the result is set to an empty list before
                            // notify runs in the finally block.
                            client.logger().error.logWithExtra("(legacy) Failed to get conditional properties; not connected to service",
                                    null, (String) this.second, (String) this.third);
                            ((AtomicReference) this.first).set(Collections.EMPTY_LIST);
                        }
                    } catch (RemoteException e) {
                        ((MeasurementClient) this.fifth).logger().error
                                .logWithExtra("(legacy) Failed to get conditional properties; remote exception", null,
                                        (String) this.second, e);
                        ((AtomicReference) this.first).set(Collections.EMPTY_LIST);
                    } finally {
                        // Wakes the thread waiting for the result.
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            }
            case 9: {
                zzo info = (zzo) this.third;
                String origin = (String) this.second;
                String appId = (String) this.first;
                BundleReceiver receiver = (BundleReceiver) this.fourth;
                MeasurementClient client = (MeasurementClient) this.fifth;
                // Starts empty, so both failure paths send an empty list.
                ArrayList list = new ArrayList<>();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    MeasurementService service = client.service;
                    if (service != null) {
                        list = BundleUtil.toBundleList(service.getConditionalProperties(appId, origin, info));
                        // The return still runs the finally block, so the converted list is sent
                        // after the service call is marked done.
                        client.onServiceCallDone();
                        return;
                    }
                    client.logger().error.log("Failed to get conditional properties; not connected to service", appId, origin);
                } catch (RemoteException e1) {
                    client.logger().error.logWithExtra("Failed to get conditional properties; remote exception", appId, origin, e1);
                    // After a remote exception the list is still empty, and the finally block
                    // sends that.
                    return;
                } finally {
                    // The receiver always gets an answer, empty on failure.
                    client.responder().sendList(receiver, list);
                }
                return;
            }
            case 10: {
                MlTaskRunner runner = (MlTaskRunner) this.first;
                CancellationToken token = (CancellationToken) this.second;
                CancellationTokenSource source = (CancellationTokenSource) this.third;
                Callable task = (Callable) this.fourth;
                TaskCompletionSource completion = (TaskCompletionSource) this.fifth;
                // Cancellation is checked before setup, after setup, and after the task ends. A
                // request at any point cancels the source instead of setting a result.
                if (token.isCancellationRequested()) {
                    source.cancel();
                } else {
                    try {
                        Object result;
                        try {
                            // The loader runs only until the first run has succeeded. The flag is
                            // set after the load returns, so two threads that both see false may
                            // each run the loader, one at a time because of the lock.
                            if (!runner.initialized.get()) {
                                synchronized (runner) {
                                    runner.state = runner.loader.load();
                                }
                                // If the load throws, the flag stays false and a later task
                                // retries the load.
                                runner.initialized.set(true);
                            }
                            if (token.isCancellationRequested()) {
                                source.cancel();
                                return;
                            }
                            result = task.call();
                        } catch (RuntimeException e1) {
                            // A RuntimeException from setup or the task is wrapped as error 13
                            // with an internal-error message. Checked exceptions pass through
                            // unchanged to the outer catch.
                            throw new TaskExecutionException(13, e1, "Internal error has occurred when executing ML Kit tasks");
                        }
                        if (token.isCancellationRequested()) {
                            source.cancel();
                        } else {
                            completion.setResult(result);
                        }
                    } catch (Exception e1) {
                        // A cancellation that arrives during a failure also wins: the source is
                        // cancelled and the exception is dropped.
                        if (token.isCancellationRequested()) {
                            source.cancel();
                        } else {
                            completion.setException(e1);
                        }
                    }
                }
                return;
            }
            default: {
                ConsentManager manager = (ConsentManager) this.first;
                Handler handler = manager.mainHandler;
                EventRecorder recorder = manager.recorder;
                Activity activity = (Activity) this.second;
                ConsentRequestParameters params = (ConsentRequestParameters) this.third;
                ConsentInformation.OnConsentInfoUpdateSuccessListener successListener = (ConsentInformation.OnConsentInfoUpdateSuccessListener) this.fourth;
                ConsentInformation.OnConsentInfoUpdateFailureListener failureListener = (ConsentInformation.OnConsentInfoUpdateFailureListener) this.fifth;
                try {
                    ConsentDebugSettings consentDebugSettings = params.getConsentDebugSettings();
                    // The test-device hint is logged unless the debug settings mark this device as
                    // a test device.
                    if (consentDebugSettings == null || !consentDebugSettings.isTestDevice()) {
                        TestDeviceHints.logTestDeviceHint(manager.application);
                    }
                    // The request is built, loaded and parsed on this thread, so this kind must
                    // not run on the main thread.
                    ConsentResponse response = manager.load(manager.requestFactory.create(activity, params));
                    ConsentState state = manager.responseParser.parse(response);
                    ConsentStore store = manager.store;
                    int status = state.status;
                    // commit writes to the preferences synchronously, so the status is stored
                    // before the listener is notified.
                    store.preferences.edit().putInt("consent_status", status).commit();
                    ConsentInformation.PrivacyOptionsRequirementStatus requirementStatus = state.privacyOptionsStatus;
                    store.preferences.edit().putString("privacy_options_requirement_status", requirementStatus.name()).commit();
                    FormCache formCache = manager.formCache;
                    FormConfig formConfig = state.formConfig;
                    // The form config from this response replaces the cached one, so later form
                    // loads use it.
                    formCache.current.set(formConfig);
                    recorder.record((Queue) recorder.pendingEvents.get(), 8, 9, null);
                    // Success is reported through a new task on the background executor, while
                    // failures below are posted to the main handler.
                    manager.executors.background.execute(new TaskRunnable((byte) 14, manager, successListener, state, false));
                } catch (ConsentException ex) {
                    // The failure text joins the message and cause into one string and is recorded
                    // as the event's detail.
                    String message = TextJoiner.join("RequestConsentUpdate exception. Error: ", ex.getMessage(), ", cause: ",
                            String.valueOf(ex.getCause()));
                    recorder.record((Queue) recorder.pendingEvents.get(), 8, 9, message);
                    handler.post(new FailureNotifier(failureListener, ex, (byte) 0));
                } catch (RuntimeException e1) {
                    String message = "RequestConsentUpdate RuntimeException. ".concat(String.valueOf(e1.getMessage()));
                    recorder.record((Queue) recorder.pendingEvents.get(), 8, 9, message);
                    // A RuntimeException is turned into a ConsentException with code 1 and the
                    // full stack trace, so the failure listener always gets a ConsentException.
                    ConsentException ex = new ConsentException(1,
                            "Caught exception when trying to request consent info update: "
                                    .concat(String.valueOf(Log.getStackTraceString(e1))));
                    handler.post(new FailureNotifier(failureListener, ex, (byte) 1));
                }
                return;
            }
        }
    }
}
