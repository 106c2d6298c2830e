package com.jalnorex.slideshow.features.edit;

import static hoststandin.Shown.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.library.LibraryActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;

import org.junit.After;
import org.junit.Test;
import unnamed.EditVideoBinding;
import unnamed.RatioViewHolder;
import unnamed.VipDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    /** The intent the library's Next sends (LibraryActivity.openEditor). */
    static EditActivity openWithThreePhotos() {
        // setup() takes the activity through create, start and resume, so the editor has loaded
        // and its player is running when this returns.
        return Robolectric.buildActivity(EditActivity.class, threePhotos()).setup().get();
    }

    /**
     * Both extras list the same three paths in the same order (/sdcard/DCIM/1.jpg to 3.jpg), and
     * each Image takes its loop index 1 to 3. No duration extra is set, so the editor's own
     * per-photo duration applies. Callers can add extras to the returned intent, as the HD-probe
     * and theme tests do.
     */
    public static Intent threePhotos() {
        ArrayList<Image> images = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            images.add(new Image("/sdcard/DCIM/" + i + ".jpg", i));
            paths.add("/sdcard/DCIM/" + i + ".jpg");
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditActivity.class)
                .putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", images)
                .putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", paths)
                .putExtra("EXTRA_FROM_LIB", true);
        return intent;
    }

    /** Lays out a panel's list so that its rows can be tapped. */
    static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates no children until it has been measured and laid out. Without this
        // pass findViewHolderForAdapterPosition finds nothing. The 3000-pixel width lets a
        // horizontal list bind several rows at once.
        list.measure(0, 0);
        list.layout(0, 0, 3000, 300);
        return list;
    }

    /** A drag of the seek bar to the given tick, as the user's finger makes it. */
    private static void drag(android.widget.SeekBar bar, int tick) {
        // The listener is taken from the shadow and called with fromUser true, as a real touch
        // reports it. The start, progress and stop calls come in the order of a finger's drag. The
        // idle at the end runs whatever the stop posts.
        android.widget.SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(tick);
        listener.onProgressChanged(bar, tick, true);
        listener.onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void emptyTheStore() {
        com.android.billingclient.api.BillingStandIn.reset();
    }

    @org.junit.Before
    public void startWithoutThemeHistory() throws InterruptedException {
        noThemeHistory();
    }

    /**
     * The app keeps one database for the process (AppDatabase's instance), so the theme history that an earlier
     * test seeded (the Home screen seeds it) outlives that test, and the editor would start on its default theme
     * (floral: its frame and its shuffle). A test starts, as it does alone, with its fresh app's empty history.
     */
    public static void noThemeHistory() throws InterruptedException {
        // Room refuses clearAllTables on the main thread, so the clear runs on its own thread.
        // join makes the test wait until the tables are empty before the editor opens.
        Thread clear = new Thread(com.jalnorex.slideshow.room_database.AppDatabase.Companion.getInstance(ApplicationProvider.getApplicationContext())::clearAllTables);
        clear.start();
        clear.join();
    }

    /** The theme history as the Home screen seeds it, with the app's own themes (SlideShowSuspendLambda). */
    private static void homeThemeHistory() throws InterruptedException {
        // The same instance is put in SlideShowApplication.database, which is where themeRecords
        // reads the history back.
        com.jalnorex.slideshow.room_database.AppDatabase db = com.jalnorex.slideshow.room_database.AppDatabase.Companion.getInstance(ApplicationProvider.getApplicationContext());
        com.jalnorex.slideshow.SlideShowApplication.database = db;
        // The seed is a blocking Room call, so it runs on a worker thread that the test joins
        // before it goes on.
        Thread seed = new Thread(() -> androidx.room.util.DBUtil.performBlocking(db.filterDao().db, false, true,
                new unnamed.ActionHandler3(db.filterDao(), unnamed.TrendingScoreDefaults.getDefaults(), (byte) 13)::invoke));
        seed.start();
        seed.join();
    }

    /** The store holds a purchase; the app's restore (the main screen's BillingManager) marks the user a payer. */
    static void payingUser() {
        com.android.billingclient.api.BillingStandIn.setPurchase("sub_1week_7days_2024");
        new unnamed.BillingManager(Robolectric.buildActivity(android.app.Activity.class).setup().get(),
                org.koin.java.KoinJavaComponent.get(unnamed.PrefsStore.class), new unnamed.ActivityCallback2() {
        }).startConnection();
        // This idle lets the connection and the restore finish before any editor that needs the
        // payer state is opened.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps save: the pro items that the VIP dialog lists, or null when no VIP dialog stops the save. */
    static java.util.List<String> proItemsAtSave(EditActivity activity) {
        // Old dialogs are forgotten, so getLatestDialog can only return a dialog that this save
        // opened.
        ShadowDialog.reset();
        activity.findViewById(R.id.imgSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // instanceof is also false when no dialog exists at all, so both "no dialog" and "some
        // other dialog" return null.
        if (!(ShadowDialog.getLatestDialog() instanceof VipDialog)) {
            return null;
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Each listed item is mapped to its title. This lets a test compare the whole list, for
        // example exactly one entry for the quality.
        return ((java.util.List<?>) ((VipDialog) ShadowDialog.getLatestDialog()).items).stream()
                .map(item -> ((unnamed.ProFeatureItem) item).title).collect(java.util.stream.Collectors.toList());
    }

    /**
     * The menu is laid out again on every call, and only rows that are children after that layout
     * are searched. A title that matches none of them fails the test with its name.
     */
    public static View menuRow(EditActivity activity, String title) {
        RecyclerView menu = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvMenuEdit;
        menu.measure(0, 0);
        menu.layout(0, 0, 3000, 300);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // contentEquals compares the characters of any CharSequence, so a styled or spanned
            // label still matches the plain title.
            if (title.contentEquals(((TextView) row.findViewById(R.id.txt_mnu_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no menu row " + title);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickedPhotosPlayInThePreview() throws Exception {
        // NATIVE graphics lets preview.draw produce real pixels. The intent comes from
        // RenderTest's helper, which supplies the red photos the pixel check relies on.
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, com.jalnorex.slideshow.features.render.RenderTest.threePhotos(
                ApplicationProvider.getApplicationContext(), EditActivity.class).putExtra("EXTRA_FROM_LIB", true)).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(3, activity.getState().photoCount);
        assertTrue(activity.getPlayer().isPlaying());
        // The clock moves on two seconds while the player runs. The time label should read 00:02,
        // and the preview should sit at two seconds' worth of frames, which is 2 × frameRate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.txtTimePreview)).getText().toString());
        assertEquals(2 * activity.getRenderer().frameRate, previewView(activity).currentFrame);
        // The preview draws the photo (all three are red).
        View preview = activity.findViewById(R.id.previewVideoView);
        Bitmap drawn = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(drawn));
        // Only the centre pixel is checked, because it falls inside the photo whatever the
        // preview's ratio is.
        assertEquals(Color.RED, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
        tappable(activity.findViewById(R.id.img_play_pause_preview)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getPlayer().isPlaying());
        // Paused, the preview wears its paused cover; a tap on the cover plays again. Both taps are logged.
        View cover = activity.findViewById(R.id.clPausePreview);
        assertEquals(View.VISIBLE, cover.getVisibility());
        tappable(cover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getPlayer().isPlaying());
        assertEquals(View.GONE, cover.getVisibility());
        // The first word of each analytics log message is the event name. containsAll ignores the
        // order and any other events that were logged.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg.split(" ")[0])
                .collect(java.util.stream.Collectors.toList()).containsAll(java.util.Arrays.asList("EditScr_PauseButton_Clicked", "EditScr_PlayButton_Clicked")));
    }

    /** The view that draws the preview's frames (EditActivitySetupTask puts it in previewVideoView). */
    static unnamed.VideoPreviewView previewView(EditActivity activity) {
        // The frame-drawing view is the first child of the previewVideoView container.
        return (unnamed.VideoPreviewView) ((android.view.ViewGroup) activity.findViewById(R.id.previewVideoView)).getChildAt(0);
    }

    @Test
    public void theSeekButtonsMoveThePreviewAPhotoAtATimeWithinTheShow() {
        EditActivity activity = openWithThreePhotos();
        // The show is paused first, so idling the looper cannot move the clock between taps.
        tappable(activity.findViewById(R.id.img_play_pause_preview)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView clock = activity.findViewById(R.id.txtTimePreview);
        // Three photos of 4 s: forward goes 4 s on and stops at the show's end, back stops at its start.
        tappable(activity.findViewById(R.id.imgFwNext)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:04", clock.getText().toString());
        // The picture moves with the clock: the preview view draws the frame 4 s in.
        assertEquals(4 * activity.getRenderer().frameRate, previewView(activity).currentFrame);
        for (int i = 0; i < 3; i++) {
            tappable(activity.findViewById(R.id.imgFwNext)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("00:12", clock.getText().toString());
        // The fourth back tap starts at 00:00, which shows that backward seeking stops at the
        // start.
        for (int i = 0; i < 4; i++) {
            tappable(activity.findViewById(R.id.imgFwPrevious)).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("00:00", clock.getText().toString());
    }

    @Test
    public void aRatioPickedInItsPanelShapesThePreview() throws Exception {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.ratio)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView ratios = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rvRatio;
        ratios.measure(0, 0);
        ratios.layout(0, 0, 3000, 300);
        ((RatioViewHolder) ratios.findViewHolderForAdapterPosition(3)).thumbnail.performClick();
        // The renderer drops its old-shape photos off the main thread first (applyRatioAction).
        await(() -> activity.getState().ratioPosition == 3);
        assertEquals(3, activity.getState().ratioPosition);
        assertEquals(9f / 16f, activity.getRenderer().aspectRatio, 0.001f);
    }

    @Test
    public void saveGoesToTheRenderScreenWithTheChoices() {
        EditActivity activity = openWithThreePhotos();
        tappable(activity.findViewById(R.id.imgSave)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the recorded intent, so a second call returns only an
        // activity started later.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH").size());
        // A library launch with fewer than four photos gives each photo 4 (the loader's rule).
        assertEquals(4, intent.getIntExtra("EXTRA_DURATION_FRAMES", 0));
        assertFalse(activity.getPlayer().isPlaying());
    }

    @Test
    public void aLockedFilterAppliesAndSavingMeetsTheProGate() {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.filter)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView filters = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvFilter;
        filters.measure(0, 0);
        filters.layout(0, 0, 3000, 300);
        // Position 1 in the filter list is the "Melbourne" filter, which the test treats as locked
        // for a free user.
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Melbourne", activity.getState().filterName);
        tappable(activity.findViewById(R.id.imgSave)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A free user's pro filter stops the save at the VIP dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTextTypedInItsDialogGoesOverThePreview() {
        EditActivity activity = openWithThreePhotos();
        typeText(activity, "Happy day");
        // The typed text becomes the only text item, and the overlay selects it straight away by
        // its id.
        assertEquals(1, activity.getTextHost().textItems().size());
        assertEquals("Happy day", activity.getTextHost().textItems().get(0).getText());
        assertEquals(activity.getTextHost().textItems().get(0).getId(),
                ((EditVideoBinding) activity.getBinding()).textOverlay.getSelectedId());
    }

    @Test
    public void aTextLeftEmptyPutsNothingOverThePreview() {
        EditActivity activity = openWithThreePhotos();
        // Spaces only: Done trims them away, and the dialog closes without a text.
        typeText(activity, "   ");
        // The "text_input" fragment is gone, so the dialog closed even though it added no text.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("text_input"));
        assertTrue(activity.getTextHost().textItems().isEmpty());
    }

    /** Text menu, Add text, the text typed in its dialog, Done. */
    private static void typeText(EditActivity activity, String text) {
        menuRow(activity, activity.getString(R.string.menu_text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tappable(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.viewAddText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The text dialog is a DialogFragment under the tag "text_input". Its views are read from
        // its Dialog, not from the activity.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("text_input");
        ((TextView) dialog.getDialog().findViewById(R.id.edtText)).setText(text);
        dialog.getDialog().findViewById(R.id.txtDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the text overlay at (x, y). */
    private static void tap(View view, float x, float y) {
        // Both events share one down time, and the up comes 50 ms later with metaState 0. That is
        // a short tap, not a long press or a drag.
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTextIsDeletedOnlyOnceTheUserSaysSo() throws Exception {
        EditActivity activity = openWithThreePhotos();
        typeText(activity, "Happy day");
        com.jalnorex.slideshow.features.edit.text.TextOverlayView overlay = ((EditVideoBinding) activity.getBinding()).textOverlay;
        // A tap on the text itself places its handles; the first of them is delete.
        tap(overlay, overlay.getBounds().centerX(), overlay.getBounds().centerY());
        // tempDots is a private field of the overlay, so it is read by reflection. Its points
        // exist only after the first tap has placed the handles, so this order is required.
        java.lang.reflect.Field dots = overlay.getClass().getDeclaredField("tempDots");
        dots.setAccessible(true);
        android.graphics.PointF delete = ((android.graphics.PointF[]) dots.get(overlay))[0];
        tap(overlay, delete.x, delete.y);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof unnamed.ConfirmDialog && ask.isShowing());
        // Cancel keeps the text; delete takes it away.
        ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getTextHost().textItems().size());
        // The same delete point is tapped again to reopen the confirm dialog. This time the
        // positive button removes the text.
        tap(overlay, delete.x, delete.y);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getTextHost().textItems().isEmpty());
    }

    @Test
    public void morePhotosFromTheLibraryJoinTheShow() {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.media)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tappable(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rlAddMorePhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The library is started for a result, and its request is needed later to hand the picks
        // back.
        Intent toLibrary = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LibraryActivity.class.getName(), toLibrary.getComponent().getClassName());
        // The editor sends its current three photos, so the library starts with them already
        // picked.
        assertEquals(3, toLibrary.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO").size());

        // The library hands back its picks as it does to any caller (LibraryActivity.openEditor).
        ArrayList<Image> images = toLibrary.getParcelableArrayListExtra("INTENT_SELECTED_PHOTO");
        images.add(new Image("/sdcard/DCIM/4.jpg", 4));
        ArrayList<String> paths = new ArrayList<>(images.stream().map(Image::getPath).collect(java.util.stream.Collectors.toList()));
        // receiveResult sends the result to the editor's result handler, matched against the
        // request the editor made.
        shadowOf(activity).receiveResult(toLibrary, android.app.Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", images)
                        .putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", paths));
        assertEquals(4, activity.getState().photoCount);
        // Each photo keeps the 4 s it had before the library.
        assertEquals(16, activity.getState().totalFrames);
        assertEquals(4, ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.imageRecycler.getAdapter().getItemCount());
    }

    @Test
    public void theTransitionPanelListsTheBuiltInTransitionsAndAPickApplies() {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.transition)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView transitions = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvTransition;
        // The built-in transitions and the online "load more" row.
        assertEquals(25, transitions.getAdapter().getItemCount());
        transitions.measure(0, 0);
        transitions.layout(0, 0, 3000, 300);
        // The tap goes to the row's img_transition view rather than the row itself, because that
        // view is what the test expects to carry the click.
        transitions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_transition).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("shuffle_2", activity.getState().transitionName);
        // A built-in transition is free: a free user's save goes on to the render.
        assertNull(proItemsAtSave(activity));
        assertEquals(RenderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDurationBarSetsEachPhotosTimeAndTheShowsLength() {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.duration)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dragging to 6 gives each photo 6, and the three photos together 3 × 6 = 18. The player
        // is told the same 6, and the pro flag stays off.
        drag(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.durationSeekbar, 6);
        assertEquals(6, activity.getState().durationFrames);
        assertEquals(18, activity.getState().totalFrames);
        assertEquals(6, activity.getPlayer().slideDuration);
        assertFalse(activity.getProState().feature.enabled);
    }

    @Test
    public void aDurationAboveEightSecondsIsProForAFreeUserAndStopsTheSave() {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.duration)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // At 10, which is over eight, the pro badge shows, and the pro feature's label carries the
        // value "10".
        drag(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.durationSeekbar, 10);
        assertEquals(View.VISIBLE, ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.animationPro.getVisibility());
        assertEquals("10", activity.getProState().feature.label);
        tappable(activity.findViewById(R.id.imgSave)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
    }

    /** The editor, on a device that encodes 1080p, with 1080 picked in its quality panel. */
    private static EditActivity with1080Picked() {
        // What the encoder probe (ResolutionEncoder) stores on a device that encodes 1080p.
        unnamed.PrefsStore prefs = new unnamed.PrefsStore(ApplicationProvider.getApplicationContext());
        prefs.putInt(1080, "PREFS_RESO_MAX");
        prefs.putBoolean("PREFS_SHOW_QUALITY", true);
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.quality)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 1080 row belongs to the quality panel's own views, which the activity exposes as
        // qualityHost.
        tappable(activity.qualityHost.views().res1080Item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aHeightPickedInTheQualityPanelGoesToTheExport() {
        EditActivity activity = with1080Picked();
        assertEquals(1080, activity.getState().videoResolution);
        assertTrue(activity.getState().renderConfig.isPro());
        // HD is pro: a free user's save stops at the VIP dialog, which lists the quality.
        assertEquals(java.util.Arrays.asList(activity.getString(R.string.quality)), proItemsAtSave(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A payer's goes on to the render in HD.
        payingUser();
        activity = with1080Picked();
        assertNull(proItemsAtSave(activity));
        // The payer's save reaches the render with a height of 1080.
        assertEquals(1080, shadowOf(activity).getNextStartedActivity().getIntExtra("EXTRA_VIDEO_RESO", 0));
    }

    @Test
    public void withoutTheHdProbeTheExportStaysAt720() {
        // The intent asks for 1080, but this test stores no probe result. The editor settles on
        // 720, which is not a pro choice.
        Intent intent = threePhotos().putExtra("EXTRA_VIDEO_RESO", 1080);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        assertEquals(720, activity.getState().videoResolution);
        assertEquals(720, activity.getState().renderConfig.getQuality());
        assertFalse(activity.getState().renderConfig.isPro());
    }

    /** Lets the looper and the server's and copy's threads run until the condition holds (3 s at most). */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 300 times with a 10 ms sleep each, so about 3 s. It returns
        // quietly when time runs out, which leaves the verdict to the caller's own assert.
        for (int t = 0; t < 300 && !done.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs whatever the background work posted just as the condition became
        // true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBuiltInEffectPlaysOverThePreview() {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.effect)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is moved forward first, so the check that the effect returns it to frame 0
        // cannot pass by mere default.
        tappable(activity.findViewById(R.id.imgFwNext)).performClick();
        RecyclerView effects = laidOut(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvEffect);
        effects.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The effect takes the preview back to its first second (SlidePlayer.reset).
        assertEquals(0, previewView(activity).currentFrame);
        com.jalnorex.slideshow.data.model.Effect picked = activity.getState().selectedEffect;
        assertEquals(picked.getPath(), activity.getState().effectPath);
        // The effect's path in the state is the picked effect's own path, and the activity flags
        // that an effect is on.
        assertTrue(activity.hasEffect);
    }

    @Test
    public void aBuiltInFrameGoesOverThePreview() throws Exception {
        // The app's start copies the bundled frames to the frame folder (BundledAssetsTask).
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // Starting the launcher activity runs the app's start work, which copies the bundled
        // frames in the background. The test then waits for one of those files.
        Robolectric.buildActivity(com.jalnorex.slideshow.features.splash.StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        java.io.File bundled = new java.io.File(app.getFilesDir(), "frame/img_heart_frame_01.webp");
        await(bundled::exists);
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.frame)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView frames = laidOut(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvListFrame);
        // A theme applied at open may have moved its own frame to the front, so the heart is looked up.
        int heart = 0;
        while (!"img_heart_frame_01".equals(((unnamed.FrameAdapter) frames.getAdapter()).frames.get(heart).getName())) {
            heart++;
        }
        ((unnamed.FrameViewHolder) frames.findViewHolderForAdapterPosition(heart)).binding.cvFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("img_heart_frame_01", activity.getState().selectedFrame.getName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgFramePreview).getVisibility());
    }

    /** The theme history's rows, read off the main thread as Room asks. */
    private static java.util.List<unnamed.ThemeRecord> themeRecords() throws InterruptedException {
        // A one-slot array carries the result out of the lambda. The thread exists because Room
        // refuses queries on the main thread.
        java.util.List<unnamed.ThemeRecord>[] rows = new java.util.List[1];
        Thread reader = new Thread(() -> rows[0] = (java.util.List<unnamed.ThemeRecord>) com.jalnorex.slideshow.SlideShowApplication.database.filterDao().getAll());
        reader.start();
        reader.join();
        return rows[0];
    }

    @Test
    public void theThemeOfASavedVideoCountsAsUsed() throws Exception {
        // The seeded history gives the theme rows whose counts the test reads afterwards.
        homeThemeHistory();
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.theme_edit)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView themes = laidOut(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvTheme);
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String theme = activity.getState().themeName;
        tappable(activity.findViewById(R.id.imgSave)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen theme's name goes to the render screen in the intent.
        assertEquals(theme, shadowOf(activity).getNextStartedActivity().getStringExtra("EXTRA_THEME_SELECTED_NAME"));
        // The supplier reads the history again on every call, so await sees the record's latest
        // count.
        java.util.function.Supplier<unnamed.ThemeRecord> record = () -> {
            try {
                return themeRecords().stream().filter(r -> r.name.equals(theme)).findFirst().get();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        // The count is updated off the main thread after the save, so the test polls until it
        // reaches 1.
        await(() -> record.get().usageCount == 1);
        assertEquals(1, record.get().usageCount);
        assertFalse(record.get().isNew);
        assertTrue(record.get().isRecentUse);
    }

    @Test
    public void theCrossPromotedThemeOpensItsAppsStoreListing() {
        // A free user without the birthday app finds its theme among the editor's themes.
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.theme_edit)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView themes = laidOut(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvTheme);
        java.util.List<unnamed.FilterItem> items = (java.util.List<unnamed.FilterItem>) ((unnamed.ThemeEditAdapter) themes.getAdapter()).items;
        // The first item flagged isAd is the cross-promoted theme. The loop throws if no item has
        // the flag.
        int ad = 0;
        while (!items.get(ad).isAd) {
            ad++;
        }
        String theme = activity.getState().themeName;
        // The ad row may sit past the laid-out width, so the list is scrolled and laid out again
        // before its holder is looked up.
        themes.scrollToPosition(ad);
        laidOut(themes).findViewHolderForAdapterPosition(ad).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("listing=cross_slideshow"));
        // Tapping the ad opens the store and leaves the editor's current theme as it was.
        assertEquals(theme, activity.getState().themeName);
    }

    /** The theme's apply at the start (EditLoadTask) takes the preview back to its start; it plays on, as with no theme. */
    @Test
    public void openedFromAThemeTheEditorMarksThatThemesRowAndPlays() throws Exception {
        // The theme screens hand the picked one on.
        homeThemeHistory();
        // The theme name arrives as an extra. The theme manager's lastKey is set only once the
        // theme has been applied, so the test waits for that.
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, threePhotos().putExtra("EXTRA_THEME_SELECTED_NAME", "love_2")).setup().get();
        await(() -> activity.getThemeManager().lastKey != null);
        assertTrue(activity.getPlayer().isPlaying());
        menuRow(activity, activity.getString(R.string.theme_edit)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView themes = laidOut(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvTheme);
        java.util.List<unnamed.FilterItem> items = (java.util.List<unnamed.FilterItem>) ((unnamed.ThemeEditAdapter) themes.getAdapter()).items;
        // Exactly one row is selected, and it is love_2, so no default theme stays marked
        // alongside it.
        java.util.List<String> marked = items.stream().filter(unnamed.FilterItem::isSelected).map(item -> item.name).collect(java.util.stream.Collectors.toList());
        assertEquals(java.util.List.of("love_2"), marked);
        assertEquals("love_2", activity.getState().themeName);
    }
}
