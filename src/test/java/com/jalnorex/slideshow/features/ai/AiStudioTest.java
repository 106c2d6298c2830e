/*
 * Robolectric tests drive the AI studio screens against a LocalServer started before each test
 * from the files in stubs/server-data and stopped after it. setUp publishes the server's URL as a
 * system property and writes a preference before any activity is built. Individual tests add more
 * "PREFS" entries, such as the maintenance flag or main_version_ui, to choose which behaviour the
 * app shows, then build activities. waitFor pumps the main looper while server responses arrive.
 * tapFirstTemplate is shared by the first two tests and leaves the click's results pending on the
 * returned activity.
 */
package com.jalnorex.slideshow.features.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CategoryAIStudio;
import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.paywall.paywall_one.PaywallOneActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

import hoststandin.Shown;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

import unnamed.AiStudioBinding;
import unnamed.MaintenanceDialog;
import unnamed.RecyclerAdapter;
import unnamed.TemplateItem;

/** The AI studio against the local replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AiStudioTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // The base URL is read back from the running server instead of being fixed, so the
        // property below always matches whatever address it bound.
        server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        // apply() updates the in-memory preferences at once, so activities built later in the test
        // already see this entry.
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("PREFS_PW", "local-server-pw").apply();
    }

    @After
    public void tearDown() {
        // Running in @After stops the server even when a test fails, so each test starts against a
        // new one.
        server.stop();
    }

    /**
     * Polls up to 500 rounds of about 10 ms, roughly five seconds. It does not fail on timeout;
     * the caller's next assertion does.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Idling runs callbacks that network responses posted to the main thread, and the
            // sleep gives background threads time to deliver them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle flushes work posted after the last check turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tabbed main screen, its AI studio tab picked in the bottom bar, its first template tapped once the server's list is in. */
    private static NewMainActivity tapFirstTemplate() throws InterruptedException {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_ai_studio);
        // Idling lets the tab switch finish before the fragment's binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = ((AiStudioBinding) main.aiStudioFragment.binding).rvTemplates;
        // The adapter can still be null until the list arrives, so it is null-checked before it is
        // counted.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // The server data yields three templates.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Robolectric does not lay out the list by itself. Without measure and layout, no view
        // holder is bound and findViewHolderForAdapterPosition(0) returns null. measure(0, 0)
        // passes UNSPECIFIED specs.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idle so work posted by the click has run before callers inspect started activities or
        // dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The studio tab lists the server's templates; one opens its details, which send a user who has not paid to the paywall. */
    @Test
    public void theStudioTabListsTheServersTemplatesAndOpensOne() throws Exception {
        // The shadow records the intent the click started instead of launching it.
        Intent next = shadowOf(tapFirstTemplate()).getNextStartedActivity();
        assertEquals(VideoAIDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building with the same intent carries its extras into the details screen.
        VideoAIDetailsActivity details = Robolectric.buildActivity(VideoAIDetailsActivity.class, next).setup().get();
        // The paywall is started during setup with no further input, because no payment is
        // recorded.
        Intent paywall = shadowOf(details).getNextStartedActivity();
        assertEquals(PaywallOneActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals("AIDetails", paywall.getStringExtra("EXTRA_IAP_SCREEN"));
    }

    /** While remote config marks the AI feature under maintenance, a template opens the maintenance dialog, not its details. */
    @Test
    public void aTemplateUnderMaintenanceOpensTheMaintenanceDialog() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Written before the helper builds the activity, so the flag is present when the template
        // is tapped.
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("config_ai_feature", "{\"is_under_maintaining\":true}").apply();
        NewMainActivity main = tapFirstTemplate();
        // Null means the click started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaintenanceDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Its OK closes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        // Idle lets the dismissal take effect before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The classic main screen's AI row (remote config main_version_ui 1) opens the studio screen, which lists the server's templates; a template opens its details. */
    @Test
    public void theMainScreensAiTemplateOpensTheStudioScreenWithTheServersTemplates() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Stored before MainActivity is built, so its UI version is chosen from this value.
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("main_version_ui", "1").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView row = main.findViewById(R.id.aiTemplateList);
        row.measure(0, 0);
        // A 400-pixel height is enough for the row's first item to be laid out and bound.
        row.layout(0, 0, 1000, 400);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AIStudioActivity.class.getName(), next.getComponent().getClassName());
        // The click passes the AI video category id to the studio screen.
        assertEquals("AI_VIDEO", next.getStringExtra("EXTRA_ID_AI_CATEGORY"));

        AIStudioActivity studio = Robolectric.buildActivity(AIStudioActivity.class, next).setup().get();
        RecyclerView grid = ((AiStudioBinding) studio.getBinding()).recyclerView;
        // No null check here, since this test counts the items once the adapter exists.
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is a template, because the ad follows the second item.
        android.view.View first = Shown.tappable(grid.findViewHolderForAdapterPosition(0).itemView);
        // The three templates, with an inline ad after the second for a user who has not paid.
        assertEquals(4, grid.getAdapter().getItemCount());
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(studio).getNextStartedActivity();
        assertEquals(VideoAIDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    /** On the studio screen, the AI photo tab lists only the server's photo templates, and the tab is marked. */
    @Test
    public void theStudioScreensPhotoTabListsThePhotoTemplates() throws Exception {
        // Started without an intent, so no category extra is supplied.
        AIStudioActivity studio = Robolectric.buildActivity(AIStudioActivity.class).setup().get();
        AiStudioBinding binding = (AiStudioBinding) studio.getBinding();
        waitFor(() -> binding.recyclerView.getAdapter().getItemCount() > 0);
        // Child 2 of the category list is the tab whose selection is checked below.
        Shown.tappable(binding.rvCategories.getChildAt(2)).performClick();
        // Waiting for exactly one item shows the list was filtered down from the full set.
        waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 1);
        // Raw casts reach the adapter's backing list directly.
        ArrayList shown = (ArrayList) ((RecyclerAdapter) binding.recyclerView.getAdapter()).items;
        assertEquals("image", ((TemplateItem) shown.get(0)).item.getType());
        // Index 2 in the selector's categories matches the tapped child 2.
        assertTrue(((CategoryAIStudio) studio.tabSelector.categories.get(2)).isSelected());
        // The return value is unused; the call needs a bound holder at position 0.
        Shown.tappable(binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
    }
}
