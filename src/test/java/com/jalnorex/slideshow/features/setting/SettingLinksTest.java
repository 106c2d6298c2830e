package com.jalnorex.slideshow.features.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.PrefsStore;
import unnamed.SettingsBinding;

/** What the settings rows that leave the app start: the store, links, share and e-mail, and the paywall. */
@RunWith(RobolectricTestRunner.class)
public class SettingLinksTest {
    @After
    public void reset() {
        BillingStandIn.reset();
    }

    private static SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static Intent click(SettingActivity activity, View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachRowStartsItsPage() {
        // A browser on the device: it opens http(s) links.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        SettingActivity activity = open();
        SettingsBinding views = (SettingsBinding) activity.getBinding();

        Intent update = click(activity, views.btnCheckUpdate);
        assertEquals("market://details?id=" + activity.getPackageName(), update.getDataString());
        assertEquals("com.android.vending", update.getPackage());

        assertEquals("https://policy.example/privacy-policy", click(activity, views.btnPolicy).getDataString());

        Intent share = click(activity, views.btnShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.jalnorex.photovideomaker.slideshow.videoeditor"));

        Intent mail = click(activity, views.btnFeedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());

        // No Facebook app: the page opens in the browser.
        assertEquals("https://www.facebook.com/examplepage/", click(activity, views.mllFanPage).getDataString());
        assertEquals("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID", click(activity, views.mllYouTube).getDataString());

        Intent paywall = click(activity, views.btnRemoveAds);
        assertEquals(PaywallOneActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("Setting", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
        assertEquals(View.VISIBLE, views.mboundView11.getVisibility());
    }

    /** Without a browser the policy and YouTube rows say so; a subscriber's remove-ads row opens the store's subscriptions. */
    @Test
    public void noBrowserToastsAndSubscriberGetsSubscriptions() {
        BillingStandIn.addProduct("sub_1week_7days_399_2024", BillingClient.ProductType.SUBS,
                new ProductDetails.PricingPhase("$3.99", 3_990_000, "USD", "P1W", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
        BillingStandIn.setPurchase("sub_1week_7days_399_2024");
        // The main screen restores the purchase; settings opens from its header.
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        prefs.putBoolean2("PREFS_FIRST_OPEN", true);
        prefs.putBoolean2("is_new_main", true);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.btnSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsBinding views = (SettingsBinding) activity.getBinding();
        ShadowActivity shadow = shadowOf(activity);

        views.btnPolicy.performClick();
        assertNull(shadow.getNextStartedActivity());
        assertEquals(activity.getString(R.string.not_browser), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        views.mllYouTube.performClick();
        assertNull(shadow.getNextStartedActivity());
        assertEquals(activity.getString(R.string.not_browser), ShadowToast.getTextOfLatestToast());

        assertTrue(activity.isPremium());
        assertEquals(View.GONE, views.mboundView11.getVisibility());
        assertEquals("http://play.google.com/store/account/subscriptions", click(activity, views.btnRemoveAds).getDataString());
    }
}
