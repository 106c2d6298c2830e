/*
 * Binder-style IInterface callback that receives ad lifecycle events; a load failure carries an
 * int code and a show failure a zze value.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdServiceCallback extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdEnded();

    void onAdFailedToLoad(int i);

    void onAdFailedToShow(zze zzeVar);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();

    void onAdStarted();
}
