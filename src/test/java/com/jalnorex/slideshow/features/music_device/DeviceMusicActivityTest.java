/*
 * Robolectric tests for the device-music screen. Each test seeds a fake media store and small
 * files whose durations are registered with the metadata retriever shadow. It then builds
 * DeviceMusicActivity and polls its load and scan coroutine jobs, idling the main looper until
 * both end, before checking the rows of the RecyclerView. The tests cover listing, preview
 * playback, search, handing a picked song back through MusicActivity, the folder scan and its
 * dialog, the header buttons, and the filtering of short or app-owned tracks. setUp must run
 * before putSong, which writes into the provider it registers; tearDown undoes the descriptor
 * transform that setUp installs.
 */
package com.jalnorex.slideshow.features.music_device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.library.MediaStoreRule;
import com.jalnorex.slideshow.features.music.MusicActivity;

import java.io.File;
import java.time.Duration;
import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import unnamed.MediaFileUtils;
import unnamed.MusicListBinding2;
import unnamed.ScanDialog;
import hoststandin.Shown;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package sets it apart): these jobs load MediaFileUtils,
// whose static outputDir keeps the external storage of the test that loads it first, which the
// render and my-slides tests expect to be their own.
@Config(instrumentedPackages = "localserver")
public class DeviceMusicActivityTest {
    /**
     * The provider that answers MediaStore queries for this test; putSong inserts rows into it,
     * and the screen's song load reads them back.
     */
    private MediaStoreRule store;
    /**
     * A new temporary directory per test, so each test's song paths are its own.
     */
    private File folder;

