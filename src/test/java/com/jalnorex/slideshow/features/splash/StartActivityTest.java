package com.jalnorex.slideshow.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdStandIn;
import com.jalnorex.slideshow.features.onboarding.old.onboarding.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import unnamed.DownloadItemBinding;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void pauseFrames() {
        // Time passes only as the test lets it: else each frame of the bar's animation moves the
        // clock on, and the splash ends inside its own setup().
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void fillAgain() {
        AdStandIn.fill = true;
        ShadowChoreographer.setPaused(false);
    }

    private static StartActivity launch() {
        Application app = ApplicationProvider.getApplicationContext();
        return Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** The splash bar runs while its interstitial loads; once loaded the ad shows and the first run's onboarding opens. */
    @Test
    public void splashShowsItsAdThenOpensOnboarding() {
        StartActivity start = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, ((DownloadItemBinding) start.getBinding()).title.getProgress());
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        assertTrue(prefs.isEnabled("PREFS_ADS_SPLASH_SHOW"));
        assertFalse(prefs.isEnabled("PREFS_CAN_SHOW_INTER_MAIN"));
    }

    /** With no ad to show the splash goes on, without one, once the bar passes 10 ticks. */
    @Test
    public void withoutAnAdTheSplashGoesOnPastTenTicks() {
        AdStandIn.fill = false;
        StartActivity start = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(950));
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals(12, ((DownloadItemBinding) start.getBinding()).title.getProgress());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertFalse(KoinJavaComponent.<PrefsStore>get(PrefsStore.class).isEnabled("PREFS_ADS_SPLASH_SHOW"));
    }
}
