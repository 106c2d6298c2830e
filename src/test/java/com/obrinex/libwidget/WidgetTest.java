/*
 * Stores photo lists as WidgetEntity rows through WidgetDao and pins a my-photo widget as a
 * launcher would: it creates an app-widget id and sends the pin callback to
 * LwWidgetPinnedReceiver. It then reads the views Robolectric holds for that id. Each photo has
 * its own width (11, 12 or 13 px), so the width of the bitmap shown tells which photo is on
 * screen. Each run of LwSlideshowWorker moves to the next photo, going back to the first after the
 * last. setUp resets the database and WorkManager singletons, because each test gets a new
 * application.
 */
package com.obrinex.libwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.obrinex.libwidget.internal.db.LwWidgetDatabase;
import com.obrinex.libwidget.internal.provider.LwWidgetMyPhotoProvider;
import com.obrinex.libwidget.internal.receiver.LwSlideshowWorker;
import com.obrinex.libwidget.internal.receiver.LwWidgetPinnedReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.WidgetDao;
import unnamed.WidgetEntity;

/** A my-photo widget: photos stored, the widget pinned and showing one, the worker turning to the next. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private Context context;
    private AppWidgetManager manager;
    private WidgetDao dao;

    /** The database refuses the main thread, as on a device. */
    private static <T> T io(Callable<T> call) throws Exception {
        // Runs the call on another thread and blocks until it ends. A failure comes back wrapped
        // in ExecutionException by Future.get.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        // Each test has a new application and data folder: the database opens again on them.
        java.lang.reflect.Field database = LwWidgetDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        database.set(null, null);
        // Each test has a new application: WorkManager starts again on it.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(context, new Configuration.Builder().build());
        manager = AppWidgetManager.getInstance(context);
        dao = LwWidgetDatabase.Companion.getInstance(context).widgetDao();
    }

    /**
     * Writes a blank PNG that is width × 10 pixels into the files folder and returns its path;
     * only the width tells the photos apart.
     */
    private String photo(int width) throws Exception {
        File file = new File(context.getFilesDir(), "photo" + width + ".png");
        Bitmap bitmap = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Pins a widget as the launcher does: a new app-widget id, then the pin callback to the receiver. */
    private int pin(long infoId) throws Exception {
        ShadowAppWidgetManager shadow = shadowOf(manager);
        // Robolectric gives a new widget id bound to the provider and the my-photo layout.
        int widgetId = shadow.createWidget(LwWidgetMyPhotoProvider.class, R.layout.lw_widget_layout_myphoto);
        Intent callback = new Intent(context, LwWidgetPinnedReceiver.class)
                .putExtra("lw_widget_size", "MYPHOTO").putExtra("lw_widget_info_id", infoId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // onReceive is called directly rather than broadcast, so it runs at once on the test
        // thread.
        new LwWidgetPinnedReceiver().onReceive(context, callback);
        return widgetId;
    }

    /**
     * Polls up to 100 times, 50 ms apart, until the view with the given id has the given
     * visibility, and for an ImageView also a drawable. The view is fetched again on each pass, so
     * later updates are seen. If none comes, it throws an AssertionError.
     */
    private View shown(int widgetId, int id, int visibility) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View view = shadowOf(manager).getViewFor(widgetId).findViewById(id);
            if (view.getVisibility() == visibility && (!(view instanceof ImageView) || ((ImageView) view).getDrawable() != null)) return view;
            Thread.sleep(50);
        }
        throw new AssertionError("widget " + widgetId + " not updated");
    }

    /** The width of the photo the widget shows, once it shows one of that width (the update is asynchronous). */
    private int width(int widgetId, int expected) throws Exception {
        // -1 stands for "no bitmap yet" and never matches a real width.
        int width = -1;
        for (int i = 0; i < 100 && width != expected; i++) {
            View view = shown(widgetId, R.id.lw_iv_base, View.VISIBLE);
            // Only a BitmapDrawable gives a bitmap whose width can be read; any other drawable
            // counts as no bitmap.
            Bitmap bitmap = ((ImageView) view).getDrawable() instanceof BitmapDrawable
                    ? ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() : null;
            width = bitmap == null ? -1 : bitmap.getWidth();
            if (width != expected) Thread.sleep(50);
        }
        return width;
    }

    @Test
    public void pinnedWidgetShowsItsPhotosInTurn() throws Exception {
        List<String> paths = new ArrayList<>();
        for (int w : new int[]{11, 12, 13}) paths.add(photo(w));
        // insert returns the new row's id, which the pin callback carries as lw_widget_info_id.
        long infoId = io(() -> dao.insert(new WidgetEntity(0L, paths.get(0), "MYPHOTO", new Gson().toJson(paths), 0, 0, "ROUNDED", "Trip")));
        int widgetId = pin(infoId);
        assertEquals(11, width(widgetId, 11));
        // After pinning, the row can be found by the widget id, still with all three paths.
        assertEquals(3, io(() -> dao.findByWidgetId(widgetId)).imagePaths().size());

        // Starting on the 11 px photo, three turns show 12, 13 and then 11 again, which checks the
        // wrap from last to first.
        for (int expected : new int[]{12, 13, 11}) {
            OneTimeWorkRequest turn = OneTimeWorkRequest.from(LwSlideshowWorker.class);
            WorkManager.getInstance(context).enqueue(turn);
            // Polls up to 200 times, 20 ms apart, until the work reaches a finished state, then
            // requires it to be SUCCEEDED.
            for (int i = 0; i < 200 && !WorkManager.getInstance(context).getWorkInfoById(turn.getId()).get().getState().isFinished(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(turn.getId()).get().getState());
            assertEquals(expected, width(widgetId, expected));
        }
    }

    @Test
    public void widgetWithoutPhotosShowsPlaceholder() throws Exception {
        // An empty image path and an empty JSON list, so the widget has no photo to show.
        long infoId = io(() -> dao.insert(new WidgetEntity(0L, "", "MYPHOTO", "[]", 0, 0, "ROUNDED", "")));
        int widgetId = pin(infoId);
        assertNotNull(shown(widgetId, R.id.lw_text_placeholder, View.VISIBLE));
        // An id that has no widget finds no row and gives null.
        assertNull(io(() -> dao.findByWidgetId(widgetId + 100)));
    }
}
