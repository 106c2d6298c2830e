/*
 * Forwards one interstitial load result to the listeners kept in holder. onAdClosed passes the
 * stored ad to the loaded listener, and onAdMetadata logs a warning and passes the error to the
 * failed listener. Either path runs only while both ad and holder are set, then clears all three
 * fields, so a later callback does nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialAdListener extends AdLoadCallbackStub {

    public PatternHolder2 holder;
    public LoadedInterstitialAd ad;
    public String adUnitId;

    @Override
    public final void onAdClosed() {
        PatternHolder2 currentHolder = this.holder;
        LoadedInterstitialAd currentAd = this.ad;
        if (currentAd != null && currentHolder != null) {
            ((InterstitialLoadListener) currentHolder.loadedListener).onAdLoaded(currentAd);
            this.ad = null;
            this.holder = null;
            this.adUnitId = null;
        }

    }
    @Override
    public final void onAdMetadata(zze zze) {
        PatternHolder2 currentHolder = this.holder;
        if (this.ad != null && currentHolder != null) {
            String errorText = zze.Q().toString();
            String unitId = this.adUnitId;
            String unitText = String.valueOf(unitId);
            int errorLength = errorText.length();
            int unitLength = unitText.length();
            // 57 is the length of the fixed prefix (43) plus the separator (14). A null ad unit is
            // written as "null".
            StringBuilder builder = new StringBuilder(errorLength + 57 + unitLength);
            String prefix = "Failed to load interstitial ad with error: ";
            String separator = " for ad unit: ";
            String message = builder.append(prefix).append(errorText).append(separator).append(unitId).toString();
            AdLog.logWarning(message);
            ((InterstitialFailureListener) currentHolder.failedListener).onAdFailed(zze);
            this.ad = null;
            this.holder = null;
            this.adUnitId = null;
        }
    }

}
