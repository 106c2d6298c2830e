package com.jalnorex.slideshow.features.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingStandIn;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.util.video_util.RenderService;
import com.obrinex.ads.dialogs.BottomSheetInfoAds;
import com.obrinex.ads.interstitial.EcoInterstitialAd;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import localserver.LocalServer;
import unnamed.ActivityCallback2;
import unnamed.BillingManager;
import unnamed.PrefsStore;

/** The render screen's house (cross) interstitial, switched on by the remote config "is_enable_cross_ads". */
@RunWith(RobolectricTestRunner.class)
public class RenderHouseAdTest {
    private LocalServer server;

    @Before
    public void crossAdsOn() throws Exception {
        server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        EcoInterstitialAd.showing = null;
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        prefs.putBoolean2("is_enable_cross_ads", true);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server.url");
        BillingStandIn.reset();
    }

    /** Starts the render screen as the editor's save does, and runs it until the video is saved. */
    private static RenderActivity render(Application app) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = new File(app.getFilesDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
            images.add(new Image(file.getAbsolutePath()));
        }
        Intent render = new Intent(app, RenderActivity.class)
                .putStringArrayListExtra("EXTRA_LIST_IMAGE_PATH", paths)
                .putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", paths)
                .putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", images)
                .putExtra("EXTRA_DURATION_FRAMES", 2).putExtra("EXTRA_VIDEO_RESO", 720).putExtra("EXTRA_FPS", 30);
        RenderService service = Robolectric.setupService(RenderService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, RenderService.class), new ComponentName(app, RenderService.class), service.onBind(null));
        RenderActivity activity = Robolectric.buildActivity(RenderActivity.class, render).setup().get();
        for (int i = 0; i < 3000 && !activity.isRenderCompleted && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return activity;
    }

    /** The house ad's screen that the render screen opened. */
    private static EcoInterstitialAdActivity houseAd(RenderActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EcoInterstitialAdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EcoInterstitialAdActivity.class, next).setup().get();
    }

    @Test
    public void theHouseAdShowsBeforeTheResultAndItsSheetOpens() throws Exception {
        RenderActivity activity = render(ApplicationProvider.getApplicationContext());
        assertTrue(activity.isRenderCompleted);
        assertFalse(activity.rendered);
        EcoInterstitialAdActivity ad = houseAd(activity);
        ad.findViewById(R.id.ads_interstitial_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetInfoAds);
        ShadowDialog.getLatestDialog().dismiss();
        ad.findViewById(R.id.ads_interstitial_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
        assertTrue(activity.rendered);
    }

    @Test
    public void removeAllAdsFromTheHouseAdClosesItAndOpensThePaywall() throws Exception {
        RenderActivity activity = render(ApplicationProvider.getApplicationContext());
        EcoInterstitialAdActivity ad = houseAd(activity);
        ad.findViewById(R.id.ads_interstitial_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomSheetInfoAds) ShadowDialog.getLatestDialog()).getBinding().tvRemoveAds.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isFinishing());
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals("InterCrossRender", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    @Test
    public void withTheHouseAdsOffTheResultShowsAtOnce() throws Exception {
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        prefs.putBoolean2("is_enable_cross_ads", false);
        RenderActivity activity = render(ApplicationProvider.getApplicationContext());
        assertTrue(activity.rendered);
        assertNull(activity.crossAdLoader);
    }

    @Test
    public void aPayingUserGetsTheResultWithNoAd() throws Exception {
        // The store holds a purchase; the app's restore marks the user a payer.
        BillingStandIn.setPurchase("sub_1week_7days_2024");
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        new BillingManager(Robolectric.buildActivity(Activity.class).setup().get(), prefs, new ActivityCallback2() {
        }).startConnection();
        shadowOf(Looper.getMainLooper()).idle();
        RenderActivity activity = render(ApplicationProvider.getApplicationContext());
        assertTrue(activity.rendered);
        assertNull(activity.crossAdLoader);
        assertNull(activity.interstitialAd);
    }
}
