package unnamed;

import android.app.Activity;

import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * The splash screen's interstitial and how far its load got (loadState 0 loading, 1 loaded,
 * 2 failed; loadedAt when it loaded), which the splash progress (Callback2 8) reads to show the ad
 * or move on.
 */
public final class SplashAdHelper {
    public final Activity activity;
    public final PrefsManager prefsManager;
    public MultiInterstitialAd interstitialAd;
    public int loadState;
    public long loadedAt;
    public boolean isAdShowing;

    public SplashAdHelper(Activity activity) {
        this.activity = activity;
        this.prefsManager = new PrefsManager(activity);
    }
}
