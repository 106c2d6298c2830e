package unnamed;

import android.app.Activity;

import com.obrinex.libads.base.FullScreenAdListener;
import com.obrinex.libads.multi.MultiInterstitialAd;

import java.util.Date;

/**
 * The splash screen's interstitial and how far its load got (loadState 0 loading, 1 loaded,
 * 2 failed; loadedAt when it loaded), which the splash progress (Callback2 8) reads to show the ad
 * or move on.
 */
public final class SplashAdHelper implements FullScreenAdListener {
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

    public void loadAd() {
        interstitialAd = new MultiInterstitialAd(activity);
        interstitialAd.setUnitId("YOUR_ADMOB_SPLASH_INTERSTITIAL_UNIT_ID", "YOUR_SPLASH_INTERSTITIAL_UNIT_ID_2", "", "");
        interstitialAd.setPlacement("INTER_SPLASH");
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded() {
        loadedAt = new Date().getTime();
        loadState = 1;
    }

    @Override
    public void onAdFailedToLoad(String message) {
        loadState = 2;
    }

    @Override
    public void onAdShowedFullScreen() {
        isAdShowing = true;
    }

    @Override
    public void onComplete(boolean success) {
        isAdShowing = false;
    }
}
