package com.jalnorex.slideshow.features.myslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import hoststandin.Shown;
import localserver.LocalServer;
import unnamed.LayoutViewVideoMySlideBinding;
import unnamed.MediaFileUtils;
import unnamed.VideoSlideBinding;

@RunWith(RobolectricTestRunner.class)
public class MySlideActivityTest {
    private MySlideActivity activity;

    private static void write(String name, long modified) throws IOException {
        File file = new File(MediaFileUtils.outputDir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        file.setLastModified(modified);
    }

    @Before
    public void setUp() throws IOException, InterruptedException {
        new File(MediaFileUtils.outputDir).mkdirs();
        // The app's folder stays the same for the whole run: files that other tests left go first.
        for (File left : new File(MediaFileUtils.outputDir).listFiles()) {
            left.delete();
        }
        write("trip.mp4", 3000_000L);
        write("party.mp4", 2000_000L);
        write("cake.jpg", 1000_000L);
        write("broken.mp4", 500_000L);
        File folder = new File(MediaFileUtils.outputDir);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(new File(folder, "trip.mp4").getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        // The shadow reads lengths by path: party's is readable under its new name too.
        for (String name : new String[]{"party.mp4", "holiday.mp4"}) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(new File(folder, name).getPath()),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        }
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(new File(folder, "broken.mp4").getPath()),
                new IllegalArgumentException());
        activity = Robolectric.buildActivity(MySlideActivity.class).setup().get();
        awaitScan(3);
    }

    /**
     * The folder's scan runs off the main thread and hands its videos to the main thread; a change
     * may list the folder more than once (each new scan replaces the last), so this waits for the
     * list the folder now gives.
     */
    private void awaitScan(int expected) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (activity.mRescan.isCompleted() && activity.videos.size() == expected) {
                return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void videosAreListedPlayedRenamedAndDeleted() throws InterruptedException {
        // broken.mp4 cannot be read and is left out.
        assertEquals(3, activity.videos.size());
        assertEquals("trip.mp4", activity.videos.get(0).name);
        assertEquals(65000L, activity.videos.get(0).duration);

        RecyclerView list = activity.findViewById(R.id.rcv_list_video);
        LayoutViewVideoMySlideBinding viewer = viewRow(list, 1);
        assertEquals(View.VISIBLE, viewer.layoutContainer.getVisibility());
        assertEquals("party", viewer.txtVideoName.getText().toString());
        assertTrue(shadowOf(viewer.videoView).getVideoPath().endsWith("party.mp4"));

        // The viewer's options: info, where the name is changed.
        tap(viewer.getRoot().findViewById(R.id.img_options));
        option(R.id.tvOptionInfo);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) info.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertTrue(((TextView) content.getChildAt(1)).getText().toString().contains(activity.videos.get(1).dateCreated));
        EditText name = (EditText) content.getChildAt(0);
        assertEquals("party", name.getText().toString());
        name.setText("holiday");
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitScan(3);
        assertTrue(new File(MediaFileUtils.outputDir, "holiday.mp4").exists());
        assertEquals("holiday", viewer.txtVideoName.getText().toString());
        assertEquals("holiday.mp4", activity.videos.get(1).name);

        // The first row's options: delete, once confirmed.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_more).performClick();
        option(R.id.tvOptionDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitScan(2);
        assertEquals(2, activity.videos.size());
        assertEquals("holiday.mp4", activity.videos.get(0).name);
    }

    /** A video listed before the one the viewer shows is deleted: the viewer keeps its place, and next shows the following video. */
    @Test
    public void deletingAnEarlierVideoKeepsTheViewersPlace() throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rcv_list_video);
        LayoutViewVideoMySlideBinding viewer = viewRow(list, 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_more).performClick();
        option(R.id.tvOptionDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitScan(2);
        viewer.navigation.imgNext.performClick();
        assertEquals("cake.jpg", viewer.txtVideoName.getText().toString());
    }

    /** A video whose name has several dots keeps only its last one's extension when renamed. */
    @Test
    public void aRenamedNameWithSeveralDotsKeepsTheLastExtension() throws Exception {
        write("my.trip.mp4", 4000_000L);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(new File(MediaFileUtils.outputDir, "my.trip.mp4").getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        activity.loadVideos();
        awaitScan(4);
        LayoutViewVideoMySlideBinding viewer = viewRow(activity.findViewById(R.id.rcv_list_video), 0);
        tap(viewer.getRoot().findViewById(R.id.img_options));
        option(R.id.tvOptionInfo);
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) info.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        ((EditText) content.getChildAt(0)).setText("beach");
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitScan(4);
        assertTrue(new File(MediaFileUtils.outputDir, "beach.mp4").exists());
    }

