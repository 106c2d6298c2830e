/*
 * Runs one Open Measurement session for an ad shown in the listener's web view, unless a shared
 * OmidDelegate already holds a session. In that case, load and impression signals are forwarded to
 * the delegate. onLoaded and onImpression are the entry points: each checks the OMID_DELEGATE flag
 * and the delegate's currentSession, and otherwise falls back to startSession, which creates,
 * registers and starts the session. sessionStarted and adSession are shared state, guarded by this
 * object's monitor because all three methods are synchronized.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;

public final class AdSession implements SimpleListener, AdLoadListener {

    /**
     * Assigned on every startSession attempt that gets past its early returns, so a failed
     * creation leaves it null; onImpression sends its event only when it is non-null.
     */
    public OmidSessionHolder adSession;

    /**
     * Set only after a session was created and started; while it is false, onLoaded and
     * onImpression keep calling startSession again.
     */
    public boolean sessionStarted;

    public final Context context;

    public final AdActivity listener;

    public final AdSessionState adResponse;

    public final VersionInfoParcel versionInfo;

    public final OmidDelegate omidHelper;

    public AdSession(Context context, AdActivity listener, AdSessionState adResponse, VersionInfoParcel versionInfo, OmidDelegate omidHelper) {

        this.context = context;
        this.listener = listener;
        this.adResponse = adResponse;
        this.versionInfo = versionInfo;
        this.omidHelper = omidHelper;
    }

    @Override
    public final synchronized void onImpression() {
        boolean active = false;
        FeatureFlag delegateFlag = AdConstants.OMID_DELEGATE;
        if (((Boolean) AppRepositories.INSTANCE.themeRepository.read(delegateFlag)).booleanValue()) {
            OmidDelegate delegate = this.omidHelper;
            // The delegate's lock is held only to read currentSession; the forwarding call below
            // runs after it is released.
            synchronized (delegate) {
                active = delegate.currentSession != null;
            }
        }
        if (active) {
            this.omidHelper.recordImpression();
            return;
        }
        if (!this.sessionStarted)
            startSession();
        // startSession may have returned early or failed to create a session, so the impression
        // event is sent only when a session exists.
        if (!this.adResponse.omidEnabled || this.adSession == null || this.listener == null)
            return;
        this.listener.dispatchEvent("onSdkImpression", new Event(0));
    }

    /**
     * Returns without changing state when OMID is off for this response, there is no listener, or
     * the bridge is not initialized, so a later call can try again.
     */
    public final synchronized void startSession() {
        if (!this.adResponse.omidEnabled || this.listener == null) {
            return;
        }
        OmidBridge bridge = AdsRuntime.INSTANCE.omid;
        if (!OmidBridge.isInitialized(this.context)) {
            return;
        }

        VersionInfoParcel versionInfo = this.versionInfo;
        // Joins versionInfo.b and versionInfo.c with a dot, e.g. 21 and 4 give "21.4".
        String omidPartnerVersion = String.valueOf(versionInfo.b) + "." + String.valueOf(versionInfo.c);

        OmidSettings omidSettings = this.adResponse.omidSettings;
        String vendorKey = null;
        // Media type 2 leaves vendorKey null; every other media type passes "javascript".
        if (omidSettings.getMediaType() != 2) {
            vendorKey = "javascript";
        }

        int videoEventsOwner;
        int impressionOwner;
        // Owner codes by case: media type 1 gives 2 and 3, otherwise format 1 gives 3 and 1, and
        // everything else gives 1 and 1; media type is checked before format.
        if (omidSettings.getMediaType() == 1) {
            videoEventsOwner = 2;
            impressionOwner = 3;
        } else if (this.adResponse.format == 1) {
            videoEventsOwner = 3;
            impressionOwner = 1;
        } else {
            videoEventsOwner = 1;
            impressionOwner = 1;
        }

        String customReferenceData = this.adResponse.customReferenceData;

        OmidSessionHolder adSession = OmidBridge.createSession(videoEventsOwner, impressionOwner, this.listener.getWebView(), omidPartnerVersion, vendorKey, customReferenceData);

        this.adSession = adSession;
        if (adSession != null) {
            OmidSession session = adSession.session;
            FeatureFlag friendlyViewsFlag = AdConstants.OMID_FRIENDLY_VIEWS;
            // With OMID_FRIENDLY_VIEWS on, the web view is registered and each friendly view goes
            // to an OmidViewTask posted through runOnMain; with it off, getAdView() is registered
            // and no friendly views are added.
            if (((Boolean) AppRepositories.INSTANCE.themeRepository.read(friendlyViewsFlag)).booleanValue()) {
                OmidBridge.registerAdView(session, this.listener.getWebView());
                for (View view : (ArrayList<View>) this.listener.getFriendlyViews()) {
                    OmidBridge viewBridge = AdsRuntime.INSTANCE.omid;
                    OmidBridge.runOnMain(new OmidViewTask(session, view, (byte) 7));
                }
            } else {
                OmidBridge.registerAdView(session, this.listener.getAdView());
            }

            // The listener gets the session before start is called, and sessionStarted is set only
            // after start, so onSdkLoaded follows each successful start once.
            this.listener.setOmidSession(this.adSession);
            OmidBridge startBridge = AdsRuntime.INSTANCE.omid;
            OmidBridge.start(session);
            this.sessionStarted = true;

            this.listener.dispatchEvent("onSdkLoaded", new Event(0));
        }
    }

    @Override
    public final synchronized void onLoaded() {
        boolean delegated;
        FeatureFlag delegateFlag = AdConstants.OMID_DELEGATE;
        if (((Boolean) AppRepositories.INSTANCE.themeRepository.read(delegateFlag)).booleanValue()) {
            OmidDelegate delegate = this.omidHelper;
            synchronized (delegate) {
                delegated = (delegate.currentSession != null);
            }
        } else {
            delegated = false;
        }

        if (delegated) {
            this.omidHelper.recordLoaded();
            return;
        }
        // Without a delegate session, the first load starts measurement and later loads do
        // nothing.
        if (this.sessionStarted)
            return;
        startSession();
    }
}
