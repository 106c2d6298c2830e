/*
 * Drives widget creation through the app's real screens under Robolectric: the gallery's widget
 * card, the photo viewer, the launcher's configure screen and the portrait scan. A media-store
 * provider maps each row's id to a file, and the shadow AppWidgetManager reports pin support, so
 * the app takes its pin path. place plays the launcher: it waits until the app has created the pin
 * callback, adds a widget and sends the callback with its id. Every test photo has its own width,
 * so the width of the bitmap a widget shows tells which photo it is. Widget rows are read through
 * the dao on a worker thread.
 */
package com.jalnorex.slideshow.features.add_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.add_widget.pickphoto.PickPhotoWidgetActivity;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.library.MediaStoreRule;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrinex.libwidget.internal.db.LwWidgetDatabase;
import com.obrinex.libwidget.internal.provider.LwWidgetMemoryProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetMyPhotoProvider;
import com.obrinex.libwidget.internal.provider.LwWidgetPortraitProvider;
import com.obrinex.libwidget.internal.receiver.LwWidgetPinnedReceiver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.WidgetDao;
import unnamed.WidgetEntity;
import unnamed.WidgetViewHolder;

/** Widgets as the app makes them: from the gallery's widget row, from a photo, and from the launcher's configure screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetScreensTest {
    /** The media store, whose photos open as their files. */
    public static class PhotoStore extends MediaStoreRule {
        /**
         * Media id to file path, filled by insert and read by openFile.
         */
        private final Map<String, String> files = new HashMap<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            files.put(values.getAsString("_id"), values.getAsString("_data"));
            return super.insert(uri, values);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The uri's last segment is the media id that insert recorded; the file opens
            // read-only.
            return ParcelFileDescriptor.open(new File(files.get(uri.getLastPathSegment())), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    private final Application app = ApplicationProvider.getApplicationContext();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private PhotoStore store;
    private WidgetDao dao;

    private static <T> T io(Callable<T> call) throws Exception {
        // Runs the call on a new single-thread executor and blocks on its result, so the database
        // read happens off the main looper's thread.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static void idleUntil(BooleanSupplier done) throws Exception {
        // Up to 200 rounds of running the main looper's due tasks and sleeping 20 ms, about 4 s of
        // real time, so background work can progress; the final assertion fails the test if the
        // condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        // Each test has a new application and data folder: the databases open again on them.
        for (Class type : new Class[]{LwWidgetDatabase.class, com.obrinex.core.image_analysis.data.db.ImageAnalysisDatabase.class}) {
            // Clearing the static instance field makes getInstance open the database again on this
            // test's application and data folder.
            java.lang.reflect.Field database = type.getDeclaredField("instance");
            database.setAccessible(true);
            database.set(null, null);
        }
        // Glide too: its memory cache would give this test an earlier test's photo under the same media id.
        com.bumptech.glide.Glide.tearDown();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        store = Robolectric.setupContentProvider(PhotoStore.class, MediaStore.AUTHORITY);
        // With pin support reported, WidgetPinCoroutine stores the rows and calls
        // requestPinAppWidget instead of running onPinUnsupported.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        dao = LwWidgetDatabase.Companion.getInstance(app).widgetDao();
        // The host runs no startup provider: WorkManager starts here, on this test's application.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().build());
    }

    /** A photo file of this width, in one colour; with an id, also in the media store. */
    private String photo(String name, int width, int color, long id) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An id of 0 writes the file only; a positive id also adds a media row whose date_added is
        // the id.
        if (id > 0) {
            ContentValues values = new ContentValues();
            values.put("_id", String.valueOf(id));
            values.put("_data", file.getPath());
            values.put("_display_name", file.getName());
            values.put("date_added", id);
            // Goes through PhotoStore.insert, which records the id-to-path entry that openFile
            // needs.
            store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return file.getPath();
    }

    /** The launcher places the widget whose pin the app asked for, and tells the app through its callback. */
    private int place(Class provider, int layout) throws Exception {
        Intent pin = new Intent(app, LwWidgetPinnedReceiver.class);
        // FLAG_NO_CREATE makes getBroadcast return null until the app itself has created this
        // broadcast, so the wait ends once the pin was requested; FLAG_MUTABLE lets send fill the
        // widget id into it.
        int flags = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE;
        idleUntil(() -> PendingIntent.getBroadcast(app, 0, pin, flags) != null);
        int widgetId = shadowOf(manager).createWidget(provider, layout);
        // The fill-in intent carries the new widget id, as a launcher does after the user places
        // the widget.
        PendingIntent.getBroadcast(app, 0, pin, flags).send(app, 0, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        // Returns only once the widget shows a bitmap, that is after the receiver has bound the
        // row and the image has loaded.
        idleUntil(() -> photoWidth(widgetId) > 0);
        return widgetId;
    }

    private int photoWidth(int widgetId) {
        View view = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.lw_iv_base);
        android.graphics.drawable.Drawable drawable = ((android.widget.ImageView) view).getDrawable();
        // -1 while the image view holds no bitmap drawable, so a positive width means a photo is
        // on the widget.
        return drawable instanceof android.graphics.drawable.BitmapDrawable
                ? ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    /** The portrait scan that the portrait card started has ended. */
    private boolean scanned() {
        try {
            List<WorkInfo> scans = WorkManager.getInstance(app).getWorkInfosForUniqueWork("portrait_scan").get();
            // Exactly one run of the unique work portrait_scan, and it has succeeded.
            return scans.size() == 1 && scans.get(0).getState() == WorkInfo.State.SUCCEEDED;
        } catch (Exception e) {
            // Rethrown unchecked so the method can serve as a BooleanSupplier for idleUntil.
            throw new AssertionError(e);
        }
    }

    private WidgetEntity row(int widgetId) throws Exception {
        return io(() -> dao.findByWidgetId(widgetId));
    }

    /** The gallery's widget card opens the screen as the gallery does. */
    private WidgetDetailActivity openFromGallery(int previewRes, List<String> paths, int buttonText) throws Exception {
        Intent open = new Intent(app, WidgetDetailActivity.class).putExtra("EXTRA_WIDGET_PREVIEW_RES", previewRes)
                .putStringArrayListExtra("EXTRA_WIDGET_IMAGE_PATHS", new ArrayList<>(paths));
        WidgetDetailActivity screen = Robolectric.buildActivity(WidgetDetailActivity.class, open).setup().get();
        TextView button = screen.findViewById(R.id.btn_add_widget);
        // The screen sets its button label after it has checked the widgets, so the wait ends on
        // the label the test expects, add or create video.
        idleUntil(() -> button.getText().toString().equals(app.getString(buttonText)));
        return screen;
    }

    /** The portrait card of the widget row at the top of the main screen's my-gallery tab, clicked: the screen it opens. */
    private Intent portraitCardOfTheGalleryTab() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_APP_WIDGETS, true);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_my_videos);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.currentFragment.getView().findViewById(R.id.recycler_view);
        // Without a measure and layout the list binds no holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        ((WidgetViewHolder) list.findViewHolderForAdapterPosition(0)).portraitView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void galleryMemoryWidgetIsPinnedWhereTheUserPlacesItThenMakesAVideo() throws Exception {
        // Files only, 21 and 22 pixels wide, with no media rows.
        List<String> paths = List.of(photo("a", 21, 0xFF3366CC, 0), photo("b", 22, 0xFF3366CC, 0));
        WidgetDetailActivity screen = openFromGallery(R.drawable.img_memories_widget_2, paths, R.string.widget_add);
        screen.findViewById(R.id.btn_add_widget).performClick();
        // The screen finishes once the pin request has been made; the success toast is checked
        // right after.
        idleUntil(screen::isFinishing);
        assertEquals(app.getString(R.string.widget_added_success), ShadowToast.getTextOfLatestToast());

        int widgetId = place(LwWidgetMemoryProvider.class, R.layout.lw_widget_layout_memory);
        // Width 21 means the widget shows the first path, a.png.
        assertEquals(21, photoWidth(widgetId));
        assertEquals(paths, row(widgetId).imagePaths());

        // With a memory widget on the home screen, the same card makes a video of its photos.
        WidgetDetailActivity again = openFromGallery(R.drawable.img_memories_widget_2, paths, R.string.widget_create_video);
        again.findViewById(R.id.btn_add_widget).performClick();
        Intent edit = shadowOf(again).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(paths, edit.getStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH"));
        // Both photos go to the editor, as paths and as two parcelable items.
        assertEquals(2, edit.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO").size());
    }

    @Test
    public void photoViewerAddsThePhotoAsAMyPhotoWidget() throws Exception {
        String path = photo("c", 23, 0xFF3366CC, 0);
        Activity viewer = Robolectric.buildActivity(com.jalnorex.slideshow.features.view_image.ViewImageActivity.class,
                new Intent(app, com.jalnorex.slideshow.features.view_image.ViewImageActivity.class).putExtra("EXTRA_IMAGE_PATH_PREVIEW", path)).setup().get();
        viewer.findViewById(R.id.llAddWidget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int widgetId = place(LwWidgetMyPhotoProvider.class, R.layout.lw_widget_layout_myphoto);
        assertEquals(23, photoWidth(widgetId));
        // widgetSize holds the widget type's name.
        assertEquals("MYPHOTO", row(widgetId).getWidgetSize());
    }

    @Test
    public void configureScreenFillsTheWidgetTheLauncherAddsWithThePickedPhotos() throws Exception {
        String d = photo("d", 24, 0xFF3366CC, 1);
        String e = photo("e", 25, 0xFF3366CC, 2);
        // The launcher has created the widget already; the picker opens with the configure action
        // and that widget's id.
        int widgetId = shadowOf(manager).createWidget(LwWidgetMyPhotoProvider.class, R.layout.lw_widget_layout_myphoto);
        PickPhotoWidgetActivity picker = Robolectric.buildActivity(PickPhotoWidgetActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, PickPhotoWidgetActivity.class)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();

        // Nothing picked: the widget is not made.
        picker.findViewById(R.id.btnAddWidget).performClick();
        // Adding with no photo picked only shows a toast.
        assertEquals(app.getString(R.string.select_more_one_pic), ShadowToast.getTextOfLatestToast());

        RecyclerView grid = picker.findViewById(R.id.rcvListImage);
        grid.measure(0, 0);
        // measure(0, 0) passes unspecified specs; the 1000 by 1000 layout then binds the grid's
        // first holders.
        grid.layout(0, 0, 1000, 1000);
        // The later assertions expect position 0 to hold d, 24 wide, and position 1 e, 25 wide.
        for (int position : new int[]{0, 1}) {
            grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_preview).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        picker.findViewById(R.id.btnAddWidget).performClick();
        idleUntil(picker::isFinishing);
        // RESULT_OK is the configure screen's answer that keeps the launcher's widget.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        idleUntil(() -> photoWidth(widgetId) == 24);

        // In pick order, copied into the app's storage.
        List<String> stored = row(widgetId).imagePaths();
        assertEquals(2, stored.size());
        assertEquals(25, BitmapFactory.decodeFile(stored.get(1)).getWidth());
        // Neither stored path is an original file, so the widget keeps copies made in the app's
        // storage.
        assertTrue(!stored.contains(e) && !stored.contains(d));
    }

    @Test
    public void photosFromGooglePhotosJoinThePicksButOnesPickedAlreadyAreTold() throws Exception {
        String d = photo("d", 24, 0xFF3366CC, 1);
        String f = photo("f", 26, 0xFF3366CC, 0);
        // Opened without a configure intent; only d is in the media store, since f has no media
        // row.
        PickPhotoWidgetActivity picker = Robolectric.buildActivity(PickPhotoWidgetActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rcvListImage);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_preview).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The Google Photos album's picker (ClickAction 10) gives back d, picked already, and f.
        picker.googlePhotosLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        // Robolectric records the started picker intent; receiveResult answers it with file uris
        // of d and f in the clip data.
        Intent asked = shadowOf(picker).getNextStartedActivityForResult().intent;
        android.content.ClipData picked = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(new File(d)));
        picked.addItem(new android.content.ClipData.Item(android.net.Uri.fromFile(new File(f))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(picker).receiveResult(asked, Activity.RESULT_OK, result);
        // d was picked from the grid already, so only f is added, and the toast names d.png.
        idleUntil(() -> picker.selectedImages.size() > 1);
        assertEquals(app.getString(R.string.media_already_selected, "d.png"), ShadowToast.getTextOfLatestToast());
        assertEquals(2, picker.selectedImages.size());
        // f joins the selection under the original file path that its file uri carries.
        assertEquals(f, picker.selectedImages.get(1).path);
    }

    @Test
    public void portraitScanFindsThePortraitsThatFillThePortraitWidget() throws Exception {
        // Only the photo named face is expected to be found by the scan; sky is the one it should
        // leave out.
        String face = photo("face", 600, 0xFFE0AC69, 1);
        photo("sky", 610, 0xFF3366CC, 2);
        // The gallery's portrait card, with no photos of its own yet, scans for portraits; the widget gets those found.
        Intent card = portraitCardOfTheGalleryTab();
        assertEquals(WidgetDetailActivity.class.getName(), card.getComponent().getClassName());
        WidgetDetailActivity screen = Robolectric.buildActivity(WidgetDetailActivity.class, card).setup().get();
        // The scan must have succeeded before the click, so the widget gets the portraits found.
        idleUntil(this::scanned);
        screen.findViewById(R.id.btn_add_widget).performClick();
        idleUntil(screen::isFinishing);
        int widgetId = place(LwWidgetPortraitProvider.class, R.layout.lw_widget_layout_portrait);
        // The portrait widget keeps the original path of face, not a copy.
        assertEquals(List.of(face), row(widgetId).imagePaths());
    }

    @Test
    public void portraitCardWithNoPortraitsFoundOpensTheTutorial() throws Exception {
        photo("sky2", 600, 0xFF3366CC, 1);
        // Only sky2 is in the store and the card has no paths, so the scan is expected to find no
        // portraits.
        WidgetDetailActivity screen = openFromGallery(R.drawable.img_memories_widget_1, List.of(), R.string.widget_add);
        idleUntil(this::scanned);
        screen.findViewById(R.id.btn_add_widget).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WidgetTutorialActivity.class.getName(), next.getComponent().getClassName());
        // The screen stays open and not saving while the tutorial runs, so the user comes back to
        // it.
        assertTrue(!screen.isFinishing() && !screen.isSaving);

        WidgetTutorialActivity tutorial = Robolectric.buildActivity(WidgetTutorialActivity.class, next).setup().get();
        tutorial.findViewById(R.id.widget_tutorial_done).performClick();
        // The tutorial's done button answers RESULT_OK and closes the tutorial.
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).getResultCode());
        assertTrue(tutorial.isFinishing());
    }
}
