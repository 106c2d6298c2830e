/*
 * Tests coupon redemption from the about screen against a local server that each test starts from
 * the stubs/server-data folder and stops afterwards. Before each test the server's base url goes
 * into the server.url system property and a password into the app's PREFS preferences; after it
 * the property is cleared. The apply helper types a code, clicks apply and, when a server answer
 * is expected, drives the main looper until the dialog reacts.
 */
package com.jalnorex.slideshow.features.about_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import localserver.LocalServer;
import unnamed.AiDialog;
import unnamed.CouponInputBinding;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/server-data"), 0);
        // Cleared again in stopServer, so no later test sees this server's url.
        System.setProperty("server.url", server.baseUrl());
        ApplicationProvider.getApplicationContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE)
                .edit().putString("PREFS_PW", "local-server-pw").apply();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server.url");
    }

    /** Enters the code and applies it; answered: waits for the server's answer (the dialog ends its progress or closes). */
    private static void apply(AiDialog dialog, String code, boolean answered) throws InterruptedException {
        CouponInputBinding views = (CouponInputBinding) dialog.getBinding();
        views.couponEdit.setText(code);
        views.applyButton.performClick();
        // Runs only when answered is true; it stops once the dialog closes or the progress view
        // leaves VISIBLE, and gives up after 300 rounds. Each round advances the main looper 20 ms
        // and sleeps 10 ms of real time, about 3 s in all.
        for (int i = 0; i < 300 && answered && dialog.isShowing() && views.applyProgress.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // A final 100 ms of looper time lets UI updates posted after the answer run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** From a fresh app (no token yet): an empty or unknown code shows the error with the server's message; a known one is saved and the app starts again. */
    @Test
    public void aCouponTheServerKnowsIsRedeemedAndAWrongOneShowsTheError() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.btnAboutCoupon).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AiDialog dialog = (AiDialog) ShadowDialog.getLatestDialog();
        CouponInputBinding views = (CouponInputBinding) dialog.getBinding();

        // A blank code is expected to show the error without a server answer, so answered is false
        // and the edit field stays enabled.
        apply(dialog, "   ", false);
        assertEquals(View.VISIBLE, views.errorLayout.getVisibility());
        assertTrue(views.couponEdit.isEnabled());

        apply(dialog, "not-a-coupon", true);
        assertEquals("Unknown purchase", views.errorText.getText().toString());
        assertTrue(dialog.isShowing());
        // An unknown code leaves PREFS_COUPON_DATA as an empty string.
        assertEquals("", about.getPrefs().readString("PREFS_COUPON_DATA"));

        // The code is sent padded and in lower case; the assertion below expects the stored data
        // to hold it trimmed and upper-cased.
        apply(dialog, " coupon-gift-2026 ", true);
        assertFalse(dialog.isShowing());
        assertTrue(about.getPrefs().readString("PREFS_COUPON_DATA").contains("COUPON-GIFT-2026"));
        assertTrue(about.isFinishing());
        Intent main = shadowOf(about).getNextStartedActivity();
        // Masking with FLAG_ACTIVITY_CLEAR_TASK checks that one flag whatever other flags the
        // restart intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
