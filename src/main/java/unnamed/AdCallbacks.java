/*
 * Receives ad lifecycle events through an Android binder-style interface. Every callback except
 * onAdDismissed and onVideoEnd carries the AdSession it concerns, and two callbacks add extra
 * data: the reward in onAdRewarded and an integer error code in onAdFailedToShow.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzcct;

public interface AdCallbacks extends IInterface {

    void onAdOpened(AdSession adSession);

    void onAdClicked(AdSession adSession);

    void onAdClosed(AdSession adSession);

    void onAdImpression(AdSession adSession);

    void onAdFailed(AdSession adSession);

    void onAdLeftApp(AdSession adSession);

    void onAdRewarded(AdSession adSession, zzcct reward);


    void onAdDismissed();

    void onAdFailedToShow(AdSession adSession, int errorCode);

    void onVideoStart(AdSession adSession);

    void onVideoEnd();

    void onAdLoadedCallback(AdSession adSession);

}