    @Before
    public void setUp() throws Exception {
        // Registers a MediaStoreRule instance under MediaStore's authority, so the activity's
        // queries on MediaStore URIs reach this instance.
        store = Robolectric.setupContentProvider(MediaStoreRule.class, MediaStore.AUTHORITY);
        folder = Files.createTempDirectory("Music").toFile();
        // The scan reads each song through an open file: the retriever knows it by its path.
        Field fd = FileDescriptor.class.getDeclaredField("fd");
        fd.setAccessible(true);
        // Maps an open descriptor to the key DataSource uses: /proc/self/fd/N is a symlink to the
        // opened file, so reading it gives back the same path that putSong or addFile registered
        // with addMetadata. The offset is ignored.
        DataSource.setFileDescriptorTransform((descriptor, offset) -> {
            try {
                return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + fd.getInt(descriptor))).toString();
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a failed lookup is rethrown
                // unchecked and fails the test.
                throw new IllegalStateException(e);
            }
        });
    }

    @After
    public void tearDown() {
        // Removes the descriptor transform that setUp installed.
        DataSource.reset();
    }

    /**
     * Writes a three-byte file, registers its duration under its path, and inserts a media store
     * row with its title and DATA path; the list shows the file name ("Beach Walk.mp3") rather
     * than the title.
     */
    private void putSong(String path, String title, long millis) throws Exception {
        File song = new File(path);
        // Nested paths such as SlideShow_Music/music_downloaded need their parent folders made
        // first; the result is ignored because the folder may already exist.
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        // Duration is given in milliseconds as a string, e.g. 180000 for three minutes; the screen
        // reads it to drop short tracks.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.AudioColumns.TITLE, title);
        values.put(MediaStore.Audio.AudioColumns.DATA, song.getPath());
        store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Runs the main looper until the screen's song load and folder scan (on the IO dispatcher) are done. */
    private static void awaitJobs(DeviceMusicActivity activity) throws InterruptedException {
        // Up to 1000 rounds of idle plus a 10 ms sleep, about ten seconds. The jobs run off the
        // main looper, so the sleep gives them time and the idle runs what they post back. If the
        // cap is hit, the method returns anyway and the assertions that follow fail.
        for (int i = 0; i < 1000 && !(done(activity.loadJob) && done(activity.scanJob)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs UI updates posted just as the jobs completed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A job that was never started (null) counts as done, so awaitJobs does not wait on a scan no
     * one requested.
     */
    private static boolean done(Job job) {
        return job == null || job.isCompleted();
    }

    /**
     * A RecyclerView only creates view holders once it is laid out; without this,
     * findViewHolderForAdapterPosition returns null. It is called again after each change so rows
     * bound to the adapter's new state are read.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rcvYourMusic);
        list.measure(0, 0);
        // Laid out where it lies, under the header that the jobs tap.
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + 1000, list.getTop() + 2000);
        return list;
    }

    /**
     * Throws NullPointerException if the position has no holder, for example before the list is
     * laid out.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_music_title)).getText().toString();
    }

    @Test
    public void theStorageTabListsPlaysAndSearchesTheDevicesSongsAndHandsOneToTheEditor() throws Exception {
        putSong(folder + "/Beach Walk.mp3", "Beach Walk", 180000);
        putSong(folder + "/Night Drive.mp3", "Night Drive", 200000);
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // The tab list is laid out so that row 1, the storage tab, has a holder to click.
        RecyclerView tabs = music.findViewById(R.id.tab_list);
        tabs.measure(0, 0);
        tabs.layout(0, 0, 1000, 100);
        // The second child of the tab row is its label; clicking it makes the music screen start
        // DeviceMusicActivity for a result.
        TextView storage = (TextView) ((ViewGroup) tabs.findViewHolderForAdapterPosition(1).itemView).getChildAt(1);
        assertEquals(music.getString(R.string.storage), storage.getText().toString());
        storage.performClick();
        Intent opened = shadowOf(music).getNextStartedActivityForResult().intent;
        assertEquals(DeviceMusicActivity.class.getName(), opened.getComponent().getClassName());

        // Building with the captured intent launches the screen the way the music screen did.
        DeviceMusicActivity activity = Robolectric.buildActivity(DeviceMusicActivity.class, opened).setup().get();
        awaitJobs(activity);
        RecyclerView list = list(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Beach Walk.mp3", title(list, 0));
        // A tap plays the song's preview (the player is told a one-second length), a second tap stops it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(folder + "/Beach Walk.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performClick();
        list = list(activity);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.animation_wave).getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performClick();
        list = list(activity);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.animation_wave).getVisibility());
        // Played to its end, the song no longer shows as playing.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_content).performClick();
        // Two seconds of looper time run past the one-second length registered above, so the
        // shadow player reports completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        list = list(activity);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.animation_wave).getVisibility());
        // The user types into the search field: one song is left.
        ((MusicListBinding2) activity.getBinding()).editText7.setText("night");
        // Idle runs any work the text change posted before the row count is read.
        shadowOf(Looper.getMainLooper()).idle();
        list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Night Drive.mp3", title(list, 0));
        // The add button picks the song: the screen sets its result and finishes.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_add).performClick();
        assertEquals(true, activity.isFinishing());

        // The music screen hands the song on to the editor.
        shadowOf(music).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(music).getResultCode());
        Intent result = shadowOf(music).getResultIntent();
        assertEquals(folder + "/Night Drive.mp3", result.getStringExtra("EXTRA_MUSIC_PATH_SELECTED"));
        assertEquals("Night Drive.mp3", result.getStringExtra("EXTRA_MUSIC_TITLE_SELECTED"));
        assertEquals(true, music.isFinishing());
    }

    /**
     * Like putSong but with no media store row, so only the folder scan can find the file.
     */
    private static void addFile(File song, long millis) throws Exception {
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
    }

    @Test
    public void theScanButtonFindsTheSongsOfAFolderThatTheMediaStoreLacks() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        addFile(new File(storage, "Songs/Old Radio.mp3"), 150000);
        addFile(new File(storage, "Songs/Album/Rain.ogg"), 90000);
        // Left out: a file that is no audio, a track under 1.5 s, a song the list already has.
        addFile(new File(storage, "Songs/notes.txt"), 90000);
        addFile(new File(storage, "Songs/Beep.mp3"), 800);
        // Known is in the media store, so before the scan the list holds only it (count 1).
        putSong(storage + "/Songs/Known.mp3", "Known", 60000);
        DeviceMusicActivity activity = Robolectric.buildActivity(DeviceMusicActivity.class).setup().get();
        awaitJobs(activity);
        assertEquals(1, list(activity).getAdapter().getItemCount());

        Shown.tappable(((MusicListBinding2) activity.getBinding()).imageView5).performClick();
        awaitJobs(activity);
        ScanDialog dialog = (ScanDialog) ShadowDialog.getLatestDialog();
        // Of the five files, only Old Radio and Rain are new (the nested Album folder is searched
        // too), so the dialog reports 2. The list grows from 1 to 3, and both new paths were
        // passed to MediaScannerConnection.
        assertEquals("2 " + activity.getString(R.string.tracks), dialog.binding.descriptionText.getText().toString());
        assertEquals(activity.getString(R.string.result), dialog.binding.titleText.getText().toString());
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertEquals(2, ShadowMediaScannerConnection.getSavedPaths().size());
        // OK closes the result.
        dialog.binding.rootLayout.performClick();
        assertEquals(false, dialog.isShowing());
        // Closing the result dialog sets the activity's scanStopped flag.
        assertEquals(true, activity.scanStopped);
    }

    @Test
    public void cancelWhileTheScanRunsStopsIt() throws Exception {
        addFile(new File(Environment.getExternalStorageDirectory(), "Songs/Old Radio.mp3"), 150000);
        DeviceMusicActivity activity = Robolectric.buildActivity(DeviceMusicActivity.class).setup().get();
        awaitJobs(activity);
        // No awaitJobs after the click, so the dialog is read while the scan job may still be
        // running.
        Shown.tappable(((MusicListBinding2) activity.getBinding()).imageView5).performClick();
        ScanDialog dialog = (ScanDialog) ShadowDialog.getLatestDialog();
        // Cancel, before the scan's result is in: the scan ends without a result.
        dialog.binding.rootLayout.performClick();
        awaitJobs(activity);
        assertEquals(false, dialog.isShowing());
        // The job ends by cancellation, and the dialog never records a finished scan.
        assertEquals(true, activity.scanJob.isCancelled());
        assertEquals(false, dialog.scanFinished);
    }

    @Test
    public void theHeaderButtonsSearchSwitchTabsExtractAndClose() throws Exception {
        putSong(folder + "/Beach Walk.mp3", "Beach Walk", 180000);
        // Lies in the app's extracted-music folder with no media store row, so only the extracted
        // tab lists it.
        addFile(new File(MediaFileUtils.getExtractedMusicDir(), "Extract_clip.aac"), 30000);
        DeviceMusicActivity activity = Robolectric.buildActivity(DeviceMusicActivity.class).setup().get();
        MusicListBinding2 views = (MusicListBinding2) activity.getBinding();
        awaitJobs(activity);

        // Search: the header slides away, the search bar shows and the tabs go; clear empties the
        // field, cancel brings the tabs back.
        Shown.tappable(views.imageView4).performClick();
        // 400 ms lets the header's slide animation finish before visibilities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, views.linearLayout8.getVisibility());
        assertEquals(View.GONE, views.llTab.getVisibility());
        views.editText7.setText("zzz");
        // "zzz" matches no song, so the list empties and the no-music text shows.
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, views.txtNoDeviceNoMusic.getVisibility());
        assertEquals(activity.getString(R.string.no_music), views.txtNoDeviceNoMusic.getText().toString());
        Shown.tappable(views.imageView9).performClick();
        assertEquals("", views.editText7.getText().toString());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        views.textView10.performClick();
        assertEquals(View.VISIBLE, views.llTab.getVisibility());
        assertEquals(View.GONE, views.linearLayout8.getVisibility());

        // The extracted tab lists the app's extracted audio, the device tab the device's songs.
        Shown.tappable(views.llExtracted).performClick();
        // 100 ms lets the tab switch settle before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Extract_clip.aac", title(list, 0));
        Shown.tappable(views.llMusicDevice).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Returning to the device tab reloads songs through the load job, so the jobs are awaited
        // again.
        awaitJobs(activity);
        list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Beach Walk.mp3", title(list, 0));

        Shown.tappable(views.linearLayout15).performClick();
        Intent extract = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ListVideoExtractActivity.class.getName(), extract.getComponent().getClassName());
        // The extract screen is told it was opened from the device-music screen.
        assertEquals(true, extract.getBooleanExtra("EXTRA_FROM_DEVICE_MUSIC", false));

        Shown.tappable(views.imageView3).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void shortTracksAndTheAppsOwnMusicAreLeftOut() throws Exception {
        // A one-second track is under the 1.5 s limit; the other two lie in the app's own
        // downloaded and extracted music folders, which are dropped even though the media store
        // lists them.
        putSong(folder + "/Ding.mp3", "Ding", 1000);
        putSong(folder + "/SlideShow_Music/music_downloaded/Calm Piano.wav", "Calm Piano", 60000);
        putSong(folder + "/SlideShow_Music/music_extracted/clip.aac", "clip", 60000);
        DeviceMusicActivity activity = Robolectric.buildActivity(DeviceMusicActivity.class).setup().get();
        awaitJobs(activity);
        // With all three dropped, the list is empty and the no-music view shows.
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoDeviceNoMusic).getVisibility());
    }
}
