/*
 * Translates ad lifecycle callbacks into numeric event codes written to an AdEventLogger. The
 * constructor logs the first codes, and each later callback logs one code. The three *Sent
 * callbacks first let the logger's eventBuilder edit the outgoing event. Clicks and impressions
 * are synchronized on this listener, while event edits lock the logger itself.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcbv;

public final class ClearcutAdListener implements AdEventListener, SimpleListener, AdErrorListener, VideoStateListener, AdRequestListener, AdLoadListener {

    public final AdEventLogger logger;
    public boolean adClicked = false;

    /**
     * Logs code 2 on every construction and adds 1101 only when request data is present.
     */
    public ClearcutAdListener(AdEventLogger adEventLogger, AdRequestData requestData) {
        this.logger = adEventLogger;
        adEventLogger.logEvent(2);
        if (requestData != null) {
            adEventLogger.logEvent(1101);
        }
    }

    @Override
    public final void onEvent() {
        this.logger.logEvent(3);
    }

    @Override
    public final void onAdClicked() {
        // Only the first click logs 7 and sets adClicked; each later click logs 8. The lock keeps
        // two concurrent first clicks from both logging 7.
        synchronized (this) {
            if (!this.adClicked) {
                this.logger.logEvent(7);
                this.adClicked = true;
            } else {
                this.logger.logEvent(8);
            }
        }
    }

    @Override
    public final void onRequestInfo(zzcbv requestInfo) {
    }

    @Override
    public final synchronized void onAdImpression() {
        this.logger.logEvent(6);
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        // Error codes 1 to 7 map to 101, 102, 5, 103, 104, 105 and 106; anything else, such as 0
        // or 8, logs 4.
        int i = error.a;
        switch (i) {
            case 1:
                this.logger.logEvent(101);
                return;
            case 2:
                this.logger.logEvent(102);
                return;
            case 3:
                this.logger.logEvent(5);
                return;
            case 4:
                this.logger.logEvent(103);
                return;
            case 5:
                this.logger.logEvent(104);
                return;
            case 6:
                this.logger.logEvent(105);
                return;
            case 7:
                this.logger.logEvent(106);
                return;
            default:
                this.logger.logEvent(4);
                return;
        }
    }

    @Override
    public final void onAdRequestSent(ClearcutEvent event) {
        // The event is edited under the logger's lock, and only while the logger is enabled. A
        // NullPointerException from the edit is reported rather than thrown. Code 1102 is then
        // logged outside the lock whether or not the edit ran; the two methods below follow the
        // same pattern with 1103 and 1104.
        AdEventLogger adEventLogger = this.logger;
        synchronized (adEventLogger) {
            if (adEventLogger.enabled) {
                try {
                    adEventLogger.eventBuilder.apply(event);
                } catch (NullPointerException e) {
                    AdRuntime.INSTANCE.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        adEventLogger.logEvent(1102);
    }

    @Override
    public final void onAdFailedSent(ClearcutEvent event) {
        AdEventLogger adEventLogger = this.logger;
        synchronized (adEventLogger) {
            if (adEventLogger.enabled) {
                try {
                    adEventLogger.eventBuilder.apply(event);
                } catch (NullPointerException e) {
                    AdRuntime.INSTANCE.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        adEventLogger.logEvent(1103);
    }

    @Override
    public final void onAdLoadedSent(ClearcutEvent event) {
        AdEventLogger adEventLogger = this.logger;
        synchronized (adEventLogger) {
            if (adEventLogger.enabled) {
                try {
                    adEventLogger.eventBuilder.apply(event);
                } catch (NullPointerException e) {
                    AdRuntime.INSTANCE.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        adEventLogger.logEvent(1104);
    }

    @Override
    public final void onResultReceived(ComponentHost componentHost) {
        // Wraps the component host in a ProductResponse built with byte 28 and passes it to the
        // logger's modify.
        ProductResponse productResponse = new ProductResponse(componentHost, (byte) 28);
        this.logger.modify(productResponse);
    }

    @Override
    public final void onVideoMuteChanged(boolean z) {
        // true logs 1105 and false logs 1106; onVideoPlayStateChanged below uses 1107 and 1108 the
        // same way.
        int i = true != z ? 1106 : 1105;
        this.logger.logEvent(i);
    }

    @Override
    public final void onVideoPlayStateChanged(boolean z) {
        int i = true != z ? 1108 : 1107;
        this.logger.logEvent(i);
    }

    @Override
    public final void onVideoEnded() {
        this.logger.logEvent(1109);
    }
}
