/*
 * Each constructor fixes which fields run will read. The DataHolder form is type 0, the AdSession
 * form is type 2 and the no-argument form is type 3. The four-argument form takes its type from
 * the caller, which is how type 1 and the screen update (any type above 3) are made. timestamp
 * travels with each job and is passed to the event, log, report, consent or screen call that run
 * makes.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * The outside libraries' deferred jobs that were merged into DeferredTask: media3's video output
 * event, Volley's request event log, Google Mobile Ads' signal report, Firebase Analytics' consent
 * and screen tracking. They read those libraries' internals, which no served artifact holds under
 * these names. Nothing in the app makes one. The type selects the job, and run casts payload and
 * target to that job's types, so a mismatch throws ClassCastException.
 */
public final class DeferredTaskLibraryRoles implements Runnable {
    public final byte type;
    public Object payload;
    public Object target;
    public long timestamp;

    public DeferredTaskLibraryRoles(DataHolder dataHolder, Object obj, long timestamp) {
        this.type = (byte) 0;
        this.payload = dataHolder;
        this.target = obj;
        this.timestamp = timestamp;
    }

    public DeferredTaskLibraryRoles(Object obj, Object obj2, long timestamp, byte type) {
        this.type = type;
        this.payload = obj2;
        this.timestamp = timestamp;
        this.target = obj;
    }

    public DeferredTaskLibraryRoles(AdSession session, long timestamp, AdSignalsInterface sdkAd) {
        this.type = (byte) 2;
        this.timestamp = timestamp;
        this.payload = sdkAd;
        this.target = session;
    }

    /**
     * payload, target and timestamp stay at their defaults here, so for type 3 they are set
     * through the public fields before run.
     */
    public DeferredTaskLibraryRoles() {
        this.type = (byte) 3;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                DataHolder holder = (DataHolder) this.payload;
                Object output = this.target;
                String label = AudioFormats.label;
                PlayerImpl player = ((PlayerComponentListener) holder.second).player;
                AnalyticsCollector analytics = player.analytics;
                EventTime eventTime = analytics.currentEventTime();
                analytics.sendEvent(eventTime, 26, new OutputEvent(eventTime, output, this.timestamp));
                // This is an identity check. Analytics always gets the event, but listeners hear
                // it only while this output is still the player's current video output.
                if (player.videoOutput == output) {
                    ListenerSet listeners = player.listeners;
                    listeners.queueEvent(26, ListenerActions.OUTPUT_EVENT);
                    listeners.flushEvents();
                }

                return;
            case 1:
                NetworkRequest request = (NetworkRequest) this.target;
                String tag = (String) this.payload;
                EventMarkerLog log = request.eventLog;
                // The tag is logged at the job's timestamp, and then the log is finished under the
                // request's string form.
                log.add(this.timestamp, tag);
                log.finish(request.toString());
                return;

            case 2:
                AdSession session = (AdSession) this.target;
                // With no reporter the job does nothing. Otherwise the identifier is reported only
                // for an IdentifiedAdSignals payload and is null for any other payload.
                if (session.reporter != null) {
                    Object signals = this.payload;
                    String identifier = signals instanceof IdentifiedAdSignals ? ((IdentifiedAdSignals) signals).identifier : null;

                    long reportTime = this.timestamp;
                    int primaryCode = session.getPrimaryCode();
                    int secondaryCode = session.getSecondaryCode();
                    String sessionId = session.getIdentifier();
                    AbManager abManager = session.abManager;
                    session.reporter.report("paa", "pano_ts", reportTime, primaryCode, secondaryCode, identifier, abManager, sessionId);
                }
                return;

            case 3:
                ConsentManager consentManager = (ConsentManager) this.payload;
                Bundle bundle = (Bundle) this.target;
                long consentTime = this.timestamp;
                // The bundle's consent is applied with 0 only when the app info has no Google app
                // id. When one exists, the bundle is dropped and a notice is logged instead.
                if (TextUtils.isEmpty(((AnalyticsHost) consentManager.host).getAppInfo().getGoogleAppId())) {
                    consentManager.applyConsent(bundle, 0, consentTime);
                } else {
                    consentManager.getLogger().notice.log("Using developer consent only; google app id found");
                    return;
                }

                return;
            default:
                // Every type other than 0 to 3 lands here. The screen is updated with false and
                // the pending screen is cleared. After the worker-thread and initialization
                // checks, a ServiceTask of kind 25 is handed to runTask.
                ScreenTracker tracker = (ScreenTracker) this.target;
                tracker.updateScreen((ScreenInfo) this.payload, false, this.timestamp);
                tracker.pendingScreen = null;
                ServiceClient client = ((AnalyticsHost) tracker.host).getServiceClient();
                client.checkOnWorkerThread();
                client.checkInitialized();
                client.runTask(new ServiceTask(client, false,
                        null, (byte) 25));
        }
    }
}
