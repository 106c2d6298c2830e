package unnamed;

import android.app.Activity;

import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * The shared main-screen interstitial (AdHelper keeps it here so it outlives one activity), and
 * the activity that a lazily built interstitial is made for.
 */
public final class InterstitialHolder {
    public static MultiInterstitialAd ad;
    public final Activity activity;

    public InterstitialHolder(Activity activity) {
        this.activity = activity;
    }
}
