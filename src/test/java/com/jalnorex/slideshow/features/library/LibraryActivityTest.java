/*
 * Robolectric tests of the library screen where photos and videos are picked for a slideshow.
 * Before each test, image and video read access is granted and a MediaStoreRule provider is
 * registered at the MediaStore authority; rows go in through add before LibraryActivity is built,
 * so its first query sees them. Taps go through click, which idles the main looper so posted work
 * runs, and list taps need laidOut so view holders exist. The tests follow picks into the grid
 * numbers, the tray, the reorder screen and the intent sent to EditActivity, along with folder
 * choice, denied and limited access, and one-tap creation with its paywall cap. Rows are listed
 * newest date_added first, which fixes which position each test taps.
 */
package com.jalnorex.slideshow.features.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.myslide.MySlideActivity;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {
    /**
     * Set in setUp, so add can insert into the provider the activity will query.
     */
    private MediaStoreRule store;

    @Before
    public void setUp() {
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        store = Robolectric.setupContentProvider(MediaStoreRule.class, MediaStore.AUTHORITY);
    }

    private void add(Uri uri, String path, long date) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        // The text after the last slash, e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg"; a path with no
        // slash gives -1 + 1 = 0 and so the whole path.
        values.put("_display_name", path.substring(path.lastIndexOf('/') + 1));
        // The screen orders by this, newest first, so a larger date puts a row nearer the top.
        values.put("date_added", date);
        // Every row gets 3000 ms, images as well as videos.
        values.put("duration", 3000L);
        store.insert(uri, values);
    }

    private static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The library on a.jpg, b.jpg and c.jpg, all three picked from the grid (c, the newest, first). */
    private LibraryActivity threePicked() {
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/a.jpg", 1);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/b.jpg", 2);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/c.jpg", 3);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        RecyclerView grid = laidOut(activity, R.id.rcvListImage);
        // Taps the number badge of positions 0, 1 and 2, which newest first are c, b and a, so c
        // becomes pick 1 and a pick 3.
        for (int i = 0; i < 3; i++) {
            click(grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_number));
        }
        return activity;
    }

    public static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A 1000 by 1000 layout makes the list bind holders for its visible positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** A long press on the list's item from, a drag just past the place of item to, and a release. */
    public static void drag(RecyclerView list, int from, int to) {
        View item = list.findViewHolderForAdapterPosition(from).itemView;
        // The press starts at the centre of the dragged item.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        // Horizontal distance from the item to the target item plus 10 px, so the drag ends just
        // past the target; items are assumed to lie in one row.
        float dx = list.findViewHolderForAdapterPosition(to).itemView.getLeft() - item.getLeft() + 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the press for a second of looper time passes the long-press timeout, so the drag
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two moves to the same point and a release, each carrying the original down time so they
        // belong to one gesture.
        for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedMediaGoToTheEditorInPickOrder() {
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/a.jpg", 1);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/b.jpg", 2);
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/Movies/c.mp4", 3);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();

        // "All", then one folder each; the newest item first.
        assertEquals(3, activity.folders.size());
        // All three rows, with c.mp4 first since its date, 3, is the newest.
        assertEquals(3, activity.mediaItems.size());
        assertEquals("/sdcard/Movies/c.mp4", ((Image) activity.mediaItems.get(0)).path);
        click(activity.findViewById(R.id.tabVideo));
        // The video tab narrows the list to c.mp4 alone.
        assertEquals(1, activity.mediaItems.size());
        click(activity.findViewById(R.id.tabAll));

        RecyclerView grid = laidOut(activity, R.id.rcvListImage);
        // Position 1 (b.jpg) is tapped before position 0 (c.mp4), so b is pick 1 and c pick 2.
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_number));
        click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_number));
        assertEquals(2, activity.selectedImages.size());

        click(activity.findViewById(R.id.txtSelecImages));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<Image> sent = intent.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        // Sent in pick order, not grid order; c keeps pick number 2.
        assertEquals("/sdcard/DCIM/Camera/b.jpg", sent.get(0).path);
        assertEquals("/sdcard/Movies/c.mp4", sent.get(1).path);
        assertEquals(2, sent.get(1).getPosition());
    }

    @Test
    public void aFolderPickedInTheListShowsItsMedia() throws InterruptedException {
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/a.jpg", 1);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/Camera/b.jpg", 2);
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/Movies/c.mp4", 3);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        click(activity.findViewById(R.id.btnFolder));
        // With the folder list open, the third row is tapped; the test expects it to be the Camera
        // folder.
        click(laidOut(activity, R.id.rcvListFolder).findViewHolderForAdapterPosition(2).itemView);
        // The folder loads 250 ms later, off the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Waits up to 500 rounds of idling plus 10 ms sleeps for the load job to exist and
        // complete.
        for (int i = 0; i < 500 && (activity.loadJob == null || !activity.loadJob.isCompleted()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle delivers what the finished job posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camera", activity.currentFolder.name);
        assertEquals(2, activity.mediaItems.size());
        // Camera holds a and b; b, added later, comes first.
        assertEquals("/sdcard/DCIM/Camera/b.jpg", ((Image) activity.mediaItems.get(0)).path);
    }

    @Test
    public void removingFromTheTrayRenumbersThePicks() {
        LibraryActivity activity = threePicked();
        // c.jpg, the newest, was picked first; its delete button in the tray drops it.
        RecyclerView tray = laidOut(activity, R.id.rcvSelectedImage);
        // Tray position 0 is c, the first pick.
        click(tray.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete));
        assertEquals(2, activity.selectedImages.size());
        // c is no longer picked, b drops from 2 to 1 and a from 3 to 2.
        assertEquals(-1, ((Image) activity.mediaItems.get(0)).getPosition());
        assertEquals(1, ((Image) activity.mediaItems.get(1)).getPosition());
        assertEquals(2, activity.selectedImages.get(1).getPosition());
    }

    @Test
    public void fromTheEditorThePicksGoBackToIt() {
        ArrayList<Image> given = new ArrayList<>();
        given.add(new Image("/sdcard/DCIM/a.jpg", 1));
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), LibraryActivity.class)
                .putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", given);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class, start).setup().get();
        // With EditActivity as the caller, next returns the picks as a result rather than starting
        // a new editor.
        shadowOf(activity).setCallingActivity(new ComponentName(activity, EditActivity.class));
        // The picks passed in the start intent are already in the tray.
        assertEquals(1, activity.selectedImages.size());
        click(activity.findViewById(R.id.txtSelecImages));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<Image> back = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        assertEquals("/sdcard/DCIM/a.jpg", back.get(0).path);
    }

    @Test
    public void myVideosCreateOpensTheLibrary() {
        MySlideActivity slides = Robolectric.buildActivity(MySlideActivity.class).setup().get();
        click(slides.findViewById(R.id.img_create_new_video));
        // The create button on the My Videos screen starts the library.
        assertEquals(LibraryActivity.class.getName(), shadowOf(slides).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextWithNothingPickedWarns() {
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        click(activity.findViewById(R.id.txtSelecImages));
        // Nothing is started and the toast asks for media to be picked.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.select_images_to_create), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutMediaAccessItAsksAndARefusalIsTold() {
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/a.jpg", 1);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        // The one row is not listed because the screen can't read it without access.
        assertEquals(0, activity.mediaItems.size());
        assertEquals(LibraryActivity.REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, given for each requested permission.
        activity.onRequestPermissionsResult(LibraryActivity.REQUEST_CODE, LibraryActivity.mediaPermissions(), new int[]{-1, -1, -1});
        assertEquals(activity.getString(R.string.need_to_access_your_photos_videos), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void limitedAccessListsWhatWasSharedAndAddsMoreFromThePicker() throws Exception {
        // Full read access is taken away and only the user-selected access stays, as on a phone
        // where the user shared some photos.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/a.jpg", 1);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        // The single inserted row is listed, and the bar for limited access is shown.
        assertEquals(1, activity.mediaItems.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_limit_photo).getVisibility());
        // The bar's add opens the Photos app's picker; what comes back joins the tray.
        click(activity.findViewById(R.id.txtContinueLimit));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The bar's add opens an ACTION_GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        java.io.File picked = java.io.File.createTempFile("picked", ".jpg");
        // The pick comes back as a file Uri, whose path the tray should show.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Waits up to 500 rounds of 20 ms sleeps plus idling for the pick to reach the tray.
        for (int i = 0; i < 500 && activity.selectedImages.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(picked.getPath(), activity.selectedImages.get(0).path);
    }

    @Test
    public void theTrayReorderedGoesToTheEditorInTheNewOrder() {
        LibraryActivity library = threePicked();
        // The tray's count opens the reorder screen on the picks c, b, a; c is dragged to the end.
        click(library.findViewById(R.id.txtSelectedPhotos));
        // The same intent builds the reorder screen and later carries its result back.
        Intent open = shadowOf(library).getNextStartedActivityForResult().intent;
        ReorderImageActivity reorder = Robolectric.buildActivity(ReorderImageActivity.class, open).setup().get();
        // Dragging position 0 past position 2 moves c to the end: b, a, c.
        drag(laidOut(reorder, R.id.rcv_image), 0, 2);
        click(reorder.findViewById(R.id.btn_done));
        assertEquals(Activity.RESULT_OK, shadowOf(reorder).getResultCode());
        // The reorder result is delivered to the library as if the screen had returned.
        shadowOf(library).receiveResult(open, Activity.RESULT_OK, shadowOf(reorder).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        click(library.findViewById(R.id.txtSelecImages));
        ArrayList<Image> sent = shadowOf(library).getNextStartedActivity().getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        assertEquals("/sdcard/DCIM/b.jpg", sent.get(0).path);
        assertEquals("/sdcard/DCIM/a.jpg", sent.get(1).path);
        assertEquals("/sdcard/DCIM/c.jpg", sent.get(2).path);
        // c, now last of three, carries pick number 3.
        assertEquals(3, sent.get(2).getPosition());
    }

    @Test
    public void aDragInTheTrayReordersThePicks() {
        LibraryActivity library = threePicked();
        // The tray holds c, b, a; c is dragged past b.
        drag(laidOut(library, R.id.rcvSelectedImage), 0, 1);
        // The sum is 1 whether the fields hold 0 and 1 or 1 and 0, so the check holds either way
        // round.
        assertEquals(1, library.fromPosition + library.toPosition);
        // The grid (c, b, a) shows the new numbers.
        assertEquals(2, ((Image) library.mediaItems.get(0)).getPosition());
        assertEquals(1, ((Image) library.mediaItems.get(1)).getPosition());

        click(library.findViewById(R.id.txtSelecImages));
        ArrayList<Image> sent = shadowOf(library).getNextStartedActivity().getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        // The order sent is b, c, a.
        assertEquals("/sdcard/DCIM/b.jpg", sent.get(0).path);
        assertEquals("/sdcard/DCIM/c.jpg", sent.get(1).path);
        assertEquals("/sdcard/DCIM/a.jpg", sent.get(2).path);
    }

    @Test
    public void createForYouPicksTheMediaItselfAndGoesOnToTheEditor() {
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/a.jpg", 1);
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/b.jpg", 2);
        add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/Movies/c.mp4", 3);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        click(activity.findViewById(R.id.btnOneTapCreate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The one-tap button opens a dialog that shows the effects message.
        assertEquals(activity.getString(R.string.adding_video_effects),
                ((TextView) dialog.findViewById(R.id.txtSmartChoosing)).getText().toString());
        // All three listed rows are picked at once, before the dialog ends.
        assertEquals(3, activity.selectedImages.size());
        // The dialog stays 1.75 s, fills its bar, closes and the picks go on to the editor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<Image> sent = intent.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        // Picks go in grid order, newest first: c.mp4 first and a.jpg, the oldest, third.
        assertEquals("/sdcard/Movies/c.mp4", sent.get(0).path);
        assertEquals("/sdcard/DCIM/a.jpg", sent.get(2).path);
    }

    @Test
    public void createForYouStopsOnOnePhotoAndOnMoreThanTheFreeNinety() {
        add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/a.jpg", 1);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        click(activity.findViewById(R.id.btnOneTapCreate));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With only one photo the dialog closes and nothing is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Unpaid, 91 picks are over the free cap: the paywall opens instead of the editor.
        for (int i = 2; i <= 91; i++) {
            // p2 to p91 plus a.jpg make 91 rows, one more than the free 90.
            add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/p" + i + ".jpg", i);
        }
        // A fresh activity, so its query sees all 91 rows.
        activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        click(activity.findViewById(R.id.btnOneTapCreate));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(PaywallOneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Only the paywall was started; the editor was not opened after it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
