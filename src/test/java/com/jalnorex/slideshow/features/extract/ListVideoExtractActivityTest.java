/*
 * Robolectric tests of the screen that pulls the audio out of a device video, driven through taps
 * on real clips made by an ffmpeg process. Each clip is listed as a row in a MediaStoreRule
 * provider registered at the MediaStore authority, and its has-audio answer is planted in
 * Robolectric's metadata retriever, so the screen finds it as it would on a phone. Tests go from
 * the music screen's extract tab to a written AAC file and back, refuse a silent clip, cancel a
 * run whose input is a named pipe fed in two parts, and switch between folders. Work the screen
 * posts is run by idling the main looper, and waits for longer work loop on short sleeps.
 */
package com.jalnorex.slideshow.features.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.MediaStoreRule;
import com.jalnorex.slideshow.features.music.MusicActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import unnamed.MediaFileUtils;

@RunWith(RobolectricTestRunner.class)
public class ListVideoExtractActivityTest {
    /** Two seconds of picture, and of tone when withSound, made by ffmpeg into file. */
    private static void makeVideo(File file, boolean withSound) throws Exception {
        // The lavfi input builds a 64x64 test pattern lasting two seconds, so no source file is
        // needed.
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=64x64:duration=2"));
        if (withSound) {
            // A second lavfi input gives a sine tone encoded as AAC; -shortest ends the output
            // with the shorter stream, so both tracks run two seconds.
            command.addAll(List.of("-f", "lavfi", "-i", "sine=duration=2", "-c:a", "aac", "-shortest"));
        }
        // ffmpeg picks the container from the output file's extension, so the same call writes the
        // .mp4 clips and the .ts clip of the pipe test.
        command.addAll(List.of("-c:v", "mpeg4", file.getAbsolutePath()));
        Process make = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading all of ffmpeg's merged output keeps it from stalling on a full pipe before
        // waitFor returns.
        make.getInputStream().readAllBytes();
        // A non-zero exit fails the test here rather than later at a missing or broken clip.
        assertEquals(0, make.waitFor());
    }

    /** The file listed among the device's videos; Robolectric's retriever is told what a phone's would find. */
    private MediaStoreRule store;

    private void putVideo(File video, boolean withSound) {
        // The first call in a test grants the media permissions and registers the provider; later
        // calls reuse store, so two clips put in one test share one listing.
        if (store == null) {
            shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                    .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
            store = Robolectric.setupContentProvider(MediaStoreRule.class, MediaStore.AUTHORITY);
        }
        if (withSound) {
            // Only clips with sound get a has-audio entry; a silent clip's path has none, and the
            // screen then treats it as having no audio.
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        }
        ContentValues values = new ContentValues();
        values.put("_data", video.getAbsolutePath());
        // 2000 ms, matching the two-second clips makeVideo writes.
        values.put("duration", 2000L);
        store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void putVideo(String name, boolean withSound) throws Exception {
        // Each clip gets its own fresh temp directory whose name starts with "Movies", so clips
        // never share a folder.
        File video = new File(Files.createTempDirectory("Movies").toFile(), name);
        makeVideo(video, withSound);
        putVideo(video, withSound);
    }

    /** The user taps the first video of the grid. */
    private static void tapFirstVideo(ListVideoExtractActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.video_list);
        // Without a measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_preview_video_ex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVideosAudioIsExtractedAndHandedBack() throws Exception {
        putVideo("clip.mp4", true);
        // The music screen's extract tab opens the video list for its answer.
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView tabs = music.findViewById(R.id.tab_list);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 100);
        // The tab list is laid out 1000 by 100; the third tab's second child is its label, checked
        // on the next line to be the extract tab.
        TextView extractTab = (TextView) ((ViewGroup) tabs.findViewHolderForAdapterPosition(2).itemView).getChildAt(1);
        assertEquals(music.getString(R.string.extract), extractTab.getText().toString());
        extractTab.performClick();
        // The same intent builds the extract screen and later carries its result back, so the
        // music screen sees the request it made.
        Intent opened = shadowOf(music).getNextStartedActivityForResult().intent;
        assertEquals(ListVideoExtractActivity.class.getName(), opened.getComponent().getClassName());

