package unnamed;

import android.app.Activity;

import com.obrinex.ads.interstitial.EcoInterstitialAd;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The render screen's house (cross) interstitial: made for the activity on first use, with the
 * remote config that switches cross ads on and the callback that hears the ad's end.
 */
public final class CrossAdLoader {
    public final Activity activity;
    public final PrefsStore prefs;
    public final Object callback;
    public final Lazy adLazy;

    public CrossAdLoader(Activity activity, PrefsStore config, Object callback) {
        this.activity = activity;
        this.prefs = config;
        this.callback = callback;
        this.adLazy = LazyKt.lazy(new LazyProvider2(new InterstitialHolder(activity), (byte) 19));
    }

    public final EcoInterstitialAd getAd() {
        return (EcoInterstitialAd) adLazy.getValue();
    }
}
