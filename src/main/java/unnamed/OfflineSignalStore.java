/*
 * Static helpers that load and show the music screen's interstitial ad for a MusicActivity.
 * loadInterstitialAd creates the activity's ad object once, stores it on the activity and requests
 * a load if it is not loaded; showInterstitialOrRun shows the loading overlay and hands the
 * continuation to the ad, or runs the continuation at once when the user is ad-free, ads are
 * skipped or no ad object exists. Without a prior loadInterstitialAd the ad object is null, so
 * showing just runs the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.View;

import com.obrinex.libads.multi.MultiInterstitialAd;
import com.jalnorex.slideshow.features.music.MusicActivity;

public abstract class OfflineSignalStore {

    public static final AdConfig DEFAULT_TAG = new AdConfig((byte) 7);

    public static void loadInterstitialAd(final MusicActivity activity) {
        if (activity.isAdFree()) {
            return;
        }

        // The connectivity result stays set when the music-ads preference returns early; otherwise
        // it is cleared just below.
        activity.adUnavailable = !ConnectivityUtils.isConnected(activity.getAppHelper().context);
        // if ads are turned off for the music screen, the interstitial ad will not be loaded
        if (activity.getPrefs().preferences.getBoolean("is_ads_music_off", false)) {
            return;
        }

        activity.adUnavailable = false;
        MultiInterstitialAd mAdInter = activity.interstitialAd;
        // The ad object and its listener are created only on the first call; later calls reuse the
        // stored instance.
        if (mAdInter == null) {
            MultiInterstitialAd mAdInter2 = new MultiInterstitialAd(activity);
            mAdInter2.setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_AD_UNIT_ID", "YOUR_AD_UNIT_ID_2", "");
            mAdInter2.setPlacement("INTER_USE_MUSIC");
            mAdInter2.setListener(new AdListenerImpl(activity, mAdInter2, (byte) 3));
            activity.interstitialAd = mAdInter2;
            mAdInter = mAdInter2;
        }
        // A loaded ad is left as is; only an unloaded one requests a load.
        if (!mAdInter.isLoaded()) {
            MultiInterstitialAd mAdInter3 = activity.interstitialAd;
            if (mAdInter3 != null) {
                mAdInter3.loadAd();
            }
        }
    }

    public static void showInterstitialOrRun(final MusicActivity activity, Function0 r) {
        if (activity.isAdFree()) {
            r.invoke();
            return;
        }
        if (activity.skipInterstitial) {
            r.invoke();
            return;
        }
        MultiInterstitialAd mAdInter = activity.interstitialAd;
        if (mAdInter == null) {
            r.invoke();
            return;
        }
        View view = ((MusicActivityBinding2) activity.getBinding()).layoutAdLoading.viewBackground;
        // getClass throws NullPointerException on a null view, so each call acts as a null check
        // before the view is shown.
        view.getClass();
        view.setVisibility(View.VISIBLE);
        View view2 = ((MusicActivityBinding2) activity.getBinding()).layoutAdLoading.progressLoading;
        view2.getClass();
        view2.setVisibility(View.VISIBLE);
        View view3 = ((MusicActivityBinding2) activity.getBinding()).layoutAdLoading.textLoading;
        view3.getClass();
        view3.setVisibility(View.VISIBLE);

        // The loading overlay is visible before showAd, and the wrapper receives r as the
        // continuation.
        mAdInter.showAd(activity, new AdCallbackWrapper(r, (byte) 0));
    }
}
