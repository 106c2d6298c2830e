/*
 * Declares the callbacks an ad listener receives for open, close, impression, errors, leaving the
 * app and failed loads.
 */
package unnamed;

public interface AdListenerCallbacks {
    void onAdClosed();
    void onAdOpened();
    void onAdImpression();
    void onAdError(AdMobError error, String status, String action);
    void onAdLeftApplication();
    void onAdLoadFailed();
}