    /** Lays the video list out and taps its row at position: the viewer opens on that video. */
    private LayoutViewVideoMySlideBinding viewRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The row's click takes no other click until the main thread runs.
        shadowOf(Looper.getMainLooper()).idle();
        return ((VideoSlideBinding) activity.getBinding()).layoutViewVideoMySlide;
    }

    /** Taps a control of the screen; it takes no other tap until the main thread runs. */
    private static void tap(View view) {
        Shown.tappable(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the options menu that is open. */
    private void option(int id) {
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The viewer steps to the neighbours (an end's arrow dims), pauses and plays on a tap, opens full screen, and shares what it shows, as a row's share does. */
    @Test
    public void theViewerStepsPlaysAndSharesAndARowShares() {
        // On a device DCIM lies under the external storage root that the app's FileProvider shares.
        ShadowEnvironment.setExternalStorageDirectory(new File(MediaFileUtils.outputDir).getParentFile().getParentFile().toPath());
        RecyclerView list = activity.findViewById(R.id.rcv_list_video);
        LayoutViewVideoMySlideBinding viewer = viewRow(list, 1);
        viewer.navigation.imgNext.performClick();
        assertEquals("cake.jpg", viewer.txtVideoName.getText().toString());
        assertEquals(0.5f, viewer.navigation.imgNext.getAlpha(), 0f);
        viewer.navigation.imgNext.performClick();
        assertEquals("cake.jpg", viewer.txtVideoName.getText().toString());
        viewer.navigation.imgPrevious.performClick();
        viewer.navigation.imgPrevious.performClick();
        assertEquals("trip", viewer.txtVideoName.getText().toString());
        assertEquals(0.5f, viewer.navigation.imgPrevious.getAlpha(), 0f);
        assertTrue(shadowOf(viewer.videoView).getVideoPath().endsWith("trip.mp4"));

        View video = viewer.getRoot().findViewById(R.id.layout_video_view);
        tap(video);
        assertFalse(viewer.videoView.isPlaying());
        tap(video);
        assertTrue(viewer.videoView.isPlaying());

        // Full screen opens the app's player on the video.
        tap(viewer.getRoot().findViewById(R.id.img_full_view));
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewOneVideoFullActivity.class.getName(), full.getComponent().getClassName());
        assertTrue(full.getStringExtra("EXTRA_VIDEO_PATH_PREVIEW").endsWith("trip.mp4"));

        tap(viewer.getRoot().findViewById(R.id.img_share_view));
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", shared.getType());
        assertTrue(shared.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("trip.mp4"));
        assertFalse(viewer.videoView.isPlaying());

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_share).performClick();
        shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", shared.getType());
        assertTrue(shared.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("cake.jpg"));
    }

    @Test
    public void createNewOpensTheLibraryAndProThePaywall() {
        VideoSlideBinding views = (VideoSlideBinding) activity.getBinding();
        tap(views.imgCreateVideo);
        assertEquals(LibraryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(views.imgRemoveAds);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("MySlide", intent.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    @Test
    public void aKeptAiDownloadIsFetchedWhenTheServerAnswers() throws Exception {
        LocalServer server = LocalServer.start(new File("stubs/server-data"), 0);
        String url = server.baseUrl() + "results/clip.wav";
        server.stop();
        activity.getPrefs().putString("PREFS_PATH_VIDEO_AI_DOWNLOAD", url);
        // No answer: the download stays kept for the next visit.
        MySlideActivity first = Robolectric.buildActivity(MySlideActivity.class).setup().get();
        File folder = new File(MediaFileUtils.outputDir);
        // A refused connection fails at once.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(url, first.getPrefs().getString("PREFS_PATH_VIDEO_AI_DOWNLOAD"));
        assertEquals(0, aiFiles(folder).length);

        server = LocalServer.start(new File("stubs/server-data"), 0);
        url = server.baseUrl() + "results/clip.wav";
        activity.getPrefs().putString("PREFS_PATH_VIDEO_AI_DOWNLOAD", url);
        try {
            MySlideActivity second = Robolectric.buildActivity(MySlideActivity.class).setup().get();
            for (int i = 0; i < 500 && !second.getPrefs().getString("PREFS_PATH_VIDEO_AI_DOWNLOAD").isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            server.stop();
        }
        assertEquals(1, aiFiles(folder).length);
        assertEquals("", activity.getPrefs().getString("PREFS_PATH_VIDEO_AI_DOWNLOAD"));

        // The AI result is one of my slides' videos, the newest.
        File result = aiFiles(folder)[0];
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(result.getPath()), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        activity = Robolectric.buildActivity(MySlideActivity.class).setup().get();
        awaitScan(4);
        assertEquals(result.getName(), activity.videos.get(0).name);
    }

    private static File[] aiFiles(File folder) {
        File[] files = folder.listFiles((dir, name) -> name.startsWith("V9Show_AI_") && name.endsWith(".mp4"));
        return files == null ? new File[0] : files;
    }
}
