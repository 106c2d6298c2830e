/*
 * Robolectric tests of the editor's online frames, effects, transitions and themes, served by a
 * LocalServer that is started on stubs/server-data before each test and stopped after it. The
 * server's base URL goes into the "server.url" system property, so the editor's later loads reach
 * it. The helpers open a panel through its menu row, tap the panel's last row (the load-more row)
 * and wait until the adapter holds more items than before. They then scan the adapter's own list
 * for a named item, scroll to it and tap it. The tests check the download dialog, the editor state
 * and the downloaded file on disk.
 */
package com.jalnorex.slideshow.features.edit;

import static com.jalnorex.slideshow.features.edit.EditActivityTest.await;
import static com.jalnorex.slideshow.features.edit.EditActivityTest.laidOut;
import static com.jalnorex.slideshow.features.edit.EditActivityTest.menuRow;
import static com.jalnorex.slideshow.features.edit.EditActivityTest.openWithThreePhotos;
import static com.jalnorex.slideshow.features.edit.EditActivityTest.proItemsAtSave;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.render.RenderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import unnamed.EditVideoBinding;

/** The online frames, effects, transitions and themes, listed and downloaded from the local server. */
@RunWith(RobolectricTestRunner.class)
public class EditOnlineItemsTest {

    /** The row of the named frame, scrolled into view. */
    private static RecyclerView.ViewHolder frameRow(RecyclerView list, String name) {
        // The adapter's frames list is read directly and searched by name; the first match wins,
        // and a name that is absent fails the test with an AssertionError.
        java.util.List<com.jalnorex.slideshow.data.model.Frame> frames = ((unnamed.FrameAdapter) list.getAdapter()).frames;
        for (int i = 0; i < frames.size(); i++) {
            if (name.equals(frames.get(i).getName())) {
                // A RecyclerView only has holders for rows it has laid out, so the row is scrolled
                // into view and laid out before its holder is looked up; without this the lookup
                // can return null.
                list.scrollToPosition(i);
                laidOut(list);
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        throw new AssertionError("no frame " + name);
    }

    /** Opens a panel and taps its load-more row: the online items come from the local server. */
    private static RecyclerView loadMoreOf(EditActivity activity, int menu, RecyclerView list) throws InterruptedException {
        // Frames and effects use layout_load_more as the load-more view; transitions pass
        // llLoadMore through the other overload.
        return loadMoreOf(activity, menu, list, R.id.layout_load_more);
    }

    private static RecyclerView loadMoreOf(EditActivity activity, int menu, RecyclerView list, int loadMoreView) throws InterruptedException {
        // The panel is opened and the main looper idled so that the panel's list is filled before
        // it is laid out.
        menuRow(activity, activity.getString(menu)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(list);
        // The load-more row is the adapter's last item: with 10 items it sits at position 9, and
        // the wait below ends once the count passes 10, meaning at least one server item was
        // added.
        int loadMore = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(loadMore);
        laidOut(list);
        // The tap goes to the given child view inside the row, not to the row itself.
        list.findViewHolderForAdapterPosition(loadMore).itemView.findViewById(loadMoreView).performClick();
        await(() -> list.getAdapter().getItemCount() > loadMore + 1);
        return list;
    }

    /** Loads the server's effects and taps the named one: it is downloaded, then applied. */
    private static void pickOnlineEffect(EditActivity activity, String name) throws InterruptedException {
        RecyclerView effects = loadMoreOf(activity, R.string.effect, ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvEffect);
        java.util.List<?> items = ((unnamed.EffectListAdapter) effects.getAdapter()).effects;
        int at = 0;
        // The scan has no bound: a name that is not in the list ends in an
        // IndexOutOfBoundsException from List.get.
        while (!name.equals(((com.jalnorex.slideshow.data.model.Effect) items.get(at)).getName())) {
            at++;
        }
        effects.scrollToPosition(at);
        laidOut(effects);
        effects.findViewHolderForAdapterPosition(at).itemView.performClick();
        // Idling runs the click's main-thread work, so the download dialog is already shown when
        // the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the server's transitions and taps the named one: it is downloaded, then applied. */
    private static void pickOnlineTransition(EditActivity activity, String name) throws InterruptedException {
        RecyclerView transitions = loadMoreOf(activity, R.string.transition, ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvTransition, R.id.llLoadMore);
        java.util.List<?> items = ((com.jalnorex.slideshow.features.edit.transition.TransitionAdapter) transitions.getAdapter()).getTransitions();
        int at = 0;
        while (!name.equals(((com.jalnorex.slideshow.data.model.Transition) items.get(at)).getName())) {
            at++;
        }
        transitions.scrollToPosition(at);
        laidOut(transitions);
        // Transitions are picked through their image view inside the row.
        transitions.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.img_transition).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns only once the editor state names the transition, so callers can check the state
        // at once.
        await(() -> name.equals(activity.getState().transitionName));
    }

    /**
     * Started anew for each test, so each test gets its own server instance.
     */
    private localserver.LocalServer server;

    /** Every test reads its online items from the local server. */
    @Before
    public void startServer() throws IOException, InterruptedException {
        EditActivityTest.noThemeHistory();
        // The server reads its listings and files from stubs/server-data.
        server = localserver.LocalServer.start(new java.io.File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        // The password preference is written before any editor is opened.
        ApplicationProvider.getApplicationContext().getSharedPreferences("PREFS", android.content.Context.MODE_PRIVATE)
                .edit().putString("PREFS_PW", "local-server-pw").apply();
    }

    @After
    public void stopServer() {
        server.stop();
        com.android.billingclient.api.BillingStandIn.reset();
    }

    @Test
    public void anOnlineFrameIsDownloadedFromTheServerAndGoesOverThePreview() throws Exception {
        EditActivity activity = openWithThreePhotos();
        RecyclerView frames = loadMoreOf(activity, R.string.frame, ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvListFrame);
        ((unnamed.FrameViewHolder) frameRow(frames, "img_xmas_frame_03")).binding.cvFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog seen right after the tap is the download dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof unnamed.DownloadDialog);
        // The dialog closing marks the end of the download; only then are the state and the file
        // checked.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("img_xmas_frame_03", activity.getState().selectedFrame.getName());
        // The frame's path in the state must point to a file that was really written to disk.
        assertTrue(new java.io.File(activity.getState().framePath).exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgFramePreview).getVisibility());
    }

    @Test
    public void anOnlineEffectIsDownloadedFromTheServerAndApplied() throws Exception {
        EditActivity activity = openWithThreePhotos();
        pickOnlineEffect(activity, "Snow");
        assertTrue(ShadowDialog.getLatestDialog() instanceof unnamed.DownloadDialog);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Snow", activity.getState().selectedEffect.getName());
        assertTrue(new java.io.File(activity.getState().effectPath).exists());
    }

    @Test
    public void anOnlineTransitionIsDownloadedFromTheServerAndApplied() throws Exception {
        EditActivity activity = openWithThreePhotos();
        pickOnlineTransition(activity, "wipe_left");
        assertEquals("wipe_left", activity.getState().transitionName);
        // The download dialog is the first one shown; the latest one is the save prompt below, so
        // index 0 is read instead of the latest dialog.
        android.app.Dialog download = ShadowDialog.getShownDialogs().get(0);
        assertTrue(download instanceof unnamed.DownloadDialog);
        assertFalse(download.isShowing());
        // Its frames lie in the transition's own folder, where the preview and the render read them.
        assertTrue(new java.io.File(activity.getFilesDir(), "transit/download/wipe_left/wipe_left_0.png").isFile());
        // A free user's first change asks whether to save it (the apply form of the save dialog).
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof unnamed.ConfirmationDialog && ask.isShowing());
        assertEquals(activity.getString(R.string.change_apply), ((TextView) ask.findViewById(R.id.save_dialog_title)).getText().toString());
    }

    /** The editor with the server's pro effect, frame and transition picked, each downloaded first. */
    private static EditActivity withTheServersProItems() throws InterruptedException {
        EditActivity activity = openWithThreePhotos();
        pickOnlineEffect(activity, "Gold_Sparkle");
        // Each pick waits for its item in the state before the next panel is opened, so the three
        // downloads happen one after another.
        await(() -> activity.getState().selectedEffect != null && "Gold_Sparkle".equals(activity.getState().selectedEffect.getName()));
        RecyclerView frames = loadMoreOf(activity, R.string.frame, ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvListFrame);
        ((unnamed.FrameViewHolder) frameRow(frames, "img_heart_frame_08")).binding.cvFrame.performClick();
        await(() -> activity.getState().selectedFrame != null && "img_heart_frame_08".equals(activity.getState().selectedFrame.getName()));
        pickOnlineTransition(activity, "circle_open");
        return activity;
    }

    @Test
    public void theServersProItemsStopAFreeUsersSaveButNotAPayers() throws Exception {
        EditActivity activity = withTheServersProItems();
        // The VIP dialog lists each pro choice of a free user.
        assertEquals(java.util.Arrays.asList(activity.getString(R.string.effect), activity.getString(R.string.transition),
                activity.getString(R.string.frame)), proItemsAtSave(activity));
        // For a free user no activity is started, so the render does not begin.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A second editor is opened after the switch, so the paying state is read at start-up.
        EditActivityTest.payingUser();
        EditActivity paid = withTheServersProItems();
        // No pro list comes back for the paying user, and the save goes straight on to
        // RenderActivity.
        assertNull(proItemsAtSave(paid));
        assertEquals(RenderActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineAnOnlineFrameIsNotFetchedAndTheEditorSaysSo() throws Exception {
        EditActivity activity = openWithThreePhotos();
        // The list is loaded while the network is still up; only then is the connection removed.
        RecyclerView frames = loadMoreOf(activity, R.string.frame, ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvListFrame);
        android.net.ConnectivityManager connectivity = activity.getSystemService(android.net.ConnectivityManager.class);
        // Both the active network info and the network list are cleared, so the tap finds no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).clearAllNetworks();
        ((unnamed.FrameViewHolder) frameRow(frames, "img_xmas_frame_03")).binding.cvFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // An EditDialog reports the missing connection, and no frame is selected.
        assertTrue(ShadowDialog.getLatestDialog() instanceof unnamed.EditDialog);
        assertNull(activity.getState().selectedFrame);
    }

    @Test
    public void onlineLoadsThatFailStopTheLoadMoreRowsSpinners() throws Exception {
        EditActivity activity = openWithThreePhotos();
        // This overrides the URL set in startServer after the editor is opened, so the later
        // online loads fail.
        System.setProperty("server.url", "http://127.0.0.1:9/");
        menuRow(activity, activity.getString(R.string.frame)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = laidOut(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvListFrame);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        laidOut(list);
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.layout_load_more).performClick();
        // The load-more row object is kept before the wait, so its flag can be read after the
        // failed load.
        com.jalnorex.slideshow.features.edit.retrofit.data.FrameLoadMore row = (com.jalnorex.slideshow.features.edit.retrofit.data.FrameLoadMore) ((unnamed.FrameAdapter) list.getAdapter()).frames.get(last);
        // The wait ends when the frame view model's load job is no longer active, whether or not
        // the load failed.
        await(() -> !activity.getFrameViewModel().loadJob.isActive());
        assertFalse(row.isLoading());

        // The transitions get no token from the server: their load-more row stops too.
        RecyclerView transitions = laidOut(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvTransition);
        menuRow(activity, activity.getString(R.string.transition)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(transitions);
        int loadMore = transitions.getAdapter().getItemCount() - 1;
        transitions.scrollToPosition(loadMore);
        laidOut(transitions);
        transitions.findViewHolderForAdapterPosition(loadMore).itemView.findViewById(R.id.llLoadMore).performClick();
        java.util.List<?> items = ((com.jalnorex.slideshow.features.edit.transition.TransitionAdapter) transitions.getAdapter()).getTransitions();
        // The list is re-read on each poll, and its last item, still the load-more row, must drop
        // its loadMore flag.
        await(() -> !((com.jalnorex.slideshow.features.edit.retrofit.data.TransitLoadMore) items.get(items.size() - 1)).loadMore);
        assertFalse(((com.jalnorex.slideshow.features.edit.retrofit.data.TransitLoadMore) items.get(items.size() - 1)).loadMore);
    }

    @Test
    public void theServersThemesJoinTheThemePanelAndOneIsPicked() throws Exception {
        EditActivity activity = openWithThreePhotos();
        menuRow(activity, activity.getString(R.string.theme_edit)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView themes = laidOut(((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvTheme);
        int loadMore = themes.getAdapter().getItemCount() - 1;
        themes.scrollToPosition(loadMore);
        laidOut(themes);
        // The theme load-more row takes the tap on its whole item view.
        themes.findViewHolderForAdapterPosition(loadMore).itemView.performClick();
        java.util.List<unnamed.FilterItem> items = (java.util.List<unnamed.FilterItem>) ((unnamed.ThemeEditAdapter) themes.getAdapter()).items;
        // The wait ends once the server's xmas_03 theme appears in the adapter's items.
        await(() -> items.stream().anyMatch(t -> "xmas_03".equals(t.name)));
        int xmas = 0;
        while (!"xmas_03".equals(items.get(xmas).name)) {
            xmas++;
        }
        // Once the themes are loaded, the load-more item is no longer last in the list.
        assertFalse(items.get(items.size() - 1) instanceof unnamed.ThemeLoadMoreItem);
        themes.scrollToPosition(xmas);
        laidOut(themes);
        themes.findViewHolderForAdapterPosition(xmas).itemView.performClick();
        // Picking a theme changes the state later, so the test waits for themeName before
        // asserting it.
        await(() -> "xmas_03".equals(activity.getState().themeName));
        assertEquals("xmas_03", activity.getState().themeName);
    }
}
