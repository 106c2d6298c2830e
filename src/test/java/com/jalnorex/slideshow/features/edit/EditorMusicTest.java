/*
 * Robolectric tests of the editor's music panel. A song is picked by answering the MusicActivity
 * or ListVideoExtractActivity request with a result intent carrying the path, title and info
 * extras. The cut panel is opened from the song's row after Robolectric's metadata retriever has
 * been told the song's length. Applying a cut is followed until the cut overlay hides, and one
 * test runs real ffmpeg and ffprobe processes to make and measure the audio. After each test the
 * retriever's data sources are reset, so one test's metadata does not reach the next.
 */
package com.jalnorex.slideshow.features.edit;

import static com.jalnorex.slideshow.features.edit.EditActivityTest.menuRow;
import static com.jalnorex.slideshow.features.edit.EditActivityTest.openWithThreePhotos;
import static hoststandin.Shown.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.music.Music;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;
import com.jalnorex.slideshow.features.music.MusicActivity;
import com.jalnorex.slideshow.views.crystalrangeseekbar.CrystalRangeSeekbar;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import hoststandin.Shown;
import unnamed.EditVideoBinding;
import unnamed.MediaFileUtils;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the instrumented package sets it apart): these jobs load MediaFileUtils,
// whose static outputDir keeps the external storage of the test that loads it first, which the
// render and my-slides tests expect to be their own.
@Config(instrumentedPackages = "localserver")
public class EditorMusicTest {

