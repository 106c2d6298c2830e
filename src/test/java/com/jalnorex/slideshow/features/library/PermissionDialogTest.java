/*
 * Drives two screens under Robolectric to check the notices that PermissionDialog shows. The first
 * is the storage notice that Home's create button raises without media access; the second is the
 * no-internet notice that a template's details screen raises. After each click or setup the tests
 * idle the main looper by hand so that posted tasks run, then press the notice's buttons through
 * its binding. The second test starts a LocalServer for the template list and stops it in finally,
 * and it turns the shadow network off and back on to steer the notice.
 */
package com.jalnorex.slideshow.features.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import unnamed.AiStudioBinding;
import unnamed.PermissionDialog;
import unnamed.PrefsStore;
import unnamed.StorageItemBinding2;
import unnamed.StorageItemBinding3;
import unnamed.VideoAiBinding;

/** The permission and no-network notices (PermissionDialog), from the screens that show them. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    /** Create on Home without photo access: the storage notice; allow asks the system, and a grant opens the library. */
    @Test
    public void createWithoutPhotoAccessShowsTheStorageNoticeWhoseAllowAsksAndOpensTheLibrary() {
        Application app = ApplicationProvider.getApplicationContext();
        KoinJavaComponent.<PrefsStore>get(PrefsStore.class).putBoolean2("PREFS_FIRST_OPEN_MAIN", true);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // One second of looper time lets tasks that setup posted with a delay run before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.imgCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestDialog returns the last dialog shown in this process, so the cast holds only if
        // the create click raised the PermissionDialog last.
        PermissionDialog notice = (PermissionDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        StorageItemBinding3 views = (StorageItemBinding3) notice.getBinding();
        assertEquals(app.getString(R.string.need_to_access_your_photos_videos), views.titleView.getText().toString());
        // subtitleView acts as the notice's allow: its click must close the notice and request the
        // media permissions.
        views.subtitleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        // Robolectric records the request without answering it. The test therefore grants the
        // permissions in the shadow application and delivers the result itself.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // reads as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes and returns the oldest started intent not yet read.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LibraryActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A template's details opened with no network: the no-internet notice; retry offline opens the system's network panel, retry online plays the preview. */
    @Test
    public void aTemplateOpenedOfflineShowsTheNoInternetNoticeWhoseRetryWaitsForTheNetwork() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl then gives the address to put in
        // server.url.
        LocalServer server = LocalServer.start(new File("stubs/server-data"), 0);
        try {
            System.setProperty("server.url", server.baseUrl());
            Application app = ApplicationProvider.getApplicationContext();
            // A password that the local server accepts, saved before the main screen is built.
            app.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("PREFS_PW", "local-server-pw").apply();
            // Starts on tab 1, whose aiStudioFragment holds the template list read next.
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, new Intent(app, NewMainActivity.class).putExtra("EXTRA_OPEN_TAB", 1)).setup().get();
            RecyclerView templates = ((AiStudioBinding) main.aiStudioFragment.binding).rvTemplates;
            // The list fills only after network work, so the loop idles the looper and sleeps 10
            // ms per round until the adapter has items, for at most 500 rounds (about five seconds
            // of sleep).
            for (int i = 0; i < 500 && (templates.getAdapter() == null || templates.getAdapter().getItemCount() == 0); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // A RecyclerView creates view holders only during layout, so it is measured and laid
            // out by hand before position 0 can be found.
            templates.measure(0, 0);
            templates.layout(0, 0, 1000, 2000);
            templates.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The intent for the details screen is kept so that the screen can be built from it
            // while offline.
            Intent open = shadowOf(main).getNextStartedActivity();

            ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
            // The current network is kept in up so that it can be restored later; a null active
            // network makes the shadow report no connection.
            NetworkInfo up = network.getActiveNetworkInfo();
            shadowOf(network).setActiveNetworkInfo(null);
            VideoAIDetailsActivity details = Robolectric.buildActivity(VideoAIDetailsActivity.class, open).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            PermissionDialog notice = (PermissionDialog) details.dataStore;
            assertTrue(notice.isShowing());
            ((StorageItemBinding2) notice.getBinding()).durationView.performClick();
            assertEquals("android.settings.panel.action.INTERNET_CONNECTIVITY", shadowOf(details).getNextStartedActivity().getAction());
            assertNull(details.player);

            // Back from the panel with a network: the preview's tap asks again, and retry plays it.
            ((VideoAiBinding) details.getBinding()).lavPreviewPlaceholder.performClick();
            // Read again because the tap on the preview may have shown a new dialog instance.
            notice = (PermissionDialog) details.dataStore;
            assertTrue(notice.isShowing());
            // The network is back before retry, so this time retry closes the notice and creates
            // the player.
            shadowOf(network).setActiveNetworkInfo(up);
            ((StorageItemBinding2) notice.getBinding()).durationView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(notice.isShowing());
            assertNotNull(details.player);
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server running for
            // later tests.
            server.stop();
        }
    }
}
