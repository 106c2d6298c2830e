/*
 * Tests MultiBannerAd and MultiInterstitialAd, with the static AdStandIn.fill deciding whether
 * loads succeed. Every listener appends to the shared events list in the order its callbacks fire,
 * and each test compares that whole sequence. This checks both which callbacks fire and in what
 * order, as well as the banner slot's children and the loaded state.
 */
package com.obrinex.libads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.AdView;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.base.BannerAdListener;
import com.obrinex.libads.base.FullScreenAdListener;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.BannerAdType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiAdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    /**
     * fill is static and one test sets it to false; putting it back after every test keeps that
     * from reaching the others.
     */
    @After
    public void fillBack() {
        AdStandIn.fill = true;
    }

    /**
     * Builds a banner with the two given unit ids, empty strings for the rest, and a fixed
     * placement and config. Its listener records "loaded" or "failed " plus the message.
     */
    private MultiBannerAd banner(String admob, String applovin) {
        MultiBannerAd ad = new MultiBannerAd(activity);
        ad.setUnitId(admob, applovin, "", "");
        ad.setPlacement("BANNER_MAIN");
        ad.setCodeConfig(new ConfigBannerAd(0, 65, BannerAdType.INLINE.getValue()));
        ad.setListener(new BannerAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(String message) {
                events.add("failed " + message);
            }
        });
        return ad;
    }

    @Test
    public void bannerFillsTheSlotWithTheFirstNetworksAd() {
        BannerView slot = new BannerView(activity, null);
        MultiBannerAd ad = banner("admob-unit", "max-unit");
        ad.loadAd(slot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events);
        assertTrue(ad.isLoaded());
        // A filled banner puts an AdView into the slot as its first child.
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    @Test
    public void bannerWithoutFillOrUnitIdsReportsFailureAndLeavesTheSlotEmpty() {
        AdStandIn.fill = false;
        BannerView slot = new BannerView(activity, null);
        banner("admob-unit", "max-unit").loadAd(slot);
        // The empty ids fail at once with "adUnitId empty". The first banner's "no fill" only
        // arrives when the looper idles, so it comes second in the list.
        banner("", "").loadAd(slot);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed adUnitId empty", "failed no fill"), events);
        // Neither failed load leaves anything in the slot.
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void interstitialShowsOnceThenWaitsOutTheSpacing() {
        MultiInterstitialAd ad = new MultiInterstitialAd(activity);
        // Only the second unit id is given, and the load still succeeds.
        ad.setUnitId("", "max-unit", "", "");
        ad.setListener(new FullScreenAdListener() {
            @Override
            public void onAdShowedFullScreen() {
                events.add("showed");
            }

            @Override
            public void onComplete(boolean success) {
                events.add("complete " + success);
            }
        });
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
        // The show callback's result is not used, so the lambda returns null.
        ad.showAd(activity, shown -> null);
        shadowOf(Looper.getMainLooper()).idle();
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // Shown again at once after reloading, the ad does not show: the listener gets "complete
        // false" with no second "showed".
        ad.showAd(activity, shown -> null);
        assertEquals(List.of("showed", "complete true", "complete false"), events);
    }
}