        ListVideoExtractActivity activity = Robolectric.buildActivity(ListVideoExtractActivity.class, opened).setup().get();
        tapFirstVideo(activity);
        activity.findViewById(R.id.txt_extract).performClick();
        // Waits up to 1000 rounds of idling plus 10 ms sleeps, roughly ten seconds, for the
        // extraction to end and finish the screen.
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File audio = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_MUSIC_PATH_SELECTED"));
        assertTrue(audio.getName().endsWith(".aac"));
        // An ADTS stream: the sync word opens the file.
        byte[] aac = Files.readAllBytes(audio.toPath());
        assertTrue(aac.length > 1000);
        // The top eight bits come from the first byte and the next four from the high nibble of
        // the second; for bytes 0xFF 0xF1 that is 0xFF0 | 0xF = 0xFFF.
        assertEquals(0xFFF, (aac[0] & 0xff) << 4 | (aac[1] & 0xf0) >> 4);
        // The music screen hands it on to the editor.
        shadowOf(music).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals(audio.getPath(), shadowOf(music).getResultIntent().getStringExtra("EXTRA_MUSIC_PATH_SELECTED"));
        assertTrue(music.isFinishing());
    }

    @Test
    public void aVideoWithNoAudioTrackIsRefusedWithItsMessage() throws Exception {
        putVideo("silent.mp4", false);
        ListVideoExtractActivity activity = Robolectric.buildActivity(ListVideoExtractActivity.class).setup().get();
        tapFirstVideo(activity);

        // The silent clip has no has-audio entry, so the tap gives the no-audio toast and the
        // preview layout stays hidden.
        assertEquals(activity.getString(R.string.this_video_no_audio), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_view_video).getVisibility());
    }

    @Test
    public void stoppingARunningExtractionAsksFirstThenLeavesNoFileAndNoAnswer() throws Exception {
        // The video comes down a pipe that holds only its first part, so the run is still going when stop is tapped.
        File whole = File.createTempFile("clip", ".ts");
        makeVideo(whole, true);
        File live = new File(Files.createTempDirectory("Movies").toFile(), "live.ts");
        // mkfifo makes a named pipe in place of the file; a reader of it gets only what has been
        // written so far and then waits.
        assertEquals(0, new ProcessBuilder("mkfifo", live.getAbsolutePath()).start().waitFor());
        putVideo(live, true);
        byte[] bytes = Files.readAllBytes(whole.toPath());
        // All of it fits in the pipe, so no write waits for the reader.
        assertTrue(bytes.length < 60000);
        // Opening a FIFO for both reading and writing returns at once on Linux, so the test need
        // not wait for the screen to open its end.
        try (RandomAccessFile pipe = new RandomAccessFile(live, "rw")) {
            // Only the first 16 KiB go in now; a reader blocks after them.
            pipe.write(bytes, 0, 16 * 1024);
            ListVideoExtractActivity activity = Robolectric.buildActivity(ListVideoExtractActivity.class).setup().get();
            tapFirstVideo(activity);
            activity.findViewById(R.id.txt_extract).performClick();
            // Gives the run 200 ms to start and show its progress dialog.
            Thread.sleep(200);
            assertTrue(activity.progressDialog.isShowing());

            // Cancel opens a confirmation first; only its positive button stops the run.
            activity.progressDialog.binding.cancel.performClick();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(R.string.cancel_extract), shadowOf(ask).getMessage().toString());
            ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The rest of the video comes: a run that went on would now end with the audio.
            pipe.write(bytes, 16 * 1024, bytes.length - 16 * 1024);
            // Closing the writer gives the reader end of file after the rest of the bytes.
            pipe.close();
            // Waits up to about ten seconds for the progress dialog to close.
            for (int i = 0; i < 1000 && activity.progressDialog.isShowing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }

            assertFalse(activity.progressDialog.isShowing());
            // No finish means no result was sent; no toast and no Extract_live.aac in the
            // extracted music folder mean nothing was reported or kept.
            assertFalse(activity.isFinishing());
            assertNull(ShadowToast.getLatestToast());
            assertFalse(new File(MediaFileUtils.getExtractedMusicDir(), "Extract_live.aac").exists());
        }
    }

    @Test
    public void theFolderButtonListsTheFoldersAndAPickShowsThatFoldersVideos() throws Exception {
        File camera = new File(Files.createTempDirectory("Camera").toFile(), "beach.mp4");
        // Two directories with distinct name prefixes, so the screen sees two folders.
        File downloads = new File(Files.createTempDirectory("Download").toFile(), "party.mp4");
        makeVideo(camera, false);
        // The same silent clip is copied, so both folders hold a valid video.
        Files.copy(camera.toPath(), downloads.toPath());
        putVideo(camera, false);
        putVideo(downloads, false);
        ListVideoExtractActivity activity = Robolectric.buildActivity(ListVideoExtractActivity.class).setup().get();
        TextView albumName = activity.findViewById(R.id.album_name);
        // Whichever folder the screen opens on; the test doesn't rely on which.
        String shown = albumName.getText().toString();

        activity.findViewById(R.id.btn_folder_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_items).getVisibility());
        RecyclerView folders = activity.findViewById(R.id.album_list);
        folders.measure(0, 0);
        folders.layout(0, 0, 1000, 1000);
        assertEquals(2, folders.getAdapter().getItemCount());
        View other = null;
        // The row whose name differs from the shown album is the other folder.
        for (int i = 0; i < 2; i++) {
            View row = folders.findViewHolderForAdapterPosition(i).itemView;
            if (!shown.contentEquals(((TextView) row.findViewById(R.id.txt_folder_name)).getText())) {
                other = row;
            }
        }
        other.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.layout_items).getVisibility());
        // The expected pick is the clip in whichever folder was not shown at the start.
        File picked = shown.equals(camera.getParentFile().getName()) ? downloads : camera;
        assertEquals(picked.getParentFile().getName(), albumName.getText().toString());
        // After the pick the list holds just that folder's one clip.
        assertEquals(1, activity.videos.size());
        assertEquals(picked.getAbsolutePath(), activity.videos.get(0).path);
    }
}
