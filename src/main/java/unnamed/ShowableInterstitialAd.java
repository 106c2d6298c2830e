/*
 * Wraps a MAX interstitial ad behind the base fullscreen-ad contract. loadAd starts a load,
 * isLoaded asks the MAX ad whether it is ready, and showAd stores the caller's callback and
 * activity before showing. closeAd later hands those back and reports the result, so the two
 * pending fields are state shared between showAd and closeAd. destroy detaches the MAX ad and
 * clears every reference.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obrinex.libads.base.BaseFullscreenAd;
import com.obrinex.libads.base.FullScreenAdListener;

public final class ShowableInterstitialAd extends BaseFullscreenAd {
    public MaxInterstitialAd maxAd;
    public final AdLifecycleObserver lifecycleObserver;
    /**
     * showAd sets these two fields and closeAd takes them, nulling both before it reports.
     */
    public ClickHandler pendingCallback;
    public FragmentActivity pendingActivity;
    public Function0 loadCallback;

    public ShowableInterstitialAd(Context context) {
        super(context);
        this.lifecycleObserver = new AdLifecycleObserver(this);
    }

    @Override
    public final boolean isLoaded() {
        MaxInterstitialAd maxInterstitialAd = this.maxAd;
        if (maxInterstitialAd != null) {
            return maxInterstitialAd != null && maxInterstitialAd.isReady();
        }
        return false;
    }

    @Override
    public final void showAd(FragmentActivity activityHolder, ClickHandler clickHandler) {
        // A show request that arrives while an ad is on screen fails at once. The pending state of
        // the current show is left untouched.
        if (getMIsShowing()) {
            notifyAdComplete(false, clickHandler);
            return;
        }
        this.pendingCallback = clickHandler;
        this.pendingActivity = activityHolder;
        // isReady() comes from the base class. When it fails, the stored state is cleared before
        // reporting, so a later closeAd cannot report this same show again.
        if (!isReady()) {
            this.pendingCallback = null;
            this.pendingActivity = null;
            notifyAdComplete(false, clickHandler);
        } else {
            MaxInterstitialAd maxInterstitialAd = this.maxAd;
            if (maxInterstitialAd != null) {
                maxInterstitialAd.showAd(activityHolder);
            }
        }
    }

    @Override
    public final void destroy() {
        super.destroy();
        // The listener is detached before the MAX ad is destroyed. Afterwards all references are
        // dropped, so this object holds no ad, callback or activity.
        MaxInterstitialAd maxInterstitialAd = this.maxAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.setListener(null);
        }
        MaxInterstitialAd maxInterstitialAd2 = this.maxAd;
        if (maxInterstitialAd2 != null) {
            maxInterstitialAd2.destroy();
        }
        this.maxAd = null;
        this.pendingCallback = null;
        this.loadCallback = null;
        this.pendingActivity = null;
    }

    // Clears the pending show state and reports completion, on the activity's scope while it is still alive.
    public final void closeAd(boolean success) {
        ClickHandler clickHandler = this.pendingCallback;
        FragmentActivity activityHolder = this.pendingActivity;
        this.pendingCallback = null;
        this.pendingActivity = null;
        // Because the pending fields are cleared before dispatch, each show is handed back here
        // only once; a repeat call reads null and reports with a null handler.
        if (activityHolder == null || activityHolder.isDestroyed() || activityHolder.isFinishing()) {
            notifyAdComplete(success, clickHandler);
        } else {
            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activityHolder), null, new CloseAdCoroutine(activityHolder, this, success, clickHandler, null), 3);
        }
    }

    @Override
    public final void loadAd(Function0 supplier) {
        // An empty ad unit id ends the load at once: the supplier still runs, and the listener, if
        // set, gets "adUnitId empty". The loading flag is never set in this case.
        if (getAdUnitId().length() == 0) {
            if (supplier != null) {
                supplier.invoke();
            }
            FullScreenAdListener mListener = getMListener();
            if (mListener != null) {
                mListener.onAdFailedToLoad("adUnitId empty");
                return;
            }
            return;
        }
        // No load starts while a ready ad exists or a load is in flight. In that case the new
        // supplier is dropped without being stored or invoked.
        if (isLoaded() || getMIsLoading()) {
            return;
        }
        this.loadCallback = supplier;
        setMIsLoading(true);
        initializeMaxSDKAd(new LoadAdCoroutine(this, null, (byte) 2));
    }
}
