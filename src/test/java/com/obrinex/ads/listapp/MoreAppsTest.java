/*
 * Taps the settings screen's more-apps button with a LocalServer behind "server.url" and follows
 * what opens. A good answer starts EcoListAppActivity, which lays out three views for each app;
 * the first app's button opens its tracking link. A stopped server leaves settings in place with
 * nothing started. A base URL that leads to an error page makes the builder's listener receive "no
 * house ad". EcoListAppAds.showing is static, so it is cleared before each test.
 */
package com.obrinex.ads.listapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalnorex.slideshow.features.setting.SettingActivity;

import java.io.File;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingsBinding;

/** Settings' "more apps": the house list of apps from the house-ad server, on its own screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        // Cleared so that one test's list cannot satisfy another test's checks;
        // withoutTheServerSettingsStaysAndNoListOpens expects it to stay null.
        EcoListAppAds.showing = null;
    }

    @After
    public void stopServer() {
        server.stop();
        // The property is cleared because the server it names is stopped.
        System.clearProperty("server.url");
    }

    /** Taps "more apps" and waits for the list's answer; the screen that opened, if any. */
    private static Intent moreApps(SettingActivity settings) throws Exception {
        ((SettingsBinding) settings.getBinding()).btnMoreApp.performClick();
        // Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper each time so
        // results posted back to it are handled. The result stays null if no screen starts.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(settings).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void moreAppsOpensTheHouseListWhoseButtonOpensTheApp() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = moreApps(settings);
        assertEquals(EcoListAppActivity.class.getName(), next.getComponent().getClassName());

        EcoListAppActivity list = Robolectric.buildActivity(EcoListAppActivity.class, next).setup().get();
        // The content view's first child, and then that view's first child, is the container that
        // holds the rows.
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        rows = (ViewGroup) rows.getChildAt(0);
        assertTrue(list.itemCount > 0);
        // Three child views per app: the first app's title is child 0 and its button is child 2.
        assertEquals(list.itemCount * 3, rows.getChildCount());
        assertEquals("Photo Editor", ((TextView) rows.getChildAt(0)).getText().toString());
        ((Button) rows.getChildAt(2)).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The button opens an ACTION_VIEW whose data is the first app's tracking link from the
        // list being shown.
        assertEquals(EcoListAppAds.showing.apps.get(0).getLinkTracking(), open.getDataString());
    }

    @Test
    public void withoutTheServerSettingsStaysAndNoListOpens() throws Exception {
        // The server is stopped before the screen is built, so the request has nothing to reach.
        server.stop();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SettingsBinding) settings.getBinding()).btnMoreApp.performClick();
        // There is no event to wait for, so the test waits a fixed 50 × 20 ms, about 1 s.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertNull(EcoListAppAds.showing);
        assertFalse(settings.isFinishing());
    }

    @Test
    public void anErrorPageTellsTheListenerThatTheListFailed() throws Exception {
        // Adding "gone/" points the list request at a path where the server returns an error page.
        System.setProperty("server.url", server.baseUrl() + "gone/");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String[] failure = new String[1];
        EcoListAppAds.Builder builder = new EcoListAppAds.Builder(settings);
        // A one-element array holds the message, because the lambda can only capture an
        // effectively final variable.
        builder.setAdListener(error -> failure[0] = error);
        builder.build().show(settings);
        for (int i = 0; i < 200 && failure[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("no house ad", failure[0]);
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
