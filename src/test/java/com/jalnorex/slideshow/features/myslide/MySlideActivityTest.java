package com.jalnorex.slideshow.features.myslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.LayoutViewVideoMySlideBinding;
import unnamed.StoragePaths;
import unnamed.VideoSlideBinding;

@RunWith(RobolectricTestRunner.class)
public class MySlideActivityTest {
    private MySlideActivity activity;

    private static void write(String name, long modified) throws IOException {
        File file = new File(StoragePaths.videoFolder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        file.setLastModified(modified);
    }

    @Before
    public void setUp() throws IOException {
        new File(StoragePaths.videoFolder).mkdirs();
        write("trip.mp4", 3000_000L);
        write("party.mp4", 2000_000L);
        write("cake.jpg", 1000_000L);
        write("broken.mp4", 500_000L);
        File folder = new File(StoragePaths.videoFolder);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(new File(folder, "trip.mp4").getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(new File(folder, "broken.mp4").getPath()),
                new IllegalArgumentException());
        activity = Robolectric.buildActivity(MySlideActivity.class).setup().get();
    }

    @Test
    public void videosAreListedPlayedRenamedAndDeleted() {
        // broken.mp4 cannot be read and is left out.
        assertEquals(3, activity.videos.size());
        assertEquals("trip.mp4", activity.videos.get(0).name);
        assertEquals(65000L, activity.videos.get(0).duration);

        RecyclerView list = activity.findViewById(R.id.rcv_list_video);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LayoutViewVideoMySlideBinding viewer = ((VideoSlideBinding) activity.getBinding()).layoutViewVideoMySlide;
        assertEquals(View.VISIBLE, viewer.layoutContainer.getVisibility());
        assertEquals("party", viewer.txtVideoName.getText().toString());
        assertTrue(shadowOf(viewer.videoView).getVideoPath().endsWith("party.mp4"));

        activity.rename(activity.videos.get(1), "holiday");
        assertTrue(new File(StoragePaths.videoFolder, "holiday.mp4").exists());
        assertEquals("holiday.mp4", activity.videos.get(1).name);

        activity.delete(activity.videos.get(0));
        assertEquals(2, activity.videos.size());
        assertEquals("holiday.mp4", activity.videos.get(0).name);
    }

    @Test
    public void proOpensThePaywall() {
        ((VideoSlideBinding) activity.getBinding()).imgRemoveAds.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("MySlide", intent.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    @Test
    public void renameToAnEmptyOrTakenNameIsRefused() {
        activity.rename(activity.videos.get(0), "");
        assertEquals(activity.getString(R.string.rename_failed), ShadowToast.getTextOfLatestToast());
        activity.rename(activity.videos.get(0), "party");
        assertEquals(activity.getString(R.string.file_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(StoragePaths.videoFolder, "trip.mp4").exists());
    }
}