    /**
     * The drag is a down, a move and an up at y 30, timed 0, 10 and 20 ms, in the view's own
     * coordinates; idling then runs the updates the touch posts.
     */
    private static void drag(View view, float from, float to) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 30, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        DataSource.reset();
    }

    /** A three-byte file of the given name in the app's music folder. */
    private static File smallSong(String name) throws Exception {
        // The file goes in the music folder given by MediaFileUtils, whose parent is created
        // first. Its three bytes are not audio, which is enough where content is never decoded and
        // makes ffmpeg fail where it is.
        File song = new File(new MediaFileUtils(ApplicationProvider.getApplicationContext()).getMusicDir(), name);
        song.getParentFile().mkdirs();
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        return song;
    }

    /** The song picked through the music panel's add-music prompt; the editor's row of it. */
    private static View pick(EditActivity activity, File song, String title, String info) {
        menuRow(activity, activity.getString(R.string.music_title)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add-music prompt opens the music picker, which hands the song back.
        EditVideoBinding views = (EditVideoBinding) activity.getBinding();
        tappable(views.layoutMenuEdit.layoutAddMusic).performClick();
        // The picker's request is read back from the activity's started-for-result record, and the
        // test then returns the result the picker would return. A null info puts no info text in
        // the result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MusicActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("EXTRA_MUSIC_PATH_SELECTED", song.getPath())
                .putExtra("EXTRA_MUSIC_TITLE_SELECTED", title).putExtra("EXTRA_MUSIC_INFO_SELECTED", info));
        shadowOf(Looper.getMainLooper()).idle();
        // After the pick, the add-music prompt is hidden and the song becomes the slideshow's
        // audio.
        assertEquals(View.GONE, views.layoutMenuEdit.layoutAddMusic.getVisibility());
        assertEquals(song.getPath(), activity.getState().audioPath);
        RecyclerView list = views.layoutMenuEdit.rcvListMsExists;
        // The list is measured and given a 1000 by 3000 area so that it creates its child rows
        // without a window; the rows are then searched by title.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.txt_music_title);
            // The title view's text is a CharSequence, hence contentEquals; a missing row fails
            // the test.
            if (name != null && title.contentEquals(name.getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** A 30 s song (by the retriever's account) picked in the editor, its cut panel opened. */
    private static EditActivity openCutPanel(File song) throws Exception {
        // Robolectric's retriever reads no file: it is told the song's length.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(song.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        EditActivity activity = openWithThreePhotos();
        // The row's cut icon opens the cut panel for the picked song.
        pick(activity, song, "Calm sea", null).findViewById(R.id.imgCut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ((EditVideoBinding) activity.getBinding()).cutMusicLayout.getVisibility());
        assertEquals(song.getPath(), activity.getViewModel().cutMusicPath);
        return activity;
    }

    /** Taps apply and waits until the cut (or its failure) is over. */
    private static void apply(EditActivity activity) throws InterruptedException {
        EditVideoBinding views = (EditVideoBinding) activity.getBinding();
        tappable(views.icApply).performClick();
        assertEquals(View.VISIBLE, views.rlCutMusic.getVisibility());
        // The loop polls at most 500 times with a 20 ms sleep, about 10 s in all, and idles the
        // main looper each time so the cut's results are delivered. It stops as soon as the cut
        // overlay hides.
        for (int i = 0; i < 500 && views.rlCutMusic.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSongOfTheMusicMenuIsCutToItsChosenRange() throws Exception {
        File song = new File(new MediaFileUtils(ApplicationProvider.getApplicationContext()).getMusicDir(), "calm_sea.aac");
        song.getParentFile().mkdirs();
        // ffmpeg makes a real 30 s AAC sine tone. Its output is read to the end so the process
        // cannot stall on a full pipe, and an exit code of 0 is required.
        Process make = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=duration=30", "-c:a", "aac", song.getAbsolutePath())
                .redirectErrorStream(true).start();
        make.getInputStream().readAllBytes();
        assertEquals(0, make.waitFor());
        EditActivity activity = openCutPanel(song);
        EditVideoBinding views = (EditVideoBinding) activity.getBinding();

        // The user drags the range's ends inwards (about 5 s to 20 s) and applies.
        CrystalRangeSeekbar range = views.cutSeekbar;
        int width = range.getWidth();
        drag(range, 0, width / 6f);
        drag(range, width, width * 2 / 3f);
        // The thumbs' values are compared with 30, so they are in seconds; start above 0 and end
        // below 30 show that both thumbs moved.
        int start = range.getSelectedMinValue().intValue();
        int end = range.getSelectedMaxValue().intValue();
        assertTrue(start > 0 && end < 30);
        apply(activity);
        File cutFile = new File(activity.getProject().musicCutPath);
        assertTrue(cutFile.exists());
        // ffprobe prints only the container's duration in seconds. With start 5 and end 20 the cut
        // must last 15 s, give or take 1 s.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", cutFile.getPath()).start();
        double seconds = Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim());
        assertEquals(end - start, seconds, 1.0);
        assertEquals(cutFile.getPath(), activity.getState().audioPath);
        assertEquals(View.GONE, views.cutMusicLayout.getVisibility());
    }

    @Test
    public void aSongThatFfmpegCannotReadStaysWhole() throws Exception {
        File song = smallSong("broken.mp3");
        EditActivity activity = openCutPanel(song);
        // The copy fails, then the re-encoding: the whole song stays the slideshow's audio.
        apply(activity);
        assertEquals(song.getPath(), activity.getState().audioPath);
        // A failed cut leaves the project's cut path as an empty string, and the original song
        // stays the audio.
        assertEquals("", activity.getProject().musicCutPath);
        assertEquals(View.GONE, ((EditVideoBinding) activity.getBinding()).cutMusicLayout.getVisibility());
    }

    /** Once a song is picked, the list's row of the other sources (here a video's audio) picks another in its place. */
    @Test
    public void theOtherSourcesRowPicksASecondSongInPlaceOfTheFirst() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // These songs are written to the cache folder, not the music folder; their content is
        // never read.
        File first = new File(context.getCacheDir(), "first.aac");
        File second = new File(context.getCacheDir(), "second.aac");
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        Files.write(second.toPath(), new byte[]{1, 2, 3});
        EditActivity activity = openWithThreePhotos();
        pick(activity, first, "First song", null).requestLayout();
        // The controller's live list is kept before the second pick, so its size can be compared
        // after it.
        List<?> rows = activity.getMusicController().musicList;
        int count = rows.size();
        Shown.tappable(activity.findViewById(R.id.ll_extract_from_video)).performClick();
        Intent extract = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ListVideoExtractActivity.class.getName(), extract.getComponent().getClassName());
        shadowOf(activity).receiveResult(extract, Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_MUSIC_PATH_SELECTED", second.getPath()).putExtra("EXTRA_MUSIC_TITLE_SELECTED", "Second song"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(second.getPath(), activity.getState().audioPath);
        assertEquals("Second song", ((Music) rows.get(0)).getName());
        // The second song takes row 0 and the count is unchanged, so the first song was replaced,
        // not joined.
        assertEquals(count, rows.size());
    }

    @Test
    public void thePickedSongsPlayButtonTurnsWithEachTap() throws Exception {
        File song = smallSong("calm_sea.aac");
        EditActivity activity = openWithThreePhotos();
        ImageView play = pick(activity, song, "Calm sea", null).findViewById(R.id.img_play_preview);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the resource the drawable was made from, which tells which icon the
        // button shows.
        int firstIcon = shadowOf(play.getDrawable()).getCreatedFromResId();
        boolean firstPlaying = activity.playerController().playing;
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The second tap turns both the preview and the button.
        assertEquals(!firstPlaying, activity.playerController().playing);
        // The icon must flip: if the first tap left ic_pause, the second must show ic_media_play,
        // and any other icon must become ic_pause.
        assertEquals(firstIcon == R.drawable.ic_pause ? R.drawable.ic_media_play : R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anOnlineSongsLicenceShowsAndIsCopied() throws Exception {
        File song = smallSong("calm_piano.wav");
        EditActivity activity = openWithThreePhotos();
        // The info text carries HTML tags; because info is given, the row shows its info button.
        View info = pick(activity, song, "Calm Piano", "Piano tone<br><u>example.org/piano</u>").findViewById(R.id.img_info);
        assertEquals(View.VISIBLE, info.getVisibility());
        info.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("Piano tone"));
        // The negative button copies the licence text to the clipboard.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the licence without its tags, with the line break turned into a
        // newline; trim drops any whitespace at the ends.
        assertEquals("Piano tone\nexample.org/piano", clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
    }
}
