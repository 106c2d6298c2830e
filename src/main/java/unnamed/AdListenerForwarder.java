/*
 * Relays ad lifecycle events to an AdCallbacks listener, building a fresh AdDescriptorImpl around
 * the stored ad for each relayed call. Each event goes to a listener method with a different name:
 * clicked goes to onAdLeftApp, closed to onAdFailed, opened to onAdClicked, loaded to
 * onVideoStart, impression to onAdClosed, left-app to onAdImpression, and rewarded to
 * onAdLoadedCallback. When the listener is null, every event is dropped. The events with empty
 * bodies are ignored in all cases.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcct;

public final class AdListenerForwarder extends AdEventBase {
    /**
     * May be null. Each forwarding method reads it into a local once and skips the call when it is
     * null.
     */
    public final AdCallbacks listener;
    public final AdAdapter ad;

    public AdListenerForwarder(AdAdapter ad, AdCallbacks adListener) {
        this.ad = ad;
        this.listener = adListener;
    }

    @Override
    public final void onAdClicked() {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLeftApp(new AdDescriptorImpl(this.ad));
        }
    }

    @Override
    public final void onAdClosed() {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onAdFailed(new AdDescriptorImpl(this.ad));
        }
    }

    /**
     * Passes the integer error code through unchanged as the second argument of onAdFailedToShow.
     */
    @Override
    public final void onAdFailedToLoad(int i) {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onAdFailedToShow(new AdDescriptorImpl(this.ad), i);
        }
    }

    @Override
    public final void onAdImpression() {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClosed(new AdDescriptorImpl(this.ad));
        }
    }

    /**
     * Left-application events are dropped here; the left-app event that is relayed is onAdLeftApp
     * below.
     */
    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onVideoStart(new AdDescriptorImpl(this.ad));
        }
    }

    @Override
    public final void onAdOpened() {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked(new AdDescriptorImpl(this.ad));
        }
    }

    @Override
    public final void onAdSkipped() {
    }

    @Override
    public final void onAdStarted() {
    }

    /**
     * Copies the reward's type and amount into a new zzcct. rewardItem is only dereferenced when a
     * listener is set.
     */
    @Override
    public final void onRewardEarned(RewardItem rewardItem) {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onAdRewarded(new AdDescriptorImpl(this.ad), new zzcct(rewardItem.getType(), rewardItem.getAmount()));
        }
    }

    @Override
    public final void onAdReady() {
    }

    @Override
    public final void onAdFailedToShow(zze zze) {
    }

    @Override
    public final void onAdExternalError(int i, String str) {
    }

    @Override
    public final void onAdCompleted() {
    }

    @Override
    public final void onAdErrorCode(int i) {
    }

    @Override
    public final void onAdMessage(String str) {
    }

    @Override
    public final void onAdSignal(RemoteRegistry remoteRegistry, String str) {
    }

    @Override
    public final void onAdRewarded() {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onAdLoadedCallback(new AdDescriptorImpl(this.ad));
        }
    }

    @Override
    public final void onAdShown(zze zze) {
    }

    @Override
    public final void onAppEvent(String str, String str2) {
    }

    @Override
    public final void onRewardGranted(zzcct zzcct) {
    }

    @Override
    public final void onAdLeftApp() {
        AdCallbacks adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression(new AdDescriptorImpl(this.ad));
        }
    }
}
