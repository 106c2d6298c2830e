/*
 * Robolectric tests drive the photo viewer, the full-screen video player and the my-slides list
 * against real files in the app's output folder. Each test starts from a folder holding two photos
 * and two videos of 2048 zero bytes. It builds an activity from an intent that carries a file's
 * path, then clicks buttons, picks popup-menu items through the shadow and fills in the rename
 * dialog. After each step it idles the main looper so that posted work runs, then checks the files
 * on disk, the names shown, the intents started, the toasts and whether the activity finishes.
 */
package com.jalnorex.slideshow.features.myslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import unnamed.MediaFileUtils;
import unnamed.ViewImageBinding;
import unnamed.ViewOneVideoFullBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {
    /**
     * The same path serves the other test classes for the whole run, so setUp empties it before
     * each test.
     */
    private final File folder = new File(MediaFileUtils.outputDir);

    @Before
    public void setUp() throws IOException {
        // On a device DCIM lies under the external storage root that the app's FileProvider shares.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        // The folder is created before it is listed, because listFiles returns null for a missing
        // directory and the for-each loop below would then throw a NullPointerException.
        folder.mkdirs();
        // The app's folder stays the same for the whole run: files that other tests left go first.
        for (File left : folder.listFiles()) {
            left.delete();
        }
        // Only names, paths and the files' existence matter here; the content is zero bytes, and
        // no test reads it as media.
        for (String name : new String[]{"cake.jpg", "party.jpg", "trip.mp4", "beach.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(new byte[2048]);
            }
        }
    }

    /**
     * Runs every task queued on the main looper that is due now; delayed tasks need idleFor, as
     * the share test uses.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of the screen's options menu, as a tap on it does. */
    private static void pick(int itemId) {
        // The screen must already have opened its menu with a button click; this takes the latest
        // PopupMenu the shadow recorded.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the listener the screen set, with the real menu item; an id that the menu lacks
        // passes null to it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
    }

    /** Types a name into the open rename dialog and confirms it. */
    private static void rename(String name) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View content = ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // The info dialog holds the name above the details.
        ((EditText) (content instanceof EditText ? content : ((ViewGroup) content).getChildAt(0))).setText(name);
        // The positive button is what applies the rename or refuses it; the idle lets the posted
        // name update or toast run before the caller asserts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and binding are
     * ready on return.
     */
    private ViewImageActivity image(String name) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ViewImageActivity.class)
                .putExtra("EXTRA_IMAGE_PATH_PREVIEW", new File(folder, name).getPath());
        return Robolectric.buildActivity(ViewImageActivity.class, intent).setup().get();
    }

    private ViewOneVideoFullActivity video(String name) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ViewOneVideoFullActivity.class)
                .putExtra("EXTRA_VIDEO_PATH_PREVIEW", new File(folder, name).getPath());
        return Robolectric.buildActivity(ViewOneVideoFullActivity.class, intent).setup().get();
    }

    @Test
    public void photoIsSharedRenamedAddedAsWidgetAndDeleted() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // The widget feature and pin support are both switched on, so that the app widget manager
        // reports pinning as available when actionsLayout asks.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_APP_WIDGETS, true);
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        // The placed widget's receiver binds it through WorkManager, which a device starts with the app.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(context, new Configuration.Builder().build());
        ViewImageActivity activity = image("cake.jpg");
        ViewImageBinding views = (ViewImageBinding) activity.getBinding();
        assertEquals("cake.jpg", views.fileNameText.getText().toString());

        views.editButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        views.shareButton.performClick();
        pick(R.id.mnu_rename);
        rename("birthday");
        // The typed name gets the old extension: birthday becomes birthday.jpg, and cake.jpg is
        // gone.
        assertTrue(new File(folder, "birthday.jpg").exists());
        assertFalse(new File(folder, "cake.jpg").exists());
        assertEquals("birthday.jpg", views.fileNameText.getText().toString());

        views.actionsLayout.performClick();
        // Polls up to 300 times, sleeping 10 ms between tries (about 3 s), because the success
        // toast arrives only after the pin request completes; the assert below reports the failure
        // if it never shows.
        for (int i = 0; i < 300 && !activity.getString(R.string.widget_added_success).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(activity.getString(R.string.widget_added_success), ShadowToast.getTextOfLatestToast());

        views.shareButton.performClick();
        pick(R.id.mnu_delete);
        // Unlike the video player, the photo viewer deletes at once from the menu, with no confirm
        // dialog, and then finishes.
        assertFalse(new File(folder, "birthday.jpg").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPlaysIsRenamedAndDeleted() {
        ViewOneVideoFullActivity activity = video("trip.mp4");
        ViewOneVideoFullBinding views = (ViewOneVideoFullBinding) activity.getBinding();
        // The idle lets the work posted during setup run before the player's state is read.
        idle();
        assertEquals("trip.mp4", views.txtName.getText().toString());
        assertTrue(activity.getPlayer().getPlayWhenReady());
        assertTrue(activity.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath().endsWith("trip.mp4"));

        views.btnMore.performClick();
        pick(R.id.mnu_rename);
        rename("holiday");
        assertTrue(new File(folder, "holiday.mp4").exists());
        assertEquals("holiday.mp4", views.txtName.getText().toString());
        // Renaming also points the player's current media item at the new path, not only the shown
        // name.
        assertTrue(activity.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath().endsWith("holiday.mp4"));

        views.btnMore.performClick();
        pick(R.id.mnu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The delete item only opens this confirm dialog; the file goes after its positive button
        // is clicked.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(folder, "holiday.mp4").exists());
        assertTrue(activity.isFinishing());
    }

    /** The player shares its video (a wait layer shows meanwhile), and collapse hands back the position it reached. */
    @Test
    public void videoIsSharedAndCollapsesWithItsPosition() {
        ViewOneVideoFullActivity activity = video("trip.mp4");
        ViewOneVideoFullBinding views = (ViewOneVideoFullBinding) activity.getBinding();
        views.btnShare.performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", shared.getType());
        assertTrue(shared.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("trip.mp4"));
        assertEquals(View.VISIBLE, views.layoutShareLoading.getVisibility());
        // Advances the looper clock by 1.5 s, so the delayed task that hides the wait layer runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, views.layoutShareLoading.getVisibility());

        views.btnCollapse.performClick();
        // Collapse finishes with RESULT_OK and an intent holding the position reached.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().hasExtra("EXTRA_VIDEO_SECOND_PLAYING"));
        assertTrue(activity.isFinishing());
    }

    /** An AI video's menu offers a report, which opens the report sheet; a made video's does not. */
    @Test
    public void anAiVideoCanBeReported() {
        ViewOneVideoFullActivity made = video("trip.mp4");
        ((ViewOneVideoFullBinding) made.getBinding()).btnMore.performClick();
        // A video opened without EXTRA_FROM_AI keeps the report item hidden.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.mnu_report).isVisible());

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ViewOneVideoFullActivity.class)
                .putExtra("EXTRA_VIDEO_PATH_PREVIEW", new File(folder, "beach.mp4").getPath()).putExtra("EXTRA_FROM_AI", true);
        ViewOneVideoFullActivity ai = Robolectric.buildActivity(ViewOneVideoFullActivity.class, intent).setup().get();
        ((ViewOneVideoFullBinding) ai.getBinding()).btnMore.performClick();
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.mnu_report).isVisible());
        pick(R.id.mnu_report);
        // The report item shows the sheet under the tag ReportContentSheet.
        assertTrue(ai.getSupportFragmentManager().findFragmentByTag("ReportContentSheet").isVisible());
    }

    /** My slides and both viewers refuse an empty name and one that another file has, with their messages, and keep the file. */
    @Test
    public void renameToAnEmptyOrTakenNameIsRefused() throws InterruptedException {
        ViewImageActivity photo = image("cake.jpg");
        ViewOneVideoFullActivity player = video("trip.mp4");
        MySlideActivity slides = Robolectric.buildActivity(MySlideActivity.class).setup().get();
        // Waits up to 500 tries of 10 ms for the folder scan; the extra idle after the loop
        // applies the list the scan hands to the main thread.
        for (int i = 0; i < 500 && !slides.mRescan.isCompleted(); i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        RecyclerView list = slides.findViewById(R.id.rcv_list_video);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The setUp files share nearly the same modified time, so the row for cake.jpg is found by
        // searching its name rather than assumed; without it the loop would run past the list's
        // end.
        int cake = 0;
        while (!slides.videos.get(cake).name.equals("cake.jpg")) {
            cake++;
        }
        View cakeMore = list.findViewHolderForAdapterPosition(cake).itemView.findViewById(R.id.img_more);
        // Each runnable opens the rename field of one screen, and the loop opens it twice: once
        // for an empty name, once for a taken one.
        Runnable[] openRename = {
                () -> {
                    ((ViewImageBinding) photo.getBinding()).shareButton.performClick();
                    pick(R.id.mnu_rename);
                },
                () -> {
                    ((ViewOneVideoFullBinding) player.getBinding()).btnMore.performClick();
                    pick(R.id.mnu_rename);
                },
                // My slides changes the name in the item's info.
                () -> {
                    cakeMore.performClick();
                    shadowOf(slides.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvOptionInfo).performClick();
                    idle();
                }};
        // Each name collides with another file once its extension is kept: party.jpg for the
        // photo, beach.mp4 for the video, and party.jpg again for cake.jpg in my slides.
        String[] taken = {"party", "beach", "party"};
        for (int i = 0; i < openRename.length; i++) {
            openRename[i].run();
            rename("");
            // All three screens use the same two strings: rename_failed for an empty name,
            // file_exists for a taken one.
            assertEquals(photo.getString(R.string.rename_failed), ShadowToast.getTextOfLatestToast());
            openRename[i].run();
            rename(taken[i]);
            assertEquals(photo.getString(R.string.file_exists), ShadowToast.getTextOfLatestToast());
        }
        // After all six refused attempts, both source files still exist under their old names.
        assertTrue(new File(folder, "cake.jpg").exists());
        assertTrue(new File(folder, "trip.mp4").exists());
    }
}
