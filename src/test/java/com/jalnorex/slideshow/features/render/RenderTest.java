package com.jalnorex.slideshow.features.render;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.MediaFileUtils;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RenderTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareOffersTheSavedVideoInAChooser() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File video = new File(MediaFileUtils.outputDir, "V9Show_1.mp4");
        // As on a device, the video folder (DCIM) lies in the external storage that the provider shares.
        ShadowEnvironment.setExternalStorageDirectory(video.getParentFile().getParentFile().getParentFile().toPath());
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[16]);
        }
        Intent result = new Intent(app, PreviewActivity.class).putExtra("EXTRA_VIDEO_PATH", video.getAbsolutePath());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, result).setup().get();
        RecyclerView list = preview.findViewById(R.id.rcvAppShare);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        // The first target is the system share sheet.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.jalnorex.photovideomaker.slideshow.videoeditor.provider", uri.getAuthority());
        assertEquals("/external/DCIM/Slide_Show/V9Show_1.mp4", uri.getPath());
    }
}
