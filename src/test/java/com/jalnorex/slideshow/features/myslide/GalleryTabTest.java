/*
 * Robolectric tests for the My Videos tab of NewMainActivity, backed by GalleryFragment. openTab
 * fills the app's video folder with one video and one photo, selects the tab, waits until the
 * adapter's filtered items are loaded, and then lays out the list so cells have holders. The tests
 * tap cells to see which screen opens, use a photo cell's popup options for widget, share and
 * delete, and delete files from the image viewer and the full-screen player. After a delete, they
 * bring the main screen back to the front and poll until the adapter reloads. Every wait is a
 * capped loop of short sleeps and main-looper idles. After each test, the FileProvider's static
 * root cache is cleared by reflection.
 */
package com.jalnorex.slideshow.features.myslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import hoststandin.Shown;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import unnamed.GalleryFragment;
import unnamed.Holder;
import unnamed.MediaItem;
import unnamed.StoragePaths;
import unnamed.ViewImageBinding;
import unnamed.ViewOneVideoFullBinding;

@RunWith(RobolectricTestRunner.class)
public class GalleryTabTest {
    private final File folder = new File(StoragePaths.videoFolder);
    /**
     * Kept so backOnTheTab can drive the main screen through a return to the front.
     */
    private ActivityController<NewMainActivity> controller;
    private NewMainActivity main;
    private GalleryFragment gallery;
    private RecyclerView list;

    /** The folder holds a video and a photo; the main screen's third tab lists them. */
    private void openTab() throws IOException, InterruptedException {
        folder.mkdirs();
        // The app's folder stays the same for the whole run: files that other tests left go first.
        for (File left : folder.listFiles()) {
            left.delete();
        }
        for (String name : new String[]{"trip.mp4", "cake.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // 2048 zero bytes give each file some content; no test decodes it.
                out.write(new byte[2048]);
            }
        }
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_my_videos);
        shadowOf(Looper.getMainLooper()).idle();
        gallery = (GalleryFragment) main.currentFragment;
        // Up to 500 rounds (about five seconds) until the fragment's load fills filteredItems.
        for (int i = 0; i < 500 && gallery.adapter.filteredItems.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list = main.findViewById(R.id.recycler_view);
        // An exact 1000x2000 measure and layout give holders to the cells.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /** The main screen's third tab lists the folder's photo and video; a photo opens the viewer, a video the preview. */
    @Test
    public void myVideosTabOpensPhotosInTheViewerAndVideosInThePreview() throws IOException, InterruptedException {
        openTab();
        int opened = 0;
        for (int position = 0; position < gallery.adapter.getItemCount(); position++) {
            // getItemCount can exceed filteredItems.size() by leading extra rows; subtracting the
            // difference maps an adapter position to a filteredItems index. For example, a count
            // of 3 with 2 items gives an offset of 1, so position 0 maps to -1 and is skipped.
            int cell = position - (gallery.adapter.getItemCount() - gallery.adapter.filteredItems.size());
            if (cell < 0 || !(gallery.adapter.filteredItems.get(cell) instanceof MediaItem)) {
                continue;
            }
            MediaItem item = (MediaItem) gallery.adapter.filteredItems.get(cell);
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each round reads the one
            // its own click started.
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
        // Each of the two files opened a screen exactly once.
        assertEquals(2, opened);
    }

    /** A photo cell's options: add it as a widget, share it, delete it (once confirmed), and the tab follows. */
    @Test
    public void aPhotosOptionsAddItAsAWidgetShareAndDeleteIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The widget feature and pin support are switched on so that pinning a widget can succeed.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_APP_WIDGETS, true);
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        // The placed widget's receiver binds it through WorkManager, which a device starts with the app.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(context, new Configuration.Builder().build());
        // On a device DCIM lies under the external storage root that the app's FileProvider shares.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        // Gives the video a five-second duration for the retriever to report.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(new File(folder, "trip.mp4").getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        openTab();
        Holder cake = null;
        // Walks positions until the photo's holder is found.
        for (int position = 0; cake == null; position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder instanceof Holder && ((Holder) holder).path.endsWith("cake.jpg")) {
                cake = (Holder) holder;
            }
        }

