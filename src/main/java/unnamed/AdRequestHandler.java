/*
 * Reports an ad request to the renderer handle and then tells the finish listener it is done.
 * Either an event or, when a flag allows it, a JSON result triggers the report. Results received
 * as a component host and errors are ignored. The report itself is gated by a second flag, while
 * the finish callback runs on every call to reportAndFinish.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcbv;

public final class AdRequestHandler implements AdEventListener, ResultListener3 {
    public final Context context;
    public final AppStateStore requestInfo;
    public final VersionInfoParcel versionInfo;
    public final SessionInfo sessionInfo;
    public final FinishListener finishListener;
    public final CuiMonitor adSize;
    public final FrequencyCapper frequencyCapper;

    public AdRequestHandler(Context context, AppStateStore requestInfo, VersionInfoParcel versionInfo, SessionInfo sessionInfo, FinishListener finishListener, CuiMonitor adSize, FrequencyCapper frequencyCapper) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.versionInfo = versionInfo;
        this.sessionInfo = sessionInfo;
        this.finishListener = finishListener;
        this.adSize = adSize;
        this.frequencyCapper = frequencyCapper;
    }

    @Override
    public final void onResultReceived(ComponentHost componentHost) {
    }

    @Override
    public final void onResult(JsonResponse response) {
        // A JSON result only triggers reporting when REPORT_ON_RESULT is on; otherwise the handler
        // waits for onEvent to do it.
        Flag flag = AdConstants.REPORT_ON_RESULT;
        if (((Boolean) AppRepositories.INSTANCE.flagReader.get(flag)).booleanValue()) {
            reportAndFinish();
        }
    }

    /**
     * The report is sent only when REPORT_ENABLED is on, but onFinish is called either way, so
     * each call ends with exactly one finish signal.
     */
    public final void reportAndFinish() {
        Flag flag = AdConstants.REPORT_ENABLED;
        if (((Boolean) AppRepositories.INSTANCE.flagReader.get(flag)).booleanValue()) {
            String adUnitId = this.requestInfo.adUnitId;
            SessionSnapshot snapshot = this.sessionInfo.snapshot();
            RendererHandle rendererHandle = AdsRuntime.INSTANCE.rendererHandle;
            // The capping state is read at report time, so the report reflects the cap as it
            // stands during this call.
            boolean capped = this.frequencyCapper.isCapped();
            String sessionId = snapshot.sessionId;
            rendererHandle.report(this.context, this.versionInfo, false, snapshot, sessionId, adUnitId, null, this.adSize, null, null, capped);
        }
        this.finishListener.onFinish();
    }

    @Override
    public final void onEvent(zzcbv metadata) {
        reportAndFinish();
    }

    @Override
    public final void onError(String str) {
    }
}
