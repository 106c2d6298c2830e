/*
 * Walks a first run from start to finish. The launcher activity named in the manifest starts the
 * onboarding, two taps on continue move through its pages and start the main screen, and that
 * screen opens showing its create button. Each step builds the next activity from the intent the
 * previous one started, so extras carry over as they would between real screens.
 */
package com.jalnorex.slideshow.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.onboarding.old.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.PrefsStore;
import unnamed.ViewPagerBinding;

import static unnamed.UiHelpers.getMainActivityClass;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    /**
     * On the first run the launcher opens the onboarding; continue shows the second step, then
     * marks the first run done and, past the onboarding's interstitial, opens the main screen.
     */
    @Test
    public void firstRunGoesThroughOnboardingToMain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The launcher class is read from the package's launch intent rather than named, so the
        // test follows whichever activity the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Three seconds of main-looper time let the launcher finish and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPagerBinding views = (ViewPagerBinding) onboarding.getBinding();
        views.btnContinue.performClick();
        // The first tap only turns the pager to index 1, the second page.
        assertEquals(1, views.viewPager.getCurrentItem());
        views.btnContinue.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        // getMainActivityClass reads the same prefs the onboarding wrote, so the expected class is
        // whichever main screen those prefs select.
        assertEquals(getMainActivityClass(prefs).getName(), main.getComponent().getClassName());
        assertTrue(prefs.isEnabled("PREFS_FIRST_OPEN"));
        assertTrue(onboarding.isFinishing());
        Activity mainScreen = Robolectric.buildActivity(getMainActivityClass(prefs).asSubclass(Activity.class), main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mainScreen.isFinishing());
        assertTrue(mainScreen.findViewById(R.id.img_create_slide).isShown());
    }
}
