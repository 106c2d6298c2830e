package com.jalnorex.slideshow.features.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListVideoExtractActivityTest {
    /** A two-second video on the device, made by ffmpeg: picture, and a tone when withSound. */
    private static String putVideo(String name, boolean withSound) throws Exception {
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        MediaStoreRule store = Robolectric.setupContentProvider(MediaStoreRule.class, MediaStore.AUTHORITY);
        File video = new File(Files.createTempDirectory("Movies").toFile(), name);
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=64x64:duration=2"));
        if (withSound) {
            command.addAll(List.of("-f", "lavfi", "-i", "sine=duration=2", "-c:a", "aac", "-shortest"));
        }
        command.addAll(List.of("-c:v", "mpeg4", video.getAbsolutePath()));
        Process make = new ProcessBuilder(command).redirectErrorStream(true).start();
        make.getInputStream().readAllBytes();
        assertEquals(0, make.waitFor());
        // Robolectric's retriever reads no file: it is told what a phone's would find.
        if (withSound) {
            ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        }
        ContentValues values = new ContentValues();
        values.put("_data", video.getAbsolutePath());
        values.put("duration", 2000L);
        store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        return video.getAbsolutePath();
    }

    /** The user taps the first video of the grid. */
    private static void tapFirstVideo(ListVideoExtractActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.video_list);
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
        TextView extractTab = (TextView) ((ViewGroup) tabs.findViewHolderForAdapterPosition(2).itemView).getChildAt(1);
        assertEquals(music.getString(R.string.extract), extractTab.getText().toString());
        extractTab.performClick();
        Intent opened = shadowOf(music).getNextStartedActivityForResult().intent;
        assertEquals(ListVideoExtractActivity.class.getName(), opened.getComponent().getClassName());

        ListVideoExtractActivity activity = Robolectric.buildActivity(ListVideoExtractActivity.class, opened).setup().get();
        tapFirstVideo(activity);
        activity.findViewById(R.id.txt_extract).performClick();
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

        assertEquals(activity.getString(R.string.this_video_no_audio), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_view_video).getVisibility());
    }
}
