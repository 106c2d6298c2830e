package com.jalnorex.slideshow.features.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.library.MediaStoreRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListVideoExtractActivityTest {
    @Test
    public void aVideosAudioIsExtractedAndHandedBack() throws Exception {
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        MediaStoreRule store = Robolectric.setupContentProvider(MediaStoreRule.class, MediaStore.AUTHORITY);
        File folder = Files.createTempDirectory("Movies").toFile();
        File video = new File(folder, "clip.mp4");
        // Two seconds of picture and tone, as a phone's camera would leave.
        Process make = new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=64x64:duration=2", "-f", "lavfi",
                "-i", "sine=duration=2", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", video.getAbsolutePath()).redirectErrorStream(true).start();
        make.getInputStream().readAllBytes();
        assertEquals(0, make.waitFor());
        ContentValues values = new ContentValues();
        values.put("_data", video.getAbsolutePath());
        values.put("duration", 2000L);
        store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        ListVideoExtractActivity activity = Robolectric.buildActivity(ListVideoExtractActivity.class).setup().get();
        // The editor's music picker waits for the answer.
        shadowOf(activity).setCallingActivity(new ComponentName(activity, EditActivity.class));
        RecyclerView grid = activity.findViewById(R.id.video_list);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_thumb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
    }
}
