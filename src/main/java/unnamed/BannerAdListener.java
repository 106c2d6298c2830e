/*
 * Relays events from one MAX banner view load request to an AdLoader. Clicks and displays are
 * forwarded to the loader's current AdListener. The first load outcome, success or failure, is
 * handled once through the shared handled flag. That outcome is then checked against
 * loader.pendingView: a view that is no longer pending is detached and destroyed. Otherwise the
 * loader's flags, pending and active views are updated, and its failure hook or the success
 * callback and listener are invoked.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.obrinex.libads.admob.banner.BannerView;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerAdListener implements MaxAdViewAdListener {

    /**
     * Set by whichever of onAdLoaded or onAdLoadFailed runs first, so any later outcome for this
     * request is ignored.
     */
    public final AtomicBoolean handled;
    public final AdLoader loader;
    /**
     * The view this listener was attached to. Each outcome compares it with loader.pendingView to
     * tell whether a newer request has replaced it.
     */
    public final MaxAdView adView;
    public final AdActionRunner callback;

    public BannerAdListener(
            AdLoader loader,
            AtomicBoolean handled,
            MaxAdView adView,
            AdActionRunner callback
    ) {
        this.loader = loader;
        this.handled = handled;
        this.adView = adView;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // The listener is read from the loader at event time, so a listener set after loading
        // still receives clicks.
        AdListener listener;
        listener = (AdListener) this.loader.getMListener();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // A display of the banner is reported to the listener as an impression.
        AdListener listener;
        listener = (AdListener) this.loader.getMListener();
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // Only the first result reported for this request is handled.
        if (!this.handled.compareAndSet(false, true)) return;
        AdLoader loader;
        loader = this.loader;
        MaxAdView currentAdView = loader.pendingView;
        MaxAdView destination = this.adView;
        // The loader no longer expects this view, either because it moved on to another view or
        // cleared the pending one. The stale view is released without changing any loader state.
        if (!destination.equals(currentAdView)) {
            destination.setListener(null);
            destination.destroy();
            return;
        }
        loader.setMIsLoading(false);
        loader.setMIsError(true);
        // pendingView is the same object as destination here. It is detached before it is
        // destroyed, then cleared so the loader holds no failed view.
        if (loader.pendingView != null) {
            loader.pendingView.setListener(null);
        }
        if (loader.pendingView != null) {
            loader.pendingView.destroy();
        }
        loader.pendingView = null;
        if (loader.onFailure != null) {
            loader.onFailure.invoke();
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        BannerView bannerView;
        // Only the first result reported for this request is handled.
        if (!this.handled.compareAndSet(false, true)) return;
        AdListener listener;
        AdLoader loader;
        MaxAdView pendingView;
        loader = this.loader;
        pendingView = loader.pendingView;
        MaxAdView destination = this.adView;
        // Same staleness check as in onAdLoadFailed: a superseded view is discarded and nobody is
        // notified.
        if (!destination.equals(pendingView)) {
            destination.setListener(null);
            destination.destroy();
            return;
        }
        loader.setMIsLoading(false);
        loader.setMIsError(false);
        Reference<BannerView> viewRef = loader.viewRef;
        if (viewRef != null) {
            bannerView = viewRef.get();
        } else {
            bannerView = null;
        }
        // With no banner view to show it in, the loaded ad view is thrown away and the pending
        // slot is cleared. Neither the callback nor the listener is called.
        if (bannerView == null) {
            if (loader.pendingView != null) {
                loader.pendingView.setListener(null);
            }
            if (loader.pendingView != null) {
                loader.pendingView.destroy();
            }
            loader.pendingView = null;
            return;
        }
        // The new view is made active and shown before the previous active view is detached and
        // destroyed, so the banner switches directly from old to new.
        MaxAdView old;
        old = loader.activeView;
        loader.activeView = loader.pendingView;
        loader.pendingView = null;
        loader.showBanner(bannerView);
        if (old != null) {
            old.setListener(null);
        }
        if (old != null) {
            old.destroy();
        }
        // The callback runs before the user listener's onAdLoaded.
        this.callback.invoke();
        listener = (AdListener) loader.getMListener();
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
