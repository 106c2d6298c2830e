/*
 * Drives the music picker against LocalServer. openOn points the app at the server and waits for
 * the catalogue's tabs, firstRelaxTrack lays out the first row of the Relax tab, and the tests
 * click that row's download-and-use control and read the result the screen sends back. Downloads
 * and network calls finish outside the main looper, so runUntil alternates looper time with real
 * sleeps until a condition holds. Media access, purchase state and existing downloads are set
 * before the screen is built, each test stops its server in finally, and noFullScreenAdShownYet
 * resets the ad spacing before every test.
 */
package com.jalnorex.slideshow.features.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;
import com.obrinex.libads.utils.AdsStatics;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import unnamed.MediaFileUtils;
import unnamed.MusicAdapter;
import unnamed.PermissionDialog;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    /** No full-screen ad was shown yet, so none waits out the spacing after the last one. */
    @Before
    public void noFullScreenAdShownYet() throws Exception {
        // The private field is reached by reflection; -1 marks that no full-screen ad has shown
        // yet on the shared AdsStatics instance.
        java.lang.reflect.Field last = AdsStatics.class.getDeclaredField("lastFullScreenAdAt");
        last.setAccessible(true);
        last.set(AdsStatics.INSTANCE, -1L);
    }

    /**
     * Runs the main looper until done holds, for two seconds at most. Its clock moves on with the
     * wait, so that a task posted with a delay after background work (the list's show, 60 ms after
     * its load) runs too.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 10 ms looper time plus a 10 ms sleep. When time runs out it
        // returns without failing, so the caller's assertions report the miss.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A last idle runs any tasks posted by the step that made done true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The music screen against the local server, once it has its token and then its catalogue: one tab per tag. */
    private static MusicActivity openOn(LocalServer server) throws InterruptedException {
        // System.setProperty is process-wide, so the value stays set until a later call overwrites
        // it.
        System.setProperty("server.url", server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        // apply updates the in-memory preferences at once, so the screen built next already reads
        // the password.
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("PREFS_PW", "local-server-pw").apply();
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // The tab count is 0 until the catalogue arrives; if it never arrives, the method returns
        // after about two seconds anyway.
        runUntil(() -> activity.getTabAdapter().getCount() > 0);
        return activity;
    }

    /** The local server on a copy of its catalogue in which from is replaced by to. */
    private static LocalServer startWithCatalogue(String from, String to) throws Exception {
        // Each call gets a new temporary directory, so the original catalogue folder is never
        // changed; only catalogue.json is written into the new one.
        File data = Files.createTempDirectory("server-data").toFile();
        String catalogue = new String(Files.readAllBytes(new File("stubs/server-data/catalogue.json").toPath()), "UTF-8");
        // String.replace swaps every occurrence; for example, each "Calm Piano" with its quotes
        // becomes "Calm/Piano".
        Files.write(new File(data, "catalogue.json").toPath(), catalogue.replace(from, to).getBytes("UTF-8"));
        return LocalServer.start(data, 0);
    }

    /** The first row of the "Relax" tab, laid out. */
    private static MusicAdapter.TrackHolder firstRelaxTrack(MusicActivity activity) {
        RecyclerView list = activity.getTabAdapter().obtainFragment("Relax").getView().findViewById(R.id.rcv_music);
        // Layout in a 1000 by 1000 area gives row 0 a view holder that
        // findViewHolderForAdapterPosition can return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return (MusicAdapter.TrackHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void anOnlineTrackIsPreviewedDownloadedAndGoesBackToTheEditor() throws Exception {
        LocalServer server = LocalServer.start(new File("stubs/server-data"), 0);
        try {
            MusicActivity activity = openOn(server);
            // The catalogue in the server data folder has two tags, so it gives two tabs.
            assertEquals(2, activity.getTabAdapter().getCount());
            // A tap on the second tag's tab turns the pager to its page, and back.
            TabLayout tags = activity.findViewById(R.id.tab_layout);
            ViewPager pager = activity.findViewById(R.id.view_pager);
            tags.getTabAt(1).view.performClick();
            assertEquals(1, pager.getCurrentItem());
            tags.getTabAt(0).view.performClick();
            assertEquals(0, pager.getCurrentItem());
            // The page that comes back reloads its list (MusicFragment's pause and resume steps).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            View relax = activity.getTabAdapter().obtainFragment("Relax").getView().findViewById(R.id.rcv_music);
            // The reloaded list is shown only after a delay, so the test waits until it is visible
            // before reading row 0.
            runUntil(() -> relax.getVisibility() == View.VISIBLE);
            MusicAdapter.TrackHolder row = firstRelaxTrack(activity);
            // A tap on the row streams the track's preview; a second tap stops it.
            ItemMusic track = (ItemMusic) ((MusicAdapter) row.getBindingAdapter()).items.get(0);
            // The shadow player needs media info registered for the track's url, here 1000 ms long
            // and prepared with no delay, before it is given that source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getUrl()), new ShadowMediaPlayer.MediaInfo(1000, 0));
            row.itemView.performClick();
            // Playback starts asynchronously, so the test waits until the track reports that it is
            // playing.
            runUntil(track::isPlay);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) activity.musicPlayback.player).getState());
            assertTrue(track.isPlay());
            row.itemView.performClick();
            assertFalse(track.isPlay());
            // Stopping clears musicPlayback itself, not only the track's flag.
            assertNull(activity.musicPlayback);

            // The first click downloads the track; once the download is done, the row's sizeView
            // switches to the use label.
            row.binding.downloadAndUseLayout.performClick();
            runUntil(() -> activity.getString(R.string.use).contentEquals(row.binding.sizeView.getText()));
            assertEquals(activity.getString(R.string.use), row.binding.sizeView.getText().toString());
            // Media access was granted before (the audio notice's request, answered yes).
            grantMediaAccess();
            // The interstitial must already be loaded for the free user's path to show it on the
            // second click.
            assertTrue(activity.interstitialAd.isLoaded());
            // The second click on the same control uses the downloaded track.
            row.binding.downloadAndUseLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // A free user saw the screen's interstitial on the way: shown and closed, the next waits.
            assertFalse(activity.interstitialAd.isLoaded());
            assertFalse(AdsStatics.INSTANCE.allowShowFullScreenAd());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals("Calm Piano", result.getStringExtra("EXTRA_MUSIC_TITLE_SELECTED"));
            assertEquals("Piano tone", result.getStringExtra("EXTRA_MUSIC_INFO_SELECTED"));
            File chosen = new File(result.getStringExtra("EXTRA_MUSIC_PATH_SELECTED"));
            // The server's tone, whole on the device.
            byte[] wav = Files.readAllBytes(chosen.toPath());
            // A whole RIFF file stores, in bytes 4 to 7, the little-endian size of everything
            // after them. A 1,044-byte file therefore holds 1,036 there.
            assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
            // Only the low three bytes are combined, which is enough while the file stays below 16
            // MiB.
            assertEquals(wav.length - 8, (wav[4] & 0xff) | (wav[5] & 0xff) << 8 | (wav[6] & 0xff) << 16);
        } finally {
            server.stop();
        }
    }

    private static void grantMediaAccess() {
        // Grants the three visual media permissions in the shadow application, so later permission
        // checks by the screen pass.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    }

    /** The audio notice's allow, pressed and lifted; returns the system request that it makes. */
    private static ShadowActivity.PermissionsRequest allowOnNotice(MusicActivity activity) {
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof PermissionDialog && notice.isShowing());
        assertEquals(activity.getString(R.string.audio_permission_title),
                ((TextView) notice.findViewById(R.id.txt_audio_permission_title)).getText().toString());
        View allow = notice.findViewById(R.id.btn_audio_permission_allow);
        // A down and an up touch event reach handlers that performClick would skip, such as an
        // OnTouchListener.
        allow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        allow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        // The notice itself must have made the request, so the last request recorded on the
        // activity is returned.
        return shadowOf(activity).getLastRequestedPermission();
    }

    @Test
    public void withoutMediaAccessUseShowsTheAudioNoticeAndTheTrackGoesBackOnlyOnceGranted() throws Exception {
        LocalServer server = LocalServer.start(new File("stubs/server-data"), 0);
        try {
            // The track is downloaded already: its row offers use.
            File downloaded = new File(MediaFileUtils.getMusicDownloadDir(), "Calm Piano.wav");
            downloaded.getParentFile().mkdirs();
            Files.write(downloaded.toPath(), new byte[]{'R', 'I', 'F', 'F'});
            MusicActivity activity = openOn(server);
            // Looper time for the delayed showing of the list before the row is polled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // firstRelaxTrack is called inside the condition, so each poll reads whichever holder
            // the list has bound to row 0 at that moment.
            runUntil(() -> activity.getString(R.string.use).contentEquals(firstRelaxTrack(activity).binding.sizeView.getText()));
            MusicAdapter.TrackHolder row = firstRelaxTrack(activity);

            // Refused by the system: nothing goes back, and use is not locked.
            row.binding.downloadAndUseLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest request = allowOnNotice(activity);
            // Every entry is PERMISSION_DENIED; the result is delivered by hand because the shadow
            // records the request without answering it.
            int[] refused = new int[request.requestedPermissions.length];
            Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(activity).getResultIntent());

            // Granted: the track goes back to the editor.
            row.binding.downloadAndUseLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            request = allowOnNotice(activity);
            // Granted in the shadow application first, so checks made while handling the result
            // pass; the all-zero array then reports every permission as granted.
            grantMediaAccess();
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The result names the file that was already on disk.
            assertEquals(downloaded.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("EXTRA_MUSIC_PATH_SELECTED"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPayerUsesATrackWithNoInterstitial() throws Exception {
        LocalServer server = LocalServer.start(new File("stubs/server-data"), 0);
        try {
            File downloaded = new File(MediaFileUtils.getMusicDownloadDir(), "Calm Piano.wav");
            downloaded.getParentFile().mkdirs();
            Files.write(downloaded.toPath(), new byte[]{'R', 'I', 'F', 'F'});
            // PREFS_PURCHASED marks a paying user before the screen starts; with it set, no
            // interstitial is loaded.
            ApplicationProvider.getApplicationContext().getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit()
                    .putBoolean("PREFS_PURCHASED", true).apply();
            // Access is granted up front, so use sends the track back without raising the audio
            // notice.
            grantMediaAccess();
            MusicActivity activity = openOn(server);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            runUntil(() -> activity.getString(R.string.use).contentEquals(firstRelaxTrack(activity).binding.sizeView.getText()));
            firstRelaxTrack(activity).binding.downloadAndUseLayout.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertNull(activity.interstitialAd);
            assertTrue(AdsStatics.INSTANCE.allowShowFullScreenAd());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(downloaded.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("EXTRA_MUSIC_PATH_SELECTED"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aTrackTheServerLacksShowsTheDownloadFailedMessage() throws Exception {
        // The catalogue names a file that the server has not got and cannot make.
        LocalServer server = startWithCatalogue("music/calm_piano.wav", "music/calm_piano.ogg");
        try {
            MusicActivity activity = openOn(server);
            MusicAdapter.TrackHolder row = firstRelaxTrack(activity);
            row.binding.downloadAndUseLayout.performClick();
            // The failed download shows a toast, so the test waits for that toast instead of a
            // fixed delay.
            runUntil(() -> ShadowToast.getLatestToast() != null);

            assertEquals(activity.getString(R.string.music_download_failed), ShadowToast.getTextOfLatestToast());
            // The row offers the download again.
            assertEquals(activity.getString(R.string.music_download), row.binding.sizeView.getText().toString());
            assertFalse(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aTrackWhoseTitleHasASlashIsDownloadedIntoTheMusicFolder() throws Exception {
        // As a file path, a slash in the title would name a subfolder; the test expects the slash
        // to be replaced, giving Calm_Piano.wav.
        LocalServer server = startWithCatalogue("\"Calm Piano\"", "\"Calm/Piano\"");
        try {
            MusicActivity activity = openOn(server);
            MusicAdapter.TrackHolder row = firstRelaxTrack(activity);
            row.binding.downloadAndUseLayout.performClick();
            runUntil(() -> activity.getString(R.string.use).contentEquals(row.binding.sizeView.getText()));

            assertEquals(activity.getString(R.string.use), row.binding.sizeView.getText().toString());
            assertTrue(new File(MediaFileUtils.getMusicDownloadDir(), "Calm_Piano.wav").isFile());
            // The next opening finds the track downloaded.
            MusicActivity again = openOn(server);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            runUntil(() -> activity.getString(R.string.use).contentEquals(firstRelaxTrack(again).binding.sizeView.getText()));
            assertEquals(activity.getString(R.string.use), firstRelaxTrack(again).binding.sizeView.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theCatalogueNeedsAnAcceptedTokenAndAConnection() throws Exception {
        LocalServer server = LocalServer.start(new File("stubs/server-data"), 0);
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // A password that the server refuses: no token is kept, no tab comes, the next opening asks again.
            System.setProperty("server.url", server.baseUrl());
            // A password that the server refuses.
            context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("PREFS_PW", "wrong").apply();
            MusicActivity refused = Robolectric.buildActivity(MusicActivity.class).setup().get();
            // The token-time key is written even on a refusal, so its presence shows the request
            // has finished, and its value of 0 shows that no token time was kept.
            runUntil(() -> context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).contains("PREFS_TIME_GET_ACCESS_TOKEN1"));
            assertEquals(0, refused.getTabAdapter().getCount());
            assertEquals(0L, context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getLong("PREFS_TIME_GET_ACCESS_TOKEN1", -1L));

            // With the token but no connection, the screen says so and shows no tab.
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The connection is removed while the password is set back to the accepted one, so
            // only the network is missing.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("PREFS_PW", "local-server-pw").apply();
            MusicActivity offline = Robolectric.buildActivity(MusicActivity.class).setup().get();
            // The screen reports the missing connection with a toast, which the test waits for.
            runUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals(0, offline.getTabAdapter().getCount());
            assertEquals(offline.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
