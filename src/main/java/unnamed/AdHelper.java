/*
 * Sets up the main screen's banner and interstitial ads, which are skipped for premium users, and
 * adds small Bundle helpers that write a value only when a condition holds. setupBanner hides the
 * banner container for premium users. Otherwise it shows the container, destroys any banner the
 * activity already holds, builds a new MultiBannerAd, stores it on the activity and loads it into
 * a fresh BannerView placed in the emptied container. setupInterstitial shares one interstitial
 * through InterstitialHolder.ad across calls: it creates the ad on first use and loads it on each
 * call, and for premium users it destroys and clears it and resets the activity's two interstitial
 * flags.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.BannerAdType;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;

import java.util.Objects;

public abstract class AdHelper {

    public static final AdConfig adConfig = new AdConfig((byte) 12);

    public static final void setupBanner(NewMainActivity nma) {
        if (nma.isPremiumUser()) {
            LinearLayoutCompat bannerContainer = ((NewMainActivityBinding) nma.getBinding()).bannerContainer;
            ViewAnimHelper.hide(bannerContainer);
            return;
        }

        LinearLayoutCompat bannerContainer = ((NewMainActivityBinding) nma.getBinding()).bannerContainer;
        ViewAnimHelper.setVisible(bannerContainer);

        // The previous banner is destroyed before it is replaced, so repeated calls keep at most
        // one banner on the activity.
        MultiBannerAd multiBannerAd = nma.bannerAd;
        if (multiBannerAd != null) {
            multiBannerAd.destroy();
            nma.bannerAd = null;
        }

        MultiBannerAd bannerAd = new MultiBannerAd(nma);
        bannerAd.setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_BANNER_UNIT_ID_2", "YOUR_BANNER_UNIT_ID_3", "");
        bannerAd.setPlacement("INLINE_MAIN");
        bannerAd.setCodeConfig(new ConfigBannerAd(0, 75, BannerAdType.INLINE.getValue()));
        bannerAd.setListener(new AdCallbackHandler(nma, (byte) 10));

        nma.bannerAd = bannerAd;

        LinearLayoutCompat container = ((NewMainActivityBinding) nma.getBinding()).bannerContainer;
        // The container is emptied first so that only the new BannerView ends up in it.
        container.removeAllViews();

        // The field was assigned just above, so on this path the null check passes.
        MultiBannerAd nmaa = nma.bannerAd;
        if (nmaa != null) {
            BannerView bannerView = new BannerView(nma, null);
            LayoutUtils.addSized(-1, -1, container, bannerView);
            nmaa.loadAd(bannerView);
        }
    }

    public static final void setupInterstitial(NewMainActivity nma) {
        if (nma.isPremiumUser()) {
            MultiInterstitialAd interstitial = InterstitialHolder.ad;
            if (interstitial != null) {
                interstitial.destroy();
            }
            // The holder is cleared even when it was already null, and both flags are reset, so a
            // premium user is left with no interstitial pending or waiting.
            InterstitialHolder.ad = null;
            nma.interstitialPending = false;
            nma.interstitialWaiting = false;
            return;
        }

        // Offline, the ad is marked both pending and waiting. Online, only waiting is cleared, and
        // pending keeps whatever value it already had.
        if (ConnectivityUtils.isOnline(nma.getPurchaseHelper().context)) {
            nma.interstitialWaiting = false;
        } else {
            nma.interstitialPending = true;
            nma.interstitialWaiting = true;
        }

        MultiInterstitialAd adNullable = InterstitialHolder.ad;
        MultiInterstitialAd interstitial;
        // A reused instance keeps the listener bound to the activity that first created it, not to
        // the nma passed in this call.
        if (adNullable == null) {
            interstitial = new MultiInterstitialAd(Objects.requireNonNull(nma.getApplicationContext()));
            interstitial.setUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID", "YOUR_INTERSTITIAL_UNIT_ID_2", "YOUR_INTERSTITIAL_UNIT_ID_3", "");
            interstitial.setPlacement("INTER_MAIN");
            interstitial.setListener(new AdFlagListener(nma, (byte) 0));
            InterstitialHolder.ad = interstitial;
        } else {
            interstitial = adNullable;
        }

        // The load is requested on both the online and the offline paths.
        interstitial.loadAd();
    }

    /**
     * The result is either the bundle stored under key or a new empty one. A new bundle is not put
     * back into the parent, so the caller must store it for its writes to stay.
     */
    public static Bundle getNestedBundle(Bundle bundle, String key) {
        Bundle bundle1 = bundle.getBundle(key);
        if (bundle1 == null) {
            bundle1 = new Bundle();
        }
        return bundle1;
    }

    /**
     * A null value is skipped even when condition is true.
     */
    public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {
        if (condition && value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putIntIf(Bundle bundle, String key, int value, boolean condition) {
        if (condition) {
            bundle.putInt(key, value);
        }
    }

    public static void putBooleanIf(Bundle bundle, String key, boolean value, boolean condition) {
        if (condition) {
            bundle.putBoolean(key, value);
        }
    }

    /**
     * The key comes first here, before the bundle. Null values are skipped.
     */
    public static void putStringIfPresent(String key, Bundle bundle, String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }
}
