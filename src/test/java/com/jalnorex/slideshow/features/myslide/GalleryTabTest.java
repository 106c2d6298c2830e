package com.jalnorex.slideshow.features.myslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.GalleryFragment;
import unnamed.MediaItem;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class GalleryTabTest {
    /** The main screen's third tab lists the folder's photo and video; a photo opens the viewer, a video the preview. */
    @Test
    public void myVideosTabOpensPhotosInTheViewerAndVideosInThePreview() throws IOException, InterruptedException {
        File folder = new File(StoragePaths.videoFolder);
        folder.mkdirs();
        // The app's folder stays the same for the whole run: files that other tests left go first.
        for (File left : folder.listFiles()) {
            left.delete();
        }
        for (String name : new String[]{"trip.mp4", "cake.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(new byte[2048]);
            }
        }
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_my_videos);
        shadowOf(Looper.getMainLooper()).idle();
        GalleryFragment gallery = (GalleryFragment) main.currentFragment;
        for (int i = 0; i < 500 && gallery.adapter.filteredItems.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        int opened = 0;
        for (int position = 0; position < gallery.adapter.getItemCount(); position++) {
            int cell = position - (gallery.adapter.getItemCount() - gallery.adapter.filteredItems.size());
            if (cell < 0 || !(gallery.adapter.filteredItems.get(cell) instanceof MediaItem)) {
                continue;
            }
            MediaItem item = (MediaItem) gallery.adapter.filteredItems.get(cell);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            if (item.image) {
                assertEquals(ViewImageActivity.class.getName(), intent.getComponent().getClassName());
                assertTrue(intent.getStringExtra("EXTRA_IMAGE_PATH_PREVIEW").endsWith("cake.jpg"));
            } else {
                assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
                assertTrue(intent.getStringExtra("EXTRA_VIDEO_PATH").endsWith("trip.mp4"));
                assertEquals("trip.mp4", gallery.selectedVideo.getName());
            }
            opened++;
        }
        assertEquals(2, opened);
    }
}
