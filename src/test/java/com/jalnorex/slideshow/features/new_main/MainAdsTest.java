/*
 * Checks the main screen's banner and interstitial in three cases: an ad that fills, an ad that
 * does not fill, and a subscriber. Before each test, newStart resets the shared ad state to a
 * fresh start. open() builds NewMainActivity and lets the queued ad loads finish, and openSettings
 * reports which screen the header button started. AdStandIn.fill and the BillingStandIn products
 * and purchases are static, so reset() puts them back after every test.
 */
package com.jalnorex.slideshow.features.new_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.AdView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.setting.SettingActivity;
import com.obrinex.libads.utils.AdsStatics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.InterstitialHolder;
import unnamed.PrefsStore;

/** The tabbed main screen's ads: its banner slot and the interstitial before the next screen, none for a paying user. */
@RunWith(RobolectricTestRunner.class)
public class MainAdsTest {
    @Before
    public void newStart() throws Exception {
        // A new start of the app: no interstitial kept, none shown yet.
        InterstitialHolder.ad = null;
        // The field is private, so it is set by reflection on the AdsStatics.INSTANCE object. If
        // it were left alone, an ad shown in an earlier test would keep allowShowFullScreenAd
        // false here.
        java.lang.reflect.Field last = AdsStatics.class.getDeclaredField("lastFullScreenAdAt");
        last.setAccessible(true);
        last.set(AdsStatics.INSTANCE, -1L);
        // PREFS_FIRST_OPEN set to true is the mark the onboarding leaves once it is done, and
        // is_new_main selects the new main screen.
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        prefs.putBoolean2("PREFS_FIRST_OPEN", true);
        prefs.putBoolean2("is_new_main", true);
    }

    @After
    public void reset() {
        AdStandIn.fill = true;
        BillingStandIn.reset();
    }

    private NewMainActivity open() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // One second of main-looper time runs the work that setup posted, delayed tasks included,
        // so the ads have loaded before any check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static ViewGroup bannerSlot(NewMainActivity main) {
        return main.findViewById(R.id.bannerContainer);
    }

    /** Settings through the header's button: the next screen that opens. */
    private static String openSettings(NewMainActivity main) {
        main.findViewById(R.id.btnSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the next started intent removes it from Robolectric's queue, so each call sees
        // only what this click started.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bannerFillsTheSlotAndAnInterstitialShowsBeforeSettings() {
        NewMainActivity main = open();
        ViewGroup slot = bannerSlot(main);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(((ViewGroup) slot.getChildAt(0)).getChildAt(0) instanceof AdView);
        assertTrue(InterstitialHolder.ad.isLoaded());

        assertEquals(SettingActivity.class.getName(), openSettings(main));
        // The interstitial was shown and closed on the way: the next one waits out the spacing.
        assertFalse(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }

    @Test
    public void withoutFillTheSlotGoesAndSettingsStillOpens() {
        // With no fill, no ad is shown on the way to settings, so the spacing still allows the
        // next full-screen ad.
        AdStandIn.fill = false;
        NewMainActivity main = open();
        assertEquals(View.GONE, bannerSlot(main).getVisibility());
        assertFalse(InterstitialHolder.ad.isLoaded());
        assertEquals(SettingActivity.class.getName(), openSettings(main));
        assertTrue(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }

    @Test
    public void aSubscriberSeesNoAds() {
        // The weekly plan is listed and already owned before the screen opens.
        BillingStandIn.addProduct("sub_1week_7days_399_2024", BillingClient.ProductType.SUBS,
                new ProductDetails.PricingPhase("$3.99", 3_990_000, "USD", "P1W", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
        BillingStandIn.setPurchase("sub_1week_7days_399_2024");
        NewMainActivity main = open();
        // The purchase is restored after the first banner was asked for: its slot stays hidden.
        assertNotEquals(View.VISIBLE, bannerSlot(main).getVisibility());
        // A paid user gets no interstitial object at all, whereas the no-fill case has one that
        // never loaded.
        assertNull(InterstitialHolder.ad);
        assertEquals(SettingActivity.class.getName(), openSettings(main));
        assertTrue(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }
}
