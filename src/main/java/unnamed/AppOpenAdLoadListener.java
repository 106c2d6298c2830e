/*
 * Receives the load result of a Pangle app-open ad and copies it into the owning PangleAppOpenAd's
 * state. On success it stores the ad, clears the loading and error flags, and tells the owner's
 * listener. On error it clears the ad, marks the error, runs the optional failure callback, and
 * then passes the message to the listener. Both paths return without touching anything once the
 * owner reports it is destroyed.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.obrinex.libads.base.FullScreenAdListener;
import com.obrinex.libads.utils.ECOLog;

public final class AppOpenAdLoadListener implements PAGAppOpenAdLoadListener {
    public final PangleAppOpenAd owner;
    public final mm1 callback;

    /**
     * The String argument is ignored; only the owner and the optional failure callback are kept.
     */
    public AppOpenAdLoadListener(PangleAppOpenAd pangleAppOpenAd, String str, mm1 loadFailedCallback) {
        this.owner = pangleAppOpenAd;
        this.callback = loadFailedCallback;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        PAGAppOpenAd ad = (PAGAppOpenAd) obj;
        ad.getClass();
        PangleAppOpenAd openAd = this.owner;
        // Returning here stops a load that finishes after destroy from reattaching an ad to the
        // owner.
        if (openAd.getMIsDestroy()) {
            return;
        }
        openAd.setMIsLoading(false);
        openAd.setMIsError(false);
        openAd.appOpenAd = ad;
        FullScreenAdListener mListener = openAd.getMListener();
        if (mListener != null) {
            mListener.onAdLoaded();
        }
        ECOLog.Companion.getClass();
    }

    @Override
    public final void onError(int i, String msg) {
        msg.getClass();
        String message = msg;
        PangleAppOpenAd openAd = this.owner;
        if (openAd.getMIsDestroy()) {
            return;
        }
        ECOLog.Companion.getClass();
        openAd.setMIsLoading(false);
        openAd.setMIsError(true);
        openAd.appOpenAd = null;
        // The failure callback runs before the listener receives onAdFailedToLoad.
        mm1 loadFailedCallback = this.callback;
        if (loadFailedCallback != null) {
            loadFailedCallback.invoke();
        }
        FullScreenAdListener mListener = openAd.getMListener();
        if (mListener != null) {
            mListener.onAdFailedToLoad(message);
        }
    }
}
