/*
 * Checks the house interstitial that the render screen shows once a render finishes, with its ad
 * data served by a local server. Before each test a `LocalServer` is started from
 * `stubs/server-data` on port 0, so the system picks a free port. The "server.url" property is
 * pointed at that server, the static `EcoInterstitialAd.showing` is cleared, and the cross-ads
 * preference is switched on. After each test the server is stopped and the property cleared. Most
 * tests finish a render through `RenderTest.render`, follow the started intent to the ad's screen,
 * click its buttons and idle the main looper so the posted work runs before the asserts.
 */
package com.jalnorex.slideshow.features.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.ads.dialogs.BottomSheetInfoAds;
import com.obrinex.ads.interstitial.EcoInterstitialAd;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ads.interstitial.EcoInterstitialAdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import localserver.LocalServer;
import unnamed.CrossAdLoader;
import unnamed.PrefsStore;

/** The render screen's house (cross) interstitial, switched on by the remote config "is_enable_cross_ads". */
@RunWith(RobolectricTestRunner.class)
public class RenderHouseAdTest {
    private LocalServer server;

    @Before
    public void crossAdsOn() throws Exception {
        server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        // The field is static and outlives a single test, so it is reset here and each test starts
        // with no ad recorded as showing.
        EcoInterstitialAd.showing = null;
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        // Set before the render starts, so the render screen sees the house ads as on when it
        // decides what to show after the render.
        prefs.putBoolean2("is_enable_cross_ads", true);
    }

    @After
    public void stopServer() {
        // Stopping the server and clearing the property keeps later tests in the same JVM from
        // reaching a closed server.
        server.stop();
        System.clearProperty("server.url");
    }

    /** The house ad's screen that the render screen opened. */
    private static EcoInterstitialAdActivity houseAd(RenderActivity activity) {
        // `getNextStartedActivity` takes the queued intent off the queue, so this helper can be
        // called only once per opened ad.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EcoInterstitialAdActivity.class.getName(), next.getComponent().getClassName());
        // The ad's screen is built from the very intent that was started, so it receives the
        // extras the render screen put on it.
        return Robolectric.buildActivity(EcoInterstitialAdActivity.class, next).setup().get();
    }

    @Test
    public void theHouseAdShowsBeforeTheResultAndItsSheetOpens() throws Exception {
        RenderActivity activity = RenderTest.render(ApplicationProvider.getApplicationContext());
        assertTrue(activity.isRenderCompleted);
        // The render is done, but the result is not shown yet: it waits behind the house ad.
        assertFalse(activity.rendered);
        EcoInterstitialAdActivity ad = houseAd(activity);
        ad.findViewById(R.id.ads_interstitial_info).performClick();
        // The click's work is posted, so the looper must idle before the info sheet exists as the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetInfoAds);
        ShadowDialog.getLatestDialog().dismiss();
        ad.findViewById(R.id.ads_interstitial_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
        // Closing the ad is what lets the render screen go on to its result.
        assertTrue(activity.rendered);
    }

    @Test
    public void removeAllAdsFromTheHouseAdClosesItAndOpensThePaywall() throws Exception {
        RenderActivity activity = RenderTest.render(ApplicationProvider.getApplicationContext());
        EcoInterstitialAdActivity ad = houseAd(activity);
        ad.findViewById(R.id.ads_interstitial_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomSheetInfoAds) ShadowDialog.getLatestDialog()).getBinding().tvRemoveAds.performClick();
        // Idling runs the "remove ads" click, which both finishes the ad screen and starts the
        // paywall.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        // The paywall is tagged with the screen it came from, so the house-ad route is told apart
        // from the render screen's own "Render" button.
        assertEquals("InterCrossRender", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    @Test
    public void withTheHouseAdsOffTheResultShowsAtOnce() throws Exception {
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        // Overrides the `@Before` setting for this test only, before the render starts.
        prefs.putBoolean2("is_enable_cross_ads", false);
        RenderActivity activity = RenderTest.render(ApplicationProvider.getApplicationContext());
        assertTrue(activity.rendered);
        // With house ads off, no loader is ever created.
        assertNull(activity.crossAdLoader);
    }

    @Test
    public void anErrorPageTellsTheListenerThatTheHouseAdFailed() throws Exception {
        // Appending "gone/" sends the loader to a path with no data behind it, so the server
        // answers with an error page.
        System.setProperty("server.url", server.baseUrl() + "gone/");
        RenderActivity activity = Robolectric.buildActivity(RenderActivity.class).get();
        // The loader is built straight on an activity that was never set up, with null for both
        // other arguments.
        EcoInterstitialAd ad = new CrossAdLoader(activity, null, null).getAd();
        String[] failure = new String[1];
        ad.setInterstitialAdListener(new EcoInterstitialAdListener() {
            @Override
            public void onAdFailToLoad(String error) {
                failure[0] = error;
            }
        });
        ad.load(activity);
        // The listener is reached only as the main looper runs. This polls up to 200 times,
        // sleeping 20 ms each time (about 4 s in all), and stops as soon as a failure is recorded.
        for (int i = 0; i < 200 && failure[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("no house ad", failure[0]);
        assertFalse(ad.isLoaded());
    }
}
