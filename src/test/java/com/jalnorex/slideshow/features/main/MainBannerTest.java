/*
 * Checks the classic main screen's ads under four conditions: fill, no fill on a tall screen,
 * offline, and a subscriber. Before each test newStart rebuilds the state of a new app start, and
 * after it reset restores the ad fill and the billing state, so that one test's settings do not
 * carry into the next. Each test opens the screen through open and then presses the themes button
 * through openThemes. Full-screen spacing is read through allowShowFullScreenAd, which the tests
 * expect to turn false once an interstitial has shown.
 */
package com.jalnorex.slideshow.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.AdView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.ads.ViewAdsCrossNative;
import com.jalnorex.slideshow.features.theme.ThemeActivity;
import com.obrinex.libads.utils.AdsStatics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.AdHolder;
import unnamed.PrefsStore;

/** The classic main screen's ads (AdController): its banner slot and the interstitial before the themes, the cross-promo or nothing without a banner, none for a paying user. */
@RunWith(RobolectricTestRunner.class)
public class MainBannerTest {
    @Before
    public void newStart() throws Exception {
        // A new start of the app: no interstitial kept, none shown yet.
        AdHolder.interstitialAd = null;
        // lastFullScreenAdAt is private, so it is set by reflection on the shared AdsStatics
        // instance. The value -1 stands for no earlier full-screen ad, so allowShowFullScreenAd
        // reads true until an interstitial shows.
        java.lang.reflect.Field last = AdsStatics.class.getDeclaredField("lastFullScreenAdAt");
        last.setAccessible(true);
        last.set(AdsStatics.INSTANCE, -1L);
        KoinJavaComponent.<PrefsStore>get(PrefsStore.class).putBoolean2("PREFS_FIRST_OPEN", true);
    }

    @After
    public void reset() {
        // AdStandIn.fill is static, so a test that sets it to false would otherwise leave every
        // later test without fill.
        AdStandIn.fill = true;
        BillingStandIn.reset();
    }

    private static MainActivity open() {
        // Runs the activity through its full start, then gives it one second of looper time so
        // that tasks posted with a delay during startup run before the test reads the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** The themes through their button: the next screen that opens. */
    private static String openThemes(MainActivity main) {
        main.findViewById(R.id.img_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must start an activity, because getNextStartedActivity returns null when none
        // was started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bannerFillsTheSlotAndAnInterstitialShowsBeforeTheThemes() {
        MainActivity main = open();
        ViewGroup slot = main.findViewById(R.id.layoutAds);
        assertTrue(slot.isShown());
        // The slot's first child is a wrapper, and that wrapper's first child must be the AdView
        // itself.
        assertTrue(((ViewGroup) slot.getChildAt(0)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, main.findViewById(R.id.materialCardView).getVisibility());
        // The interstitial is already loaded at start, ready for the themes button.
        assertTrue(AdHolder.interstitialAd.isLoaded());

        assertEquals(ThemeActivity.class.getName(), openThemes(main));
        // The interstitial was shown and closed on the way: the next one waits out the spacing.
        assertFalse(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }

    /** On a tall screen the house cross-promo card takes the empty slot; its button opens the store page. */
    @Test
    @Config(qualifiers = "w320dp-h900dp")
    public void withoutFillTheCrossPromoTakesTheSlotAndTheThemesStillOpen() {
        // Fill is turned off before the screen is built, so no banner arrives and no interstitial
        // shows on the way to the themes, which leaves allowShowFullScreenAd true at the end.
        AdStandIn.fill = false;
        MainActivity main = open();
        assertEquals(View.GONE, main.findViewById(R.id.layoutAds).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.materialCardView).getVisibility());
        assertNull(main.bannerAd);
        ViewAdsCrossNative crossPromo = main.findViewById(R.id.layoutAdsNative);
        assertTrue(crossPromo.isShown());
        crossPromo.btnInstall.performClick();
        assertEquals("market://details?id=" + crossPromo.packageName, shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(ThemeActivity.class.getName(), openThemes(main));
        assertTrue(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }

    /** Offline no banner is asked for: the slot hides and waits for the network, the screen goes on. */
    @Test
    public void offlineTheSlotWaitsForTheNetwork() {
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // A null active network makes the shadow report no connection before the screen starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = open();
        assertTrue(main.bannerWaitingForNetwork);
        assertTrue(main.interstitialWaitingForNetwork);
        assertNull(main.bannerAd);
        assertEquals(View.GONE, main.findViewById(R.id.layoutAds).getVisibility());
        assertEquals(ThemeActivity.class.getName(), openThemes(main));
    }

    @Test
    public void aSubscriberSeesNoAds() {
        // The product is registered and then marked as purchased before the screen is built.
        BillingStandIn.addProduct("sub_1week_7days_399_2024", BillingClient.ProductType.SUBS,
                new ProductDetails.PricingPhase("$3.99", 3_990_000, "USD", "P1W", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
        BillingStandIn.setPurchase("sub_1week_7days_399_2024");
        MainActivity main = open();
        // assertNotEquals accepts either GONE or INVISIBLE for the slot.
        assertNotEquals(View.VISIBLE, main.findViewById(R.id.layoutAds).getVisibility());
        assertNull(main.bannerAd);
        // No interstitial was loaded at all, unlike on a free user's start.
        assertNull(AdHolder.interstitialAd);
        assertEquals(ThemeActivity.class.getName(), openThemes(main));
        assertTrue(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }
}
