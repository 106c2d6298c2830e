/*
 * Runs the main screen's ads. refreshInlineBanner either hides the ad views for ad-free users,
 * builds and loads a fresh banner, or marks the banner as waiting for the network.
 * refreshInterstitial keeps one interstitial in the static AdHolder and asks it to load. Both
 * methods read and write flags on MainActivity, and the banner's loading and shown flags stop a
 * second load from starting. elapsedRealtimeNanos reads the elapsed-time clock at a precision
 * picked by clockType.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.slideshow.features.ads.ViewAdsCrossNative;
import com.jalnorex.slideshow.features.main.MainActivity;

import java.util.Objects;

public final class AdController {

  /**
   * Shared instance; 28 is not 0, so elapsedRealtimeNanos takes the millisecond branch.
   */
  public static final AdController DEFAULT_CLOCK = new AdController((byte) 28);
  public final byte clockType;

  public AdController(final byte clockType) {
    this.clockType = clockType;
  }

  public static final void refreshInlineBanner(MainActivity activity) {
    if (activity.bannerLoading)
      return;
    if (activity.bannerShown)
      return;

    // Ad-free users get the skeleton turned off and the bottom slot made invisible; no banner is
    // created or destroyed on this path.
    if (activity.isAdFree()) {
      CardView adContainer = ((MainBinding) activity.getBinding()).materialCardView;
      ViewAnimHelper.showSkeleton(adContainer, false);
      FrameLayout viewBottomAd = ((MainBinding) activity.getBinding()).vInAppReview;
      ViewAnimHelper.setInvisible(viewBottomAd);
    } else {
      boolean isConnected = ConnectivityUtils.isConnected(activity.getNetworkHelper().context);
      if (isConnected) {
        activity.bannerWaitingForNetwork = false;
        if (!activity.bannerLoading && !activity.bannerShown) {
          // Set before any view work, so a call made while this banner loads returns at the first
          // check.
          activity.bannerLoading = true;

          CardView adContainer = ((MainBinding) activity.getBinding()).materialCardView;
          ViewAnimHelper.showSkeleton(adContainer, true);

          // Only screens whose ratio is above 2.5 also show layoutAdsNative; on shorter screens
          // that view is left as it is.
          if (ConnectivityUtils.screenRatio(activity) > 2.5F) {
            ViewAdsCrossNative ads = ((MainBinding) activity.getBinding()).layoutAdsNative;
            ViewAnimHelper.setVisible(ads);
          }

          LinearLayoutCompat bannerContainer = ((MainBinding) activity.getBinding()).layoutAds;
          ViewAnimHelper.setInvisible(bannerContainer);
          // The earlier banner is destroyed and dropped before its replacement is stored, so the
          // activity holds one MultiBannerAd at a time.
          MultiBannerAd oldAd = activity.bannerAd;
          if (oldAd != null) {
            oldAd.destroy();
            activity.bannerAd = null;
          }

          MultiBannerAd bannerAd = new MultiBannerAd(activity);
          bannerAd.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_SECOND_BANNER_UNIT_ID", "YOUR_THIRD_BANNER_UNIT_ID", "");
          bannerAd.setPlacement("INLINE_MAIN");
          bannerAd.setCodeConfig(new ConfigBannerAd(0, 285, BannerAdType.INLINE.getValue()));
          bannerAd.setListener(new AdCallbackHandler(activity, (byte) 7));
          activity.bannerAd = bannerAd;
          LinearLayoutCompat container = ((MainBinding) activity.getBinding()).layoutAds;
          container.removeAllViews();
          MultiBannerAd currentAd = activity.bannerAd;
          if (currentAd != null) {
            BannerView bannerView = new BannerView(activity, null);
            LayoutHelper.addSized(-1, -1, container, bannerView);
            currentAd.loadAd(bannerView);
          }
        }
      } else {
        // Records that the banner still has to load once the network returns, and hides the
        // skeleton and banner container until then.
        activity.bannerWaitingForNetwork = true;
        CardView adContainer = ((MainBinding) activity.getBinding()).materialCardView;
        ViewAnimHelper.showSkeleton(adContainer, false);
        LinearLayoutCompat bannerContainer = ((MainBinding) activity.getBinding()).layoutAds;
        ViewAnimHelper.hide(bannerContainer);
        if (ConnectivityUtils.screenRatio(activity) > 2.5F) {
          ViewAdsCrossNative ads = ((MainBinding) activity.getBinding()).layoutAdsNative;
          ViewAnimHelper.setVisible(ads);
        }
      }
    }
  }

  /**
   * clockType 0 reads the nanosecond clock directly. Any other value scales the millisecond clock,
   * so 1500 ms becomes 1,500,000,000 ns with only millisecond resolution.
   */
  public final long elapsedRealtimeNanos() {
    switch (this.clockType) {
      case 0:
        return SystemClock.elapsedRealtimeNanos();
      default:
        return SystemClock.elapsedRealtime() * 1000000L;
    }
  }

  public static final void refreshInterstitial(MainActivity activity) {
    if (activity.isAdFree()) {
      MultiInterstitialAd currentAd = AdHolder.interstitialAd;
      if (currentAd != null) {
        currentAd.destroy();
      }
      AdHolder.interstitialAd = null;
      activity.interstitialWentOffline = false;
      activity.interstitialWaitingForNetwork = false;
    } else {
      // Going offline sets both flags, but being connected clears only the waiting flag; in this
      // class, only the ad-free branch resets interstitialWentOffline.
      if (ConnectivityUtils.isConnected(activity.getNetworkHelper().context)) {
        activity.interstitialWaitingForNetwork = false;
      } else {
        activity.interstitialWentOffline = true;
        activity.interstitialWaitingForNetwork = true;
      }
      MultiInterstitialAd interstitialAd = AdHolder.interstitialAd;
      // Built once with the application context and then reused; loadAd runs on every refresh that
      // is not ad-free, whether online or not.
      if (interstitialAd == null) {
        interstitialAd = new MultiInterstitialAd(Objects.requireNonNull(activity.getApplicationContext()));
        interstitialAd.setUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID", "YOUR_SECOND_INTERSTITIAL_UNIT_ID", "YOUR_THIRD_INTERSTITIAL_UNIT_ID", "");
        interstitialAd.setPlacement("INTER_MAIN");
        interstitialAd.setListener(new AdFlagListener(activity, (byte) 0));
        AdHolder.interstitialAd = interstitialAd;
      }
      interstitialAd.loadAd();
    }
  }

}
