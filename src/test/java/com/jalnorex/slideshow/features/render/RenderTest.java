/*
 * Drives the render screen from start to finish under Robolectric. The helpers write three red PNG
 * files, build the extras that the library, editor and render screens pass along, and bind
 * `RenderService` by handing its own binder to the shadow application. They then step the main
 * looper until the activity reports `isRenderCompleted` or starts finishing. The tests start a
 * render from the editor's save, from a for-you preview, or directly. They check the output file,
 * the audio taken from a song, the service's notification, ads, watermark, a skew transition
 * frame, the error when the video cannot be written, and sharing from the preview. Before each
 * test, theme history is cleared through `EditActivityTest`.
 */
package com.jalnorex.slideshow.features.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouItem;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.data.model.Transition;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.for_you_preview.CreateForYouPreviewActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.util.video_util.RenderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditVideoBinding;
import unnamed.MediaFileUtils;
import unnamed.PrefsStore;
import unnamed.SlideshowRenderer;
import unnamed.TransitionEffects;
import unnamed.WidgetLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import hoststandin.Shown;

@RunWith(RobolectricTestRunner.class)
public class RenderTest {
    private static void idle() {
        // Runs every task already due on the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the activity opened last (a permission request may stand beside it). */
    static Intent started(Activity activity, Class<?> screen) {
        // Each call takes one intent off the queue, so the loop drains it. Intents with no
        // component (such as a permission request) or for another screen are thrown away. The
        // first matching intent is returned, or null once the queue is empty.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Three red photos on disk, with the extras that carry them from the library to the editor and on to the render. */
    public static Intent threePhotos(Application app, Class<?> screen) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The files are named p0.png, p1.png and p2.png in the app's files folder and are
            // written again on every call.
            File file = new File(app.getFilesDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file is a 64×64 bitmap filled with red; PNG is lossless, so the quality of
                // 100 does not change its pixels.
                Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                photo.eraseColor(android.graphics.Color.RED);
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
            images.add(new Image(file.getAbsolutePath()));
        }
        // The same path list goes under two keys, next to the `Image` parcelables, so whichever
        // extra the receiving screen reads finds the three photos.
        return new Intent(app, screen)
                .putStringArrayListExtra("EXTRA_LIST_IMAGE_PATH", paths)
                .putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", paths)
                .putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", images);
    }

    /** Starts the render screen with the extras that the editor's save (ExportStarter) hands over. */
    static RenderActivity render(Application app) throws Exception {
        // The 2 counts as two seconds per photo, which together with 30 fps and three photos gives
        // the 180 frames asserted in the first test.
        return render(app, threePhotos(app, RenderActivity.class)
                .putExtra("EXTRA_DURATION_FRAMES", 2).putExtra("EXTRA_VIDEO_RESO", 720).putExtra("EXTRA_FPS", 30));
    }

    /** Runs the render that the intent starts until the video is written or the screen closes. */
    static RenderActivity render(Application app, Intent render) throws Exception {
        // The system binds the render service; Robolectric hands over the service's own binder.
        RenderService service = Robolectric.setupService(RenderService.class);
        // The binder has to be registered before the activity is set up, because the activity
        // binds during setup and would otherwise get no service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, RenderService.class), new ComponentName(app, RenderService.class), service.onBind(null));
        RenderActivity activity = Robolectric.buildActivity(RenderActivity.class, render).setup().get();
        // Up to 3000 rounds, each moving the looper clock 100 ms and sleeping 10 ms of real time
        // so the background render can go on. The caller gets whatever state was reached and
        // asserts on it itself.
        for (int i = 0; i < 3000 && !activity.isRenderCompleted && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return activity;
    }

    @org.junit.Before
    public void startWithoutThemeHistory() throws InterruptedException {
        // Runs before every test, so a theme picked in one test does not reach the next.
        com.jalnorex.slideshow.features.edit.EditActivityTest.noThemeHistory();
    }

    @Test
    public void theEditorsExportRendersTheVideoAndOpensTheResult() throws Exception {
        RenderActivity activity = render(ApplicationProvider.getApplicationContext());
        assertTrue(activity.isRenderCompleted);
        // 180 frames (3 photos, 2 s each, 30 fps) of the device encoder stand-in's 4 bytes.
        assertEquals(720, new File(activity.outputPath).length());
        // On the way: the progress, the photo being drawn as the thumbnail, and (Android 13 on) the ask for notifications.
        assertEquals("100%", ((TextView) activity.findViewById(R.id.txt_progress)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.img_thumbnail)).getDrawable());
        // The notification permission is the first entry of the last permission request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.congrats_container).getVisibility());
        // "Done" starts the preview, which `started` picks out of the intents queued during the
        // render.
        activity.findViewById(R.id.txt_done).performClick();
        Intent result = started(activity, PreviewActivity.class);
        assertEquals(activity.outputPath, result.getStringExtra("EXTRA_VIDEO_PATH"));
        // Building the preview from that intent checks that it reads the same path the render
        // wrote.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, result).setup().get();
        assertEquals(activity.outputPath, preview.videoPath);
    }

    @Test
    public void threePhotosWithTheirTransitionAndMusicSavedInTheEditorMakeAVideoWithTheSong() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File song = new File(app.getFilesDir(), "song.m4a");
        // ISO-8859-1 maps each char to one byte and back, so these bytes can later be found as a
        // substring of the written video.
        byte[] sound = "the song's AAC samples".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(song.toPath(), sound);
        // The device's extractor finds the song's AAC track; Robolectric's is told of it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getPath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), sound);
        EditActivity editor = Robolectric.buildActivity(EditActivity.class,
                threePhotos(app, EditActivity.class).putExtra("EXTRA_AUDIO_PATH", song.getPath())).setup().get();
        // The save click posts its work, so the looper is idled before the render intent is looked
        // for.
        editor.findViewById(R.id.imgSave).performClick();
        idle();

        // The render starts from the editor's own intent, so it carries the song path and the
        // editor's choices.
        RenderActivity activity = render(app, started(editor, RenderActivity.class));
        assertTrue(activity.isRenderCompleted);
        // The editor's transition stands between the pages of the render.
        assertEquals(editor.getState().selectedTransition.getName(),
                ((Transition) activity.getRenderer().transitionPool.get(0)).getName());
        // The song's samples went to the muxer's audio track beside the frames.
        String video = new String(Files.readAllBytes(new File(activity.outputPath).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(video.contains(new String(sound, StandardCharsets.ISO_8859_1)));
        // False means the song's track was used and not skipped.
        assertFalse(activity.audioUnavailable);
        // Clears the registered data sources, so this song's track does not carry over into later
        // tests.
        DataSource.reset();
    }

    @Test
    public void theRendersNotificationShowsItsProgressAndItsTapBringsTheScreenBackWithoutTheAd() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted up front, so the service is allowed to post its progress notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        RenderService service = Robolectric.setupService(RenderService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, RenderService.class), new ComponentName(app, RenderService.class), service.onBind(null));
        ActivityController<RenderActivity> screen = Robolectric.buildActivity(RenderActivity.class, threePhotos(app, RenderActivity.class)
                .putExtra("EXTRA_DURATION_FRAMES", 2).putExtra("EXTRA_VIDEO_RESO", 720).putExtra("EXTRA_FPS", 30)).setup();
        RenderActivity activity = screen.get();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Up to 30000 rounds, each moving the looper 10 ms and sleeping 1 ms, until the service
        // has posted under `NOTIFICATION_ID`. The loop ends early, while the render is still
        // running.
        for (int i = 0; i < 30000 && notifications.getNotification(RenderService.NOTIFICATION_ID) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
        }
        Notification progress = notifications.getNotification(RenderService.NOTIFICATION_ID);
        // Progress runs on a 0–100 scale.
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        // The user left during the render and taps the notification: the same screen comes back.
        assertFalse(activity.isRenderCompleted);
        // The saved intent of the notification's `PendingIntent` shows which screen a tap opens.
        Intent tap = shadowOf(progress.contentIntent).getSavedIntent();
        assertEquals(RenderActivity.class.getName(), tap.getComponent().getClassName());
        // `newIntent` hands the tap to the activity this controller already holds, so the same
        // instance goes on rendering and no new one is created.
        screen.newIntent(tap);
        for (int i = 0; i < 3000 && !activity.isRenderCompleted && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // The video is done and shown, with no ad in front of it.
        assertTrue(activity.isRenderCompleted);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.congrats_container).getVisibility());
        // `rendered` stays false: after a tap from the notification, no ad step runs before the
        // result.
        assertFalse(activity.rendered);
        Notification done = notifications.getNotification(RenderService.NOTIFICATION_ID);
        assertEquals(app.getString(R.string.your_video_is_done), done.extras.getString(Notification.EXTRA_TITLE));
        // Leaving the render takes its notification away.
        screen.destroy();
        // Destroying the screen cancels the notification under the same id.
        assertNull(notifications.getNotification(RenderService.NOTIFICATION_ID));
    }

    @Test
    public void aCreateForYouPreviewsSaveRendersItsPhotosToo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Only the path list from `threePhotos` is used; the third argument is passed as null.
        CreateForYouItem item = new CreateForYouItem("for-you-1", "Summer", null,
                threePhotos(app, RenderActivity.class).getStringArrayListExtra("EXTRA_LIST_IMAGE_PATH"));
        // The preview plays on every frame; frames come as the test's clock moves, not by themselves.
        ShadowChoreographer.setPaused(true);
        CreateForYouPreviewActivity preview = Robolectric.buildActivity(CreateForYouPreviewActivity.class,
                new Intent(app, CreateForYouPreviewActivity.class).putExtra(WidgetLauncher.EXTRA_ITEM, item)).setup().get();
        // With the choreographer paused, one second of looper time lets the preview play and
        // settle before the save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shown.tappable(preview.findViewById(R.id.btnSave)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Unpaused before the render, so frame callbacks during the render run without being
        // driven by the test.
        ShadowChoreographer.setPaused(false);
        RenderActivity activity = render(app, started(preview, RenderActivity.class));
        assertTrue(activity.isRenderCompleted);
        // One page per photo.
        assertEquals(3, activity.getRenderer().pages.size());
        assertTrue(new File(activity.outputPath).length() > 0);
    }

    @Test
    public void aSongThatTheExtractorCannotReadGoesThroughFfmpegToAac() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // One second of silence in a WAV file, of which Robolectric's extractor knows no track.
        ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 16000).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(16000);
        File song = new File(app.getFilesDir(), "song.wav");
        Files.write(song.toPath(), wav.array());
        // What the device's extractor reads from FFmpeg's AAC copy.
        File aac = new File(app.getFilesDir(), "render_audio_fallback.aac");
        byte[] sound = "the AAC copy's samples".getBytes(StandardCharsets.ISO_8859_1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(aac.getPath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), sound);

        RenderActivity activity = render(app, threePhotos(app, RenderActivity.class).putExtra("EXTRA_AUDIO_PATH", song.getPath()));
        assertTrue(activity.isRenderCompleted);
        // A non-empty AAC file shows that the conversion ran and wrote its output.
        assertTrue(aac.length() > 0);
        String video = new String(Files.readAllBytes(new File(activity.outputPath).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(video.contains(new String(sound, StandardCharsets.ISO_8859_1)));
        DataSource.reset();
    }

    @Test
    public void theRenderLoadsItsAdsAndTheCongratulationOffersToRemoveThem() throws Exception {
        RenderActivity activity = render(ApplicationProvider.getApplicationContext());
        // The full-screen ad loaded while the video was rendering.
        assertTrue(activity.interstitialAd.isLoaded());
        LinearLayoutCompat banner = activity.findViewById(R.id.layout_banner);
        // The banner container holds exactly one view, the loaded banner.
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nested_scroll_view).getVisibility());
        activity.findViewById(R.id.img_remove_ads).performClick();
        // "Remove ads" starts the paywall for a result, so the intent is taken from the for-result
        // queue.
        Intent paywall = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("Render", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
        // Bought: the ads leave the screen.
        shadowOf(activity).receiveResult(paywall, Activity.RESULT_OK, null);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_ads).getVisibility());
    }

    @Test
    public void paidRendersLoadNoAdsAndDrawNoWatermarkOfflineOnesLoadNoAds() {
        Application app = ApplicationProvider.getApplicationContext();
        // The intent carries only a duration; these two screens are only set up, never waited on.
        Intent intent = new Intent(app, RenderActivity.class).putExtra("EXTRA_DURATION_FRAMES", 2);
        // The remote config puts a watermark on the free user's video.
        new PrefsStore(app).putString("watermark", "{\"isOld\":true,\"isNew\":false}");
        // A paid user gets no full-screen ad, no banner and no old watermark, even though the
        // config asks for one.
        new PrefsStore(app).putBoolean("PREFS_PURCHASED", true);
        RenderActivity paid = Robolectric.buildActivity(RenderActivity.class, intent).setup().get();
        assertNull(paid.interstitialAd);
        assertNull(paid.bannerAd);
        assertFalse(paid.getRenderer().watermarkConfig.isOld);

        // Unpaid but with no active network: ads are disabled and the banner hidden, while the
        // watermark still follows the config (`isOld` true).
        new PrefsStore(app).putBoolean("PREFS_PURCHASED", false);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow `ConnectivityManager` reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RenderActivity offline = Robolectric.buildActivity(RenderActivity.class, intent).setup().get();
        assertTrue(offline.adsDisabled);
        assertNull(offline.bannerAd);
        assertEquals(View.GONE, offline.findViewById(R.id.layout_banner).getVisibility());
        assertTrue(offline.getRenderer().watermarkConfig.isOld);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSkewTransitionOfAPortraitVideoStartsWithTheWholePage() {
        Application app = ApplicationProvider.getApplicationContext();
        // A 90×160 page gives the portrait shape of the test's name.
        Bitmap page = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        page.eraseColor(android.graphics.Color.RED);
        // At the transition's first frame no wedge is cleared yet.
        Bitmap skewed = TransitionEffects.buildSkewBitmap(new SlideshowRenderer(app, new PrefsStore(app)), page, 0, 24, 90, 160, null);
        // (10, 120) lies in the lower left of the 90×160 page and still holds the page's red.
        assertEquals(android.graphics.Color.RED, skewed.getPixel(10, 120));
    }

    @Test
    public void aVideoThatCannotBeWrittenEndsInTheRenderError() throws Exception {
        // A file stands where the video folder should be, so the muxer cannot open its output.
        File folder = new File(MediaFileUtils.outputDir);
        // The parent folder must exist for `createNewFile` to make the blocking file.
        folder.getParentFile().mkdirs();
        File[] earlier = folder.listFiles();
        // `listFiles` returns null when the path is not a folder, so the loop is guarded; the old
        // files are deleted first so the folder itself can be deleted.
        for (int i = 0; earlier != null && i < earlier.length; i++) {
            earlier[i].delete();
        }
        folder.delete();
        folder.createNewFile();
        RenderActivity activity = render(ApplicationProvider.getApplicationContext());
        // The failed render finishes the screen and shows the render error toast.
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.render_error), ShadowToast.getTextOfLatestToast());
        // The file is removed, so later tests can create the video folder again.
        folder.delete();
    }

    @Test
    public void shareOffersTheSavedVideoInAChooser() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File video = new File(MediaFileUtils.outputDir, "V9Show_1.mp4");
        // As on a device, the video folder (DCIM) lies in the external storage that the provider shares.
        ShadowEnvironment.setExternalStorageDirectory(video.getParentFile().getParentFile().getParentFile().toPath());
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Sixteen zero bytes are enough: only the file's path matters to the share.
            out.write(new byte[16]);
        }
        Intent result = new Intent(app, PreviewActivity.class).putExtra("EXTRA_VIDEO_PATH", video.getAbsolutePath());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, result).setup().get();
        RecyclerView list = preview.findViewById(R.id.rcvAppShare);
        // The list must be measured and laid out before it has view holders; without this,
        // `findViewHolderForAdapterPosition` returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        // The first target is the system share sheet.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The chooser wraps the send intent under `EXTRA_INTENT`.
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jalnorex.photovideomaker.slideshow.videoeditor.provider", uri.getAuthority());
        // The provider names the external storage root "external", followed by the video's path
        // below that root.
        assertEquals("/external/DCIM/Slide_Show/V9Show_1.mp4", uri.getPath());
    }
}
