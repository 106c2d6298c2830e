package com.jalnorex.slideshow.features.edit;

import static com.jalnorex.slideshow.features.edit.EditActivityTest.menuRow;
import static com.jalnorex.slideshow.features.edit.EditActivityTest.openWithThreePhotos;
import static com.jalnorex.slideshow.features.library.LibraryActivityTest.drag;
import static com.jalnorex.slideshow.features.library.LibraryActivityTest.laidOut;
import static hoststandin.Shown.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Image;
import com.jalnorex.slideshow.features.order.ReorderImageActivity;
import com.jalnorex.slideshow.features.render.RenderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.EditVideoBinding;
import unnamed.HighQualityPaywallDialog;
import unnamed.SlideshowEditBinding;

/** The editor's menu panels, the reorder round trip, and the save's duration limit. */
@RunWith(RobolectricTestRunner.class)
public class EditMenuAndSaveTest {

    /**
     * This runs every task posted to the main looper, so a tap's effects are visible before the
     * next assert.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A picked song's length is read through the app's FileProvider, which keeps the roots it first
     * saw (this test's folders) in a static cache for the whole run; later tests have other folders.
     */
    @After
    public void forgetTheFileProvidersRoots() throws Exception {
        // sCache is a private static map in FileProvider, so it is reached by reflection. It is
        // cleared while holding the map's own lock.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((Map<?, ?>) cache.get(null)).clear();
        }
    }

    @After
    public void emptyTheStore() {
        BillingStandIn.reset();
    }

    @Test
    public void eachMenuItemOpensItsOwnPanelAlone() {
        EditActivity activity = openWithThreePhotos();
        SlideshowEditBinding menu = ((EditVideoBinding) activity.getBinding()).layoutMenuEdit;
        // The map pairs each menu title with the view its panel should show. The insertion order
        // is the order in which the rows get tapped.
        Map<Integer, View> panels = new LinkedHashMap<>();
        panels.put(R.string.media, menu.layoutPhoto);
        panels.put(R.string.theme_edit, menu.containerFour);
        panels.put(R.string.music_title, menu.layoutMusicCustom);
        panels.put(R.string.transition, menu.containerFive);
        panels.put(R.string.effect, menu.containerOne);
        panels.put(R.string.frame, menu.containerThree);
        panels.put(R.string.filter, menu.containerTwo);
        panels.put(R.string.ratio, menu.bannerContainerEdit);
        panels.put(R.string.menu_text, menu.clText);
        panels.put(R.string.duration, menu.llBottom);
        panels.put(R.string.quality, menu.bannerContainerImage);
        // The map size must equal the menu's item count, so no menu row goes untested.
        assertEquals(panels.size(), menu.rcvMenuEdit.getAdapter().getItemCount());
        for (Map.Entry<Integer, View> item : panels.entrySet()) {
            menuRow(activity, activity.getString(item.getKey())).performClick();
            idle();
            for (Map.Entry<Integer, View> other : panels.entrySet()) {
                // After each tap, only the tapped item's panel is VISIBLE and every other panel is
                // GONE. The message names the tapped item and the panel that was wrong.
                assertEquals(activity.getString(item.getKey()) + " shows " + activity.getString(other.getKey()),
                        other == item ? View.VISIBLE : View.GONE, other.getValue().getVisibility());
            }
        }
    }

    private static List<String> pagePaths(EditActivity activity) {
        List<String> paths = new ArrayList<>();
        // The renderer's pages hold the paths in play order, which shows the new order reached the
        // renderer and not just the state.
        for (Object page : activity.getRenderer().pages) {
            paths.add(((unnamed.Page) page).path);
        }
        return paths;
    }

    @Test
    public void photosReorderedOnTheReorderScreenPlayInTheirNewOrder() {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.media)).performClick();
        idle();
        tappable(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.btnEdit).performClick();
        idle();
        Intent toReorder = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReorderImageActivity.class.getName(), toReorder.getComponent().getClassName());

        // The reorder screen is built from the exact intent the editor sent, as the system would
        // launch it.
        ReorderImageActivity reorder = Robolectric.buildActivity(ReorderImageActivity.class, toReorder).setup().get();
        // A free user's inline banner fills the slot under the grid.
        idle();
        // The banner has to load after the idle for a free user, and its slot is then shown.
        assertTrue(reorder.bannerAd.isLoaded());
        assertEquals(View.VISIBLE, reorder.findViewById(R.id.layoutAds).getVisibility());
        // The first photo is dragged to the last place.
        drag(laidOut(reorder, R.id.rcv_image), 0, 2);
        reorder.findViewById(R.id.btn_done).performClick();
        idle();
        // The reorder screen's own result code and intent are handed back on the editor's original
        // request.
        shadowOf(activity).receiveResult(toReorder, shadowOf(reorder).getResultCode(), shadowOf(reorder).getResultIntent());

        List<String> order = Arrays.asList("/sdcard/DCIM/2.jpg", "/sdcard/DCIM/3.jpg", "/sdcard/DCIM/1.jpg");
        assertEquals(order, activity.getState().photoPaths);
        assertEquals(order, pagePaths(activity));
        assertEquals(3, activity.getState().photoCount);
    }

    /** A library launch with the given number of photos and seconds per photo. */
    private static EditActivity openWith(int photos, int seconds) {
        // This builds the same library launch as threePhotos, but with any number of photos and an
        // explicit seconds-per-photo extra.
        ArrayList<Image> images = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 1; i <= photos; i++) {
            images.add(new Image("/sdcard/DCIM/" + i + ".jpg", i));
            paths.add("/sdcard/DCIM/" + i + ".jpg");
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditActivity.class)
                .putParcelableArrayListExtra("INTENT_SELECTED_PHOTO", images)
                .putStringArrayListExtra("EXTRA_LIST_SELECTED_PHOTO_PATH", paths)
                .putExtra("EXTRA_DURATION_FRAMES", seconds)
                .putExtra("EXTRA_FROM_LIB", true);
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    @Test
    public void aShowOverFiveMinutesIsNotSavedAndTheEditorWarns() {
        // 40 photos of 8 s (a free duration) make 320 s.
        EditActivity activity = openWith(40, 8);
        // 40 × 8 = 320 s, which is over 300 s, so the save must be refused.
        assertEquals(320, activity.getState().totalFrames);
        tappable(activity.findViewById(R.id.imgSave)).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        EditVideoBinding binding = (EditVideoBinding) activity.getBinding();
        // The save shows the warning layout instead of starting the render.
        assertEquals(View.VISIBLE, binding.layoutWarring.getVisibility());
        assertEquals(activity.getString(R.string.warring_time_render),
                ((TextView) activity.findViewById(R.id.txt_content_warning)).getText().toString());
        // A tap on the warning puts it away.
        tappable(binding.layoutWarring).performClick();
        idle();
        assertEquals(View.GONE, binding.layoutWarring.getVisibility());
    }

    /** The remote config's daily count of HD offers is one, and the store lists the offer's plan (without its price the sheet closes: the load failure). */
    private static void offerHdOncePerDay() {
        // putInt takes the value first. The value 1 allows one HD offer per day.
        new unnamed.PrefsStore(ApplicationProvider.getApplicationContext()).putInt(1, "value_number_export_high_quality");
        // The product gives the offer sheet a plan with a price. Without it the sheet's load would
        // fail and close.
        BillingStandIn.addProduct("sub_1week_7days_399_2024", BillingClient.ProductType.SUBS,
                new ProductDetails.PricingPhase("$3.99", 3_990_000, "USD", "P1W", 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING));
    }

    @Test
    public void theHdOfferMeetsTheSaveOnlyAsOftenAsTheDailyQuotaAllows() {
        offerHdOncePerDay();
        EditActivity activity = openWithThreePhotos();
        tappable(activity.findViewById(R.id.imgSave)).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The offer is a fragment tagged "ExportHigh", shown instead of starting the render.
        HighQualityPaywallDialog offer = (HighQualityPaywallDialog) activity.getSupportFragmentManager().findFragmentByTag("ExportHigh");
        assertNotNull(offer);
        // "Export" keeps the quality chosen and goes on to the render.
        offer.binding.llExport.performClick();
        idle();
        Intent render = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenderActivity.class.getName(), render.getComponent().getClassName());
        assertEquals(720, render.getIntExtra("EXTRA_VIDEO_RESO", 0));

        // Today's one offer is used: the next save goes straight to the render.
        tappable(activity.findViewById(R.id.imgSave)).performClick();
        idle();
        assertEquals(RenderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The HD offer's continue asks the store first: a user who owns the plan already (restored when the offer opened) gets the HD render, with no new purchase. */
    @Test
    public void theHdOffersContinueForAnOwnedPlanRendersInHd() {
        offerHdOncePerDay();
        EditActivity activity = openWithThreePhotos();
        // The purchase is stored after the editor opens but before the save, so it is found by the
        // restore that runs when the offer opens.
        BillingStandIn.setPurchase("sub_1week_7days_399_2024");
        tappable(activity.findViewById(R.id.imgSave)).performClick();
        idle();
        HighQualityPaywallDialog offer = (HighQualityPaywallDialog) activity.getSupportFragmentManager().findFragmentByTag("ExportHigh");
        // Continue finds the owned plan and renders at 1080 without a new purchase.
        offer.binding.btnContinue.performClick();
        idle();
        Intent render = shadowOf(activity).getNextStartedActivity();
        assertEquals(RenderActivity.class.getName(), render.getComponent().getClassName());
        assertEquals(1080, render.getIntExtra("EXTRA_VIDEO_RESO", 0));
    }

    @Test
    public void backAsksToSaveOrQuit() {
        EditActivity activity = openWithThreePhotos();
        // The toolbar's back: save goes on to the render.
        tappable(activity.findViewById(R.id.btn_back_edit)).performClick();
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof unnamed.ConfirmationDialog && dialog.isShowing());
        // Its content comes in a moment after the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.save_dialog_container).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.save_dialog_processing).getVisibility());
        assertEquals(activity.getString(R.string.save_your_changes),
                ((TextView) dialog.findViewById(R.id.save_dialog_title)).getText().toString());
        // The right button is save. It starts the render and leaves the editor open.
        dialog.findViewById(R.id.save_dialog_right).performClick();
        idle();
        assertEquals(RenderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // The back key: quit leaves the editor without a render.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The left button is quit. It finishes the editor and starts nothing.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.save_dialog_left).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
