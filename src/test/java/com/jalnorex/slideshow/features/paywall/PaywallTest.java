/*
 * Drives the paywall screens, the AI usage screens and the purchase journey sync through
 * Robolectric. Routing starts from the paywall_screen_and_price value in PrefsManager.
 * PaywallUtils.createPaywallIntent picks the screen from the prefix before "__" and passes a value
 * on as EXTRA_SCREEN_AND_PRICE. Each screen then loads its products from BillingStandIn, which
 * @Before fills with a weekly, a monthly and a lifetime product and @After empties. Usage and sync
 * tests also start LocalServer and sign in first. waitForText, syncedTotal and the finishing loop
 * alternate main-looper time with real sleeps, so work outside the main looper, such as server
 * calls, can finish and post its result.
 */
package com.jalnorex.slideshow.features.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.jalnorex.slideshow.features.setting.SettingActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertNull;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import org.robolectric.annotation.GraphicsMode;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.SlideShowApplication;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;
import com.jalnorex.slideshow.features.add_widget.WidgetDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;
import localserver.LocalServer;
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.io.File;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import unnamed.WidgetBinding;
import com.jalnorex.slideshow.features.paywall.paywall_eight.PaywallEightActivity;
import com.jalnorex.slideshow.features.paywall.paywall_five.PaywallFiveActivity;
import com.jalnorex.slideshow.features.paywall.paywall_four.PaywallFourActivity;
import com.jalnorex.slideshow.features.paywall.paywall_seven.PaywallSevenActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallHorizontalActivity;
import com.jalnorex.slideshow.features.paywall.paywall_test.PaywallOneChangeTopActivity;
import unnamed.PaywallUtils;
import unnamed.PrefsManager;
import unnamed.PrefsStore;
import unnamed.PurchaseJourneySync;
import unnamed.OutOfAiUsageBinding;
import unnamed.PricingPlanBinding;
import unnamed.PermissionDialog;
import unnamed.StorageItemBinding2;
import unnamed.UsageDialog;
import unnamed.UsageDialogBinding;
import org.robolectric.shadows.ShadowDialog;
import unnamed.VideoAIAddPhotoHelpersKt;
import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import org.koin.java.KoinJavaComponent;
import hoststandin.Shown;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    @Before
    public void listProducts() {
        // A purchase sync that an earlier test began may have had its answer dropped with that test's looper.
        PurchaseJourneySync.syncInProgress.set(false);
        // Frames come with the clock, not at once: the loading spinner would otherwise run them forever.
        ShadowChoreographer.setPaused(true);
        // The weekly product has a free seven-day phase, then $3.99 every week, where 3_990_000 is
        // that price in micros. Most routes expect this second phase's $3.99 as their first price.
        BillingStandIn.addProduct("sub_1week_7days_399_2024", BillingClient.ProductType.SUBS,
                new ProductDetails.PricingPhase("Free", 0, "USD", "P7D", 1, ProductDetails.RecurrenceMode.FINITE_RECURRING),
                new ProductDetails.PricingPhase("$3.99", 3_990_000, "USD", "P1W", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
        BillingStandIn.addProduct("sub_1month_3days_2024", BillingClient.ProductType.SUBS,
                new ProductDetails.PricingPhase("$9.99", 9_990_000, "USD", "P1M", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
        // The lifetime product is a one-time INAPP purchase, so its phase has no billing period.
        BillingStandIn.addProduct("iap_4099_2024", BillingClient.ProductType.INAPP,
                new ProductDetails.PricingPhase("$40.99", 40_990_000, "USD", "", 0, ProductDetails.RecurrenceMode.NON_RECURRING));
    }

    @After
    public void reset() {
        BillingStandIn.reset();
    }

    private static void click(View view) {
        // Each click is followed by 100 ms of main-looper time, so work the click posted, such as
        // a finish or a dialog, has run before the caller checks.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A widget's pro badge opens the routed paywall, as the user would reach it. */
    private static PaywallOneActivity openFromAProItem() {
        // The widget screen is given 100 ms to settle before its badge is tapped, like every
        // screen built here.
        WidgetDetailActivity widget = Robolectric.buildActivity(WidgetDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(((WidgetBinding) widget.getBinding()).ivPro);
        Intent intent = shadowOf(widget).getNextStartedActivity();
        assertEquals(PaywallOneActivity.class.getName(), intent.getComponent().getClassName());
        // Building the paywall from the started intent keeps the routing extras it was given.
        PaywallOneActivity paywall = Robolectric.buildActivity(PaywallOneActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return paywall;
    }

    private static String text(PaywallOneActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void thePaywallShowsTheStorePrices() {
        PaywallOneActivity paywall = openFromAProItem();
        // The first and second price rows show the weekly and monthly recurring prices, and the
        // lifetime row shows the one-time price. contains allows surrounding text such as a
        // period.
        assertTrue(text(paywall, R.id.tvPriceFirst).contains("$3.99"));
        assertTrue(text(paywall, R.id.tvPriceSecond).contains("$9.99"));
        assertTrue(text(paywall, R.id.tvLifetimePrice).contains("$40.99"));
    }

    @Test
    public void buyingMakesTheUserPremiumAndCloses() {
        PaywallOneActivity paywall = openFromAProItem();
        BillingStandIn.approveNextPurchase();
        click(paywall.findViewById(R.id.btnSubscribe));
        // An approved purchase finishes the paywall, and shouldShowAd then turns false for the
        // whole application.
        assertTrue(paywall.isFinishing());
        assertFalse(((SlideShowApplication) paywall.getApplication()).shouldShowAd());
        // A newly built widget screen hides its pro badge, so later screens read the paid state
        // for themselves rather than from the closed paywall.
        WidgetDetailActivity widget = Robolectric.buildActivity(WidgetDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, ((WidgetBinding) widget.getBinding()).ivPro.getVisibility());
    }

    @Test
    public void aCancelledPurchaseOrAClosedPaywallLeavesTheUserUnpaid() {
        PaywallOneActivity paywall = openFromAProItem();
        // Without approveNextPurchase the purchase fails and the paywall stays open.
        click(paywall.findViewById(R.id.btnSubscribe));
        assertFalse(paywall.isFinishing());
        assertTrue(((SlideShowApplication) paywall.getApplication()).shouldShowAd());
        // Closed without buying: still unpaid.
        paywall.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(paywall.isFinishing());
        assertTrue(((SlideShowApplication) paywall.getApplication()).shouldShowAd());
    }

    /** Without the store's prices nothing can be bought: the user is told there is no connection and the paywall closes, unpaid. */
    @Test
    public void aPaywallWithoutTheStoresPricesClosesUnpaid() {
        // Emptying BillingStandIn before the paywall opens leaves it no products to load.
        BillingStandIn.reset();
        PaywallOneActivity paywall = openFromAProItem();
        // The paywall closes during setup, with nothing tapped, once the empty product list comes
        // back.
        assertTrue(paywall.isFinishing());
        assertEquals(paywall.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(((SlideShowApplication) paywall.getApplication()).shouldShowAd());
    }

    /** Paywall 0 without the store's prices shows its no-internet notice instead of closing; connect, once the store answers, loads the prices and the notice goes. */
    @Test
    public void paywallZeroWithoutPricesOffersToConnectAndLoadsThemAgain() throws Exception {
        BillingStandIn.reset();
        SettingActivity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PrefsManager prefs = new PrefsManager(from);
        // Prefix 0 routes to PaywallActivity, which shows the monthly product's price in
        // tvPricePerPeriod. The product list stays empty until listProducts() runs again below.
        prefs.putString("paywall_screen_and_price", "0__sub_1month_3days_2024__iap_4099_2024");
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class, PaywallUtils.createPaywallIntent(from, prefs)).setup().get();
        // The screen sets itself up a frame after it shows, then asks the store.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(paywall.isFinishing());
        // The no-internet notice is a PermissionDialog, read back as the latest dialog shown.
        PermissionDialog notice = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The products come back only after the notice appears; durationView is the notice's
        // connect button.
        listProducts();
        click(((StorageItemBinding2) notice.getBinding()).durationView);
        TextView price = paywall.findViewById(R.id.tvPricePerPeriod);
        waitForText(price, "$9.99");
        assertTrue(price.getText().toString().contains("$9.99"));
        assertFalse(notice.isShowing());
    }

    /** Paywall 7 without the store's prices shows its no-internet notice: connect, while offline, opens the connection settings; once online it loads the prices and the notice goes. */
    @Test
    public void paywallSevenOfflineOpensTheConnectionSettingsThenLoadsThePrices() throws Exception {
        BillingStandIn.reset();
        SettingActivity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) from.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be put back later; setting it to null makes the app
        // see no connection.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrefsManager prefs = new PrefsManager(from);
        prefs.putString("paywall_screen_and_price", "7__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024");
        PaywallSevenActivity paywall = Robolectric.buildActivity(PaywallSevenActivity.class, PaywallUtils.createPaywallIntent(from, prefs)).setup().get();
        // Ten rounds of 100 ms give paywall 7 a second to set up and ask the store.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(paywall.isFinishing());
        PermissionDialog notice = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Its content shows after the dialog's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View connect = ((StorageItemBinding2) notice.getBinding()).durationView;
        click(Shown.tappable(connect));
        // While offline, connect starts the system's internet connectivity panel and leaves the
        // notice open, so the same button can be pressed again.
        assertEquals(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(paywall).getNextStartedActivity().getAction());
        assertTrue(notice.isShowing());

        // Back online with the products listed again, the same connect button now reloads the
        // prices and the notice closes.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        listProducts();
        click(connect);
        // Paywall 7 shows the weekly price in tvPriceFree.
        TextView price = paywall.findViewById(R.id.tvPriceFree);
        waitForText(price, "$3.99");
        assertTrue(price.getText().toString().contains("$3.99"));
        assertFalse(notice.isShowing());
    }

    /** The maker's server stand-in, signed in with as the AI screen that opens the usage screens is. */
    private static LocalServer signedInServer() throws Exception {
        // LocalServer serves from stubs/server-data, and its base URL goes into the server.url
        // system property.
        LocalServer server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        // PREFS_PW is stored in the "PREFS" shared preferences before the token is fetched.
        ApplicationProvider.getApplicationContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE)
                .edit().putString("PREFS_PW", "local-server-pw").apply();
        // ensureValidToken is a Kotlin suspend function, so Java calls it through runBlocking,
        // with the lambda passing the continuation on. The test thread blocks until the call
        // returns, so every screen built afterwards starts after sign-in.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AuthTokenHelper.INSTANCE.ensureValidToken(ApplicationProvider.getApplicationContext(), "test", cont));
        return server;
    }

    private static void waitForText(TextView view, String text) throws InterruptedException {
        // The loop runs at most 300 rounds, each 20 ms of main-looper time plus 10 ms of real
        // sleep, which is about 6 s of clock and 3 s of wall time. The sleep lets work outside the
        // main looper finish and post back. The loop stops silently, so it is the caller's
        // assertion that reports a missing text.
        for (int i = 0; i < 300 && !view.getText().toString().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @Test
    public void thePlansScreenShowsTheAiUsageLeftOfAnOwnedLifetimePack() throws Exception {
        LocalServer server = signedInServer();
        // The server knows this purchase: 20 videos and 50 photos.
        BillingStandIn.setPurchase("iap_lifetime_purchase_28.8.22", "purchase-token-b");
        try {
            // UsageActivity asks the server for the owned purchase's usage during setup, and
            // waitForText gives that answer time to arrive.
            UsageActivity usage = Robolectric.buildActivity(UsageActivity.class).setup().get();
            TextView videos = usage.findViewById(R.id.txtVideosLeft);
            // waitForText only checks that the text is contained; the exact match is made in the
            // assertion that follows.
            waitForText(videos, "20");
            assertEquals("20", videos.getText().toString());
            assertEquals("50", ((TextView) usage.findViewById(R.id.txtPhotosLeft)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theTopUpScreenShowsTheAiUsageLeftOfAnOwnedPack() throws Exception {
        LocalServer server = signedInServer();
        // The pack is not among the @Before products, so it is listed here first.
        BillingStandIn.addProduct("iap_499_2024", BillingClient.ProductType.INAPP,
                new ProductDetails.PricingPhase("$4.99", 4_990_000, "USD", "", 0, ProductDetails.RecurrenceMode.NON_RECURRING));
        // The server knows this pack's purchase: 3 videos and 10 photos.
        BillingStandIn.setPurchase("iap_499_2024", "purchase-token-a");
        try {
            UsageTwoActivity usage = Robolectric.buildActivity(UsageTwoActivity.class).setup().get();
            TextView videos = usage.findViewById(R.id.txtVideosLeft);
            // The top-up screen formats its counts through usage_left, so the expected text is
            // built from the same string resource with 3.
            String threeLeft = usage.getString(R.string.usage_left, 3);
            waitForText(videos, threeLeft);
            assertEquals(threeLeft, videos.getText().toString());
            assertEquals(usage.getString(R.string.usage_left, 10), ((TextView) usage.findViewById(R.id.txtPhotosLeft)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /** A subscriber with no top-ups: both usage screens show the plan's own usage, as the server answers it for the stored plan. */
    @Test
    public void bothUsageScreensShowASubscribersPlanUsage() throws Exception {
        LocalServer server = signedInServer();
        // The server knows this weekly plan: 5 videos and 20 photos.
        BillingStandIn.setPurchase("sub_1week_7days_399_2024", "purchase-token-c");
        try {
            UsageActivity plans = Robolectric.buildActivity(UsageActivity.class).setup().get();
            TextView videos = plans.findViewById(R.id.txtVideosLeft);
            waitForText(videos, "5");
            assertEquals("5", videos.getText().toString());
            assertEquals("20", ((TextView) plans.findViewById(R.id.txtPhotosLeft)).getText().toString());
            // The top-up screen, opened after the plans screen, shows the same plan counts through
            // the usage_left format.
            UsageTwoActivity topUps = Robolectric.buildActivity(UsageTwoActivity.class).setup().get();
            TextView left = topUps.findViewById(R.id.txtVideosLeft);
            waitForText(left, topUps.getString(R.string.usage_left, 5));
            assertEquals(topUps.getString(R.string.usage_left, 5), left.getText().toString());
            assertEquals(topUps.getString(R.string.usage_left, 20), ((TextView) topUps.findViewById(R.id.txtPhotosLeft)).getText().toString());
        } finally {
            server.stop();
        }
    }

    /** The main screen restores an owned purchase and syncs its journey with the maker's server: the amount spent is kept. */
    @Test
    public void aRestoredPurchaseIsSyncedWithTheServer() throws Exception {
        LocalServer server = signedInServer();
        // The server knows this subscription: bought, renewed, then bought again after it lapsed.
        BillingStandIn.setPurchase("sub_1week_7days_399_2024", "purchase-token-c");
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        prefs.putBoolean2("is_new_main", true);
        try {
            // Only setup is run; the restore and sync it starts finish while syncedTotal polls.
            Robolectric.buildActivity(NewMainActivity.class).setup();
            // The total is the sum of the three payments in the server's journey: 3 × $3.99 =
            // 11.97.
            assertEquals("11.97", syncedTotal(prefs));
            assertTrue(prefs.isEnabled("PREFS_RETURNING_SUBSCRIBER"));
        } finally {
            server.stop();
        }
    }

    /** The total spent that the last sync kept, once the server has answered (or after 1 s). */
    private static String syncedTotal(PrefsStore prefs) throws InterruptedException {
        // The loop runs up to 100 rounds, which is 2 s of main-looper clock and 1 s of sleep. An
        // empty PREFS_PURCHASE_LTV_USD means no sync has written yet, so the loop exits as soon as
        // one does.
        for (int i = 0; i < 100 && prefs.readString("PREFS_PURCHASE_LTV_USD").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return prefs.readString("PREFS_PURCHASE_LTV_USD");
    }

    /** The remote config can turn the sync off; the same purchase is not synced again until its interval has passed. */
    @Test
    public void theJourneySyncFollowsItsConfigAndInterval() throws Exception {
        LocalServer server = signedInServer();
        BillingClient.newBuilder(ApplicationProvider.getApplicationContext());
        Purchase purchase = BillingStandIn.setPurchase("sub_1week_7days_399_2024", "purchase-token-c");
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        try {
            // is_enabled set to false turns syncing off, and after a full wait the total is still
            // empty.
            prefs.putString("purchase_analytics_config", "{\"is_enabled\":false}");
            PurchaseJourneySync.syncPurchase(prefs, purchase);
            assertEquals("", syncedTotal(prefs));
            // An empty config leaves syncing on, and the total 11.97 is written.
            prefs.putString("purchase_analytics_config", "");
            PurchaseJourneySync.syncPurchase(prefs, purchase);
            assertEquals("11.97", syncedTotal(prefs));

            // The total is cleared so a new write can be seen. The same purchase right after its
            // sync is then skipped because its interval has not passed.
            prefs.putString("PREFS_PURCHASE_LTV_USD", "");
            PurchaseJourneySync.syncPurchase(prefs, purchase);
            assertEquals("", syncedTotal(prefs));
            // An interval of 0 hours has already passed, so the same purchase is synced again.
            prefs.putString("purchase_analytics_config", "{\"sync_interval_hours\":0}");
            PurchaseJourneySync.syncPurchase(prefs, purchase);
            assertEquals("11.97", syncedTotal(prefs));
        } finally {
            server.stop();
        }
    }

    /** Out of AI usage on the add-photo screen: the dialog's offer opens the top-up screen; without an offer its button only closes it. */
    @Test
    public void theOutOfUsageDialogsOfferOpensTheTopUpScreen() {
        VideoAIAddPhotoActivity screen = Robolectric.buildActivity(VideoAIAddPhotoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The second argument says whether the dialog carries the top-up offer; noAdView is the
        // button tapped in both cases.
        VideoAIAddPhotoHelpersKt.showLimitDialog(screen, true);
        click(((OutOfAiUsageBinding) screen.limitDialog.getBinding()).noAdView);
        assertFalse(screen.limitDialog.isShowing());
        assertEquals(UsageTwoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The earlier getNextStartedActivity took the first intent, so null here means this click
        // started nothing.
        VideoAIAddPhotoHelpersKt.showLimitDialog(screen, false);
        click(((OutOfAiUsageBinding) screen.limitDialog.getBinding()).noAdView);
        assertFalse(screen.limitDialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A free user's create on the AI screen opens the AI paywall that `paywall_screen_and_price_ai` names: paywall 4 by default, paywall 0 with the default products for an unknown prefix. */
    @Test
    public void aFreeUsersAiCreateOpensTheAiPaywall() {
        VideoAIAddPhotoActivity screen = Robolectric.buildActivity(VideoAIAddPhotoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Each row holds the paywall_screen_and_price_ai value, the screen expected, and the
        // EXTRA_SCREEN_AND_PRICE the intent should carry. The empty value and the unknown x prefix
        // both carry the default 4__sub_1week_7days_notrial_2025, while _5 keeps its own value.
        Object[][] routes = {
                {"", PaywallFourActivity.class, "4__sub_1week_7days_notrial_2025"},
                {"_5__sub_ai_week_3days_trial_2025", PaywallOneChangeTopActivity.class, "_5__sub_ai_week_3days_trial_2025"},
                {"x__sub_ai_week_3days_trial_2025", PaywallActivity.class, "4__sub_1week_7days_notrial_2025"},
        };
        for (Object[] route : routes) {
            screen.getPrefsStore().putString("paywall_screen_and_price_ai", (String) route[0]);
            click(screen.findViewById(R.id.llCreateVideo));
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            assertEquals(route[2], intent.getStringExtra("EXTRA_SCREEN_AND_PRICE"));
            // Every route marks the intent as coming from the AI screen.
            assertTrue(intent.getBooleanExtra("EXTRA_FROM_AI", false));
        }
    }

    /** An unpaid user's AI details screen opens the paywall for its answer: a purchase there hides the screen's ads and pro mark. */
    @Test
    public void theAiDetailsPaywallsPurchaseHidesTheScreensAdsAndProMark() {
        com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity details =
                Robolectric.buildActivity(com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The details screen starts the paywall for a result during its own setup, with no tap.
        Intent paywall = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(PaywallOneActivity.class.getName(), paywall.getComponent().getClassName());
        // Once RESULT_OK comes back from the paywall, the screen hides imgPro and layoutAds.
        shadowOf(details).receiveResult(paywall, android.app.Activity.RESULT_OK, null);
        assertEquals(View.GONE, details.findViewById(R.id.imgPro).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.layoutAds).getVisibility());
    }

    /** The plans screen's info button explains the AI usage in a dialog, whose button closes it. */
    @Test
    public void thePlansScreensInfoExplainsTheUsage() {
        UsageActivity usage = Robolectric.buildActivity(UsageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(Shown.tappable(usage.findViewById(R.id.imgInfo)));
        UsageDialog about = (UsageDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // Its content shows after the dialog's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, ((UsageDialogBinding) about.getBinding()).contentView.getVisibility());
        click(((UsageDialogBinding) about.getBinding()).ctaButton);
        assertFalse(about.isShowing());
        assertFalse(usage.isFinishing());
    }

    /** The store's record of an owned purchase, as a fresh client reads it. */
    private static Purchase owned(String productId) {
        BillingClient store = BillingClient.newBuilder(ApplicationProvider.getApplicationContext()).build();
        // startConnection gets an empty listener, and the query below is made at once without
        // waiting for setup.
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        Purchase[] found = new Purchase[1];
        // Only subscriptions are queried, so a one-time product is never found. found[0] is read
        // right after this call, so the callback must have run by then; with several matches the
        // last one wins, and null means none matched.
        store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (result, list) -> {
            for (Purchase purchase : list) {
                if (purchase.getProducts().contains(productId)) {
                    found[0] = purchase;
                }
            }
        });
        return found[0];
    }

    @Test
    public void aPlanBoughtOnTheUsageScreenIsAcknowledgedAndTheScreenCloses() {
        UsageActivity usage = Robolectric.buildActivity(UsageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        BillingStandIn.approveNextPurchase();
        // txtContinue buys the monthly plan by default, as the acknowledged purchase below shows.
        click(Shown.tappable(usage.findViewById(R.id.txtContinue)));
        // Another 200 ms lets the acknowledgement and the finish run after the purchase.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(usage.isFinishing());
        assertTrue(owned("sub_1month_3days_2024").isAcknowledged());
    }

    /** The store will not open its purchase (the plan is already owned elsewhere): the loading cover goes, the user is told, and the screen stays. */
    @Test
    public void aPlanTheStoreWillNotSellLeavesTheUsageScreenOpen() {
        UsageActivity usage = Robolectric.buildActivity(UsageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The monthly plan is already owned before continue is tapped, so the store refuses to
        // open its purchase.
        BillingStandIn.setPurchase("sub_1month_3days_2024");
        click(Shown.tappable(usage.findViewById(R.id.txtContinue)));
        assertEquals(usage.getString(R.string.not_ready), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, ((PricingPlanBinding) usage.getBinding()).loadingAdsLayout.getRoot().getVisibility());
        assertFalse(usage.isFinishing());
    }

    /** The host moves the whole app to the back and to the front again (ProcessLifecycleOwner); the screen in front is asked to start the next screen. */
    private static Intent returnToTheApp(Activity front) {
        // The process lifecycle is a LifecycleRegistry that the test drives by hand. It is raised
        // to RESUMED first, so that ON_STOP and then ON_START move the app to the background and
        // back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return shadowOf(front).getNextStartedActivity();
    }

    @Test
    public void returningToTheAppOpensThePaywall() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent intent = returnToTheApp(settings);
        assertEquals(PaywallActivity.class.getName(), intent.getComponent().getClassName());
        // BackApp names this entry point to the paywall.
        assertEquals("BackApp", intent.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    /** No paywall for a paid user or over a full-screen ad; a return while offline keeps it for the next return. */
    @Test
    public void theReturnPaywallWaitsForNetworkAndSkipsPaidUsersAndAds() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SlideShowApplication app = (SlideShowApplication) settings.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(returnToTheApp(settings));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The first return left the process at STARTED, so a stop and a start alone make a second
        // return; now that the app is online, the kept paywall opens.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(PaywallActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // With isAdShowing true the return opens nothing. It is set back before the paid check so
        // that only PREFS_PURCHASED decides the last case.
        app.isAdShowing = true;
        assertNull(returnToTheApp(settings));
        app.isAdShowing = false;
        settings.getPrefs().putBoolean("PREFS_PURCHASED", true);
        assertNull(returnToTheApp(settings));
    }

    /** The remote value's prefix picks the paywall and each one opens with the store's price of its first product; an unknown prefix, or none, gets paywall 1 with the built-in products. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRouterPicksThePaywallByPrefixAndFallsBack() throws Exception {
        SettingActivity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PrefsManager prefs = new PrefsManager(from);
        // This is the value a fallback carries: paywall 1's products, sent whenever the route
        // lands on PaywallOneActivity.
        String builtIn = "1__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024";
        // Each row holds the remote value, the screen expected, the view holding the first price
        // and the price it should show. Prefix 0's first product is the monthly plan, so that row
        // expects $9.99.
        Object[][] routes = {
                {"0__sub_1month_3days_2024__iap_4099_2024", PaywallActivity.class, R.id.tvPricePerPeriod, "$9.99"},
                {"4__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024", PaywallFourActivity.class, R.id.tvPriceFree, "$3.99"},
                {"5__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024", PaywallFiveActivity.class, R.id.tvPriceFree, "$3.99"},
                {"7__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024", PaywallSevenActivity.class, R.id.tvPriceFree, "$3.99"},
                {"8__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024", PaywallEightActivity.class, R.id.tvPlanPrice, "$3.99"},
                {"_4__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024", PaywallHorizontalActivity.class, R.id.tvPriceFirst, "$3.99"},
                {"_5__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024", PaywallOneChangeTopActivity.class, R.id.tvPriceFirst, "$3.99"},
                {"9__sub_1week_7days_399_2024", PaywallOneActivity.class, R.id.tvPriceFirst, "$3.99"},
                {"", PaywallOneActivity.class, R.id.tvPriceFirst, "$3.99"},
        };
        for (Object[] route : routes) {
            prefs.putString("paywall_screen_and_price", (String) route[0]);
            Intent intent = PaywallUtils.createPaywallIntent(from, prefs);
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            // Only the two fallback rows, 9 and the empty value, land on PaywallOneActivity; every
            // other row passes its own value through unchanged.
            boolean known = route[1] != PaywallOneActivity.class;
            assertEquals(known ? route[0] : builtIn, intent.getStringExtra("EXTRA_SCREEN_AND_PRICE"));
            // Each screen is built from the routed intent, so it loads the products named in its
            // value.
            Activity paywall = Robolectric.buildActivity((Class<? extends Activity>) route[1], intent).setup().get();
            TextView price = paywall.findViewById((Integer) route[2]);
            waitForText(price, (String) route[3]);
            assertFalse((String) route[0], paywall.isFinishing());
            assertTrue(route[0] + ": " + price.getText(), price.isShown() && price.getText().toString().contains((String) route[3]));
            // The buy button, shown once the prices are in, is drawn too (its shake keeps it opaque).
            View button = paywall.findViewById(R.id.btnSubscribe) != null ? paywall.findViewById(R.id.btnSubscribe) : paywall.findViewById(R.id.tvCancelAnytime);
            Shown.tappable(button);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            View decor = paywall.getWindow().getDecorView();
            // NATIVE graphics mode lets the decor view be drawn into a real bitmap. The pixel
            // checked sits at the button's horizontal middle, two pixels below its top edge in
            // window coordinates, and it must equal primary_ exactly, so a button that is not
            // drawn opaque fails.
            Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(screen));
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertEquals((String) route[0], paywall.getColor(R.color.primary_), screen.getPixel(at[0] + button.getWidth() / 2, at[1] + 2));
        }
    }

    /** A purchase on paywall _4 logs its subscribed events (PaywallDelayedTask) and closes it. */
    @Test
    public void buyingOnPaywallFourHorizontalLogsTheSubscriptionAndCloses() throws Exception {
        SettingActivity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PrefsManager prefs = new PrefsManager(from);
        prefs.putString("paywall_screen_and_price", "_4__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024");
        PaywallHorizontalActivity paywall = Robolectric.buildActivity(PaywallHorizontalActivity.class, PaywallUtils.createPaywallIntent(from, prefs)).setup().get();
        waitForText(paywall.findViewById(R.id.tvPriceFirst), "$3.99");
        BillingStandIn.approveNextPurchase();
        click(Shown.tappable(paywall.findViewById(R.id.btnSubscribe)));
        assertTrue(paywall.isFinishing());
        java.util.List<String> events = new java.util.ArrayList<>();
        // Each FirebaseAnalytics log message starts with the event name, so only the first
        // space-separated word is kept.
        org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").forEach(log -> events.add(log.msg.split(" ")[0]));
        assertTrue(events.toString(), events.contains("Paywall_4_Subscribed") && events.contains("Subscribed"));
    }

    /** Paywalls 4, 5 and 7 ask the store first: a product the user owns already closes the paywall as bought (its subscribed event logged), with no new purchase. */
    @Test
    public void aPaywallsButtonForAnOwnedProductClosesItAsBought() throws Exception {
        SettingActivity from = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PrefsManager prefs = new PrefsManager(from);
        for (String screen : new String[]{"4", "5", "7"}) {
            // Products and ownership are reset for each screen, so the purchase set in the
            // previous round does not carry over before this paywall loads its prices.
            BillingStandIn.reset();
            listProducts();
            prefs.putString("paywall_screen_and_price", screen + "__sub_1week_7days_399_2024__sub_1month_3days_2024__iap_4099_2024");
            Intent intent = PaywallUtils.createPaywallIntent(from, prefs);
            // The class is read from the routed intent, so each round opens whichever screen the
            // prefix picks.
            Activity paywall = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            waitForText(paywall.findViewById(R.id.tvPriceFree), "$3.99");
            // The product becomes owned only after the prices are shown, so it is the store check
            // made by the button that finds it.
            BillingStandIn.setPurchase("sub_1week_7days_399_2024");
            click(Shown.tappable(paywall.findViewById(R.id.tvCancelAnytime)));
            // The loop runs up to 500 rounds, or 10 s of clock, for the store check and the finish
            // to complete.
            for (int i = 0; i < 500 && !paywall.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
            }
            assertTrue(screen, paywall.isFinishing());
            // These screens log Paywall<number>_Subscribed, without the underscore after Paywall
            // that paywall _4 uses.
            assertTrue(screen, org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                    .anyMatch(log -> log.msg.startsWith("Paywall" + screen + "_Subscribed")));
        }
    }
}
