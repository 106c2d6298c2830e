/*
 * Binder interface for ad callbacks: loaded, opened, closed, failed and event reports on
 * AdInstance objects, plus listener, request and teardown calls.
 */
package unnamed;

import android.os.IInterface;

public interface IAdCallbackService extends IInterface {
    void onAdLoaded(AdInstance ad);
    void onAdClosed(AdInstance ad);
    void destroy();
    void setAdListener(AdEventListener listener);
    void reportEvent(AdInstance ad, String str);
    AdInstance  getAd(String str);
    void onAdOpened(AdInstance ad);
    void onAdFailed(AdInstance ad);
    void requestAd(AdRequestParams params, int i);
}
