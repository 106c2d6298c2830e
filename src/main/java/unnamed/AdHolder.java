package unnamed;

import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * The interstitial that the main screens share (loaded once, shown from either main screen, then
 * dropped), and, per instance, a native ad loaded for one row of the AI studio list.
 */
public final class AdHolder {
    public static MultiInterstitialAd interstitialAd;

    public final NativeAdHandle nativeAd;

    public AdHolder(NativeAdHandle nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** A loaded native ad, which its row destroys when the list drops it. */
    public interface NativeAdHandle {
        void destroy();
    }
}