        option(cake, R.id.llAddWidget);
        // Polls for about three seconds until the success toast appears, since the widget is bound
        // through the receiver and WorkManager.
        for (int i = 0; i < 300 && !main.getString(R.string.widget_added_success).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(main.getString(R.string.widget_added_success), ShadowToast.getTextOfLatestToast());

        // Emptying the cache makes FileProvider read its roots again, now under the external
        // storage root set above.
        forgetTheFileProvidersRoots();
        option(cake, R.id.llShare);
        // The share goes through a chooser, whose EXTRA_INTENT holds the send intent with the
        // stream Uri.
        Intent shared = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", shared.getType());
        assertTrue(shared.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("cake.jpg"));

        option(cake, R.id.llDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(folder, "cake.jpg").exists());
        // Polls until the adapter reloads with only the video left.
        for (int i = 0; i < 500 && gallery.adapter.items.size() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("trip.mp4", ((Video) gallery.adapter.items.get(0)).getName());

        // Only a photo can become a widget.
        list.layout(0, 0, 1000, 2000);
        for (int position = 0; position < gallery.adapter.getItemCount(); position++) {
            // Opens the menu of each remaining cell (only the video), so the latest popup is the
            // video's.
            if (list.findViewHolderForAdapterPosition(position) instanceof Holder) {
                ((Holder) list.findViewHolderForAdapterPosition(position)).binding.imgMenu.performClick();
            }
        }
        View menu = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.llAddWidget).getVisibility());
    }

    /** A photo deleted in its viewer, then a video deleted in the preview's full-screen player: back on the tab each time, it lists what the folder holds. */
    @Test
    public void aPhotoOrVideoDeletedInItsViewerLeavesTheTabOnReturn() throws Exception {
        openTab();
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, tap("cake.jpg")).setup().get();
        ((ViewImageBinding) viewer.getBinding()).shareButton.performClick();
        menuItem(R.id.mnu_delete);
        // One file, the video, should be left.
        backOnTheTab(1);
        assertEquals("trip.mp4", ((Video) gallery.adapter.items.get(0)).getName());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, tap("trip.mp4")).setup().get();
        // The full button starts the full-screen player for a result.
        Shown.tappable(preview.findViewById(R.id.imgFull)).performClick();
        Intent full = shadowOf(preview).getNextStartedActivityForResult().intent;
        ViewOneVideoFullActivity player = Robolectric.buildActivity(ViewOneVideoFullActivity.class, full).setup().get();
        ((ViewOneVideoFullBinding) player.getBinding()).btnMore.performClick();
        menuItem(R.id.mnu_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Passes the player's result to the preview, as the platform would when the player closes.
        shadowOf(preview).receiveResult(full, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        // With both files deleted, the tab should list nothing.
        backOnTheTab(0);
    }

    /** Taps the tab's cell of the named file; the screen it opens. */
    private Intent tap(String name) {
        // Clicks every cell whose path ends with the name and returns the intent of the latest
        // started screen, or null if none was started.
        for (int position = 0; position < gallery.adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder instanceof Holder && ((Holder) holder).path.endsWith(name)) {
                holder.itemView.performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    private static void menuItem(int id) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly, as a pick of that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen comes back to the front; the tab lists the folder again. */
    private void backOnTheTab(int files) throws InterruptedException {
        // The lifecycle steps of coming back from another screen; the tab reloads the folder on
        // that return.
        controller.pause().stop().restart().start().resume();
        for (int i = 0; i < 500 && gallery.adapter.items.size() != files; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(files, gallery.adapter.items.size());
        // Laid out again so the holders match the reloaded items.
        list.layout(0, 0, 1000, 2000);
    }

    /**
     * The app's FileProvider keeps the roots it first saw in a static cache for the whole run; the
     * gallery's folder may lie under another test's root, and later tests have other folders.
     */
    @After
    public void forgetTheFileProvidersRoots() throws Exception {
        // Reads FileProvider's private static sCache map by reflection.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        // Locks the map itself while clearing it, since FileProvider locks on that same map when
        // it reads its roots.
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    /** Opens the cell's options and taps one of them. */
    private void option(Holder cell, int id) {
        cell.binding.imgMenu.performClick();
        View row = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
        // The option must be shown before it is tapped; a hidden row fails here.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
