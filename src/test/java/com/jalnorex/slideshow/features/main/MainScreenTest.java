/*
 * Follows the launcher into the main screens. After its startup delay StartActivity starts a main
 * screen; each test captures that intent, builds the screen from it and presses its buttons.
 * Preferences are written through PrefsStore before StartActivity is built, because they choose
 * the path: PREFS_FIRST_OPEN in all three tests, is_new_main to pick the tabbed screen, and the
 * invite counters for the create-video dialog.
 */
package com.jalnorex.slideshow.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.splash.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.HomeFragment;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** After the first run the launcher opens the main screen; create opens the library, my videos the slides. */
    @Test
    public void launcherOpensMainWhoseButtonsOpenLibraryAndMyVideos() {
        Application app = ApplicationProvider.getApplicationContext();
        KoinJavaComponent.<PrefsStore>get(PrefsStore.class).putBoolean2("PREFS_FIRST_OPEN", true);
        // The launch intent comes from the package manager, as it would when the app is started
        // from the launcher.
        Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Three seconds of looper time let StartActivity's delayed step run and start the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The application's shadow records activities started from any context, so the splash's
        // start can be read there without keeping its controller.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the main screen receives whatever extras
        // StartActivity put into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.img_create_slide).performClick();
        assertEquals(LibraryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.img_my_slide).performClick();
        assertEquals(MySlideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opened by the launcher, the main screen offers the create-video invite (here the special day's) while it was shown fewer times than configured. */
    @Test
    public void mainOpenedByTheLauncherOffersTheCreateVideoInvite() {
        Application app = ApplicationProvider.getApplicationContext();
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        prefs.putBoolean2("PREFS_FIRST_OPEN", true);
        // With a limit of one and no showing yet, the invite is still due on this opening.
        prefs.putInt(1, "number_show_dialog_create_video_main");
        // is_mother_day selects the special day's version of the invite.
        prefs.putBoolean2("is_mother_day", true);
        // The AI feature dialog, which goes first, was seen as often as it is offered.
        prefs.putInt(99, "PREFS_SHOW_DIALOG_INVITE_CREATE_AI");
        Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.inviteDialog.isShowing());
    }

    /** With is_new_main set, the launcher opens the tabbed main screen on Home, whose create opens the library. */
    @Test
    public void launcherOpensNewMainWhoseHomeCreateOpensLibrary() {
        Application app = ApplicationProvider.getApplicationContext();
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        prefs.putBoolean2("PREFS_FIRST_OPEN", true);
        prefs.putBoolean2("is_new_main", true);
        // Media access is granted up front, so that Home's create goes straight to the library
        // instead of raising the storage notice.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The launcher's path lands on the Home tab.
        assertTrue(main.currentFragment instanceof HomeFragment);
        main.findViewById(R.id.imgCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LibraryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
