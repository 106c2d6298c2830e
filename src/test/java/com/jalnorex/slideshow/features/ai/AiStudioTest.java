package com.jalnorex.slideshow.features.ai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.AiStudioBinding;

/** The AI studio against the local replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AiStudioTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("PREFS_PW", "local-server-pw").apply();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStudioTabListsTheServersTemplatesAndOpensOne() throws Exception {
        // The main screen opens on its AI studio tab when asked to (EXTRA_OPEN_TAB).
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), NewMainActivity.class).putExtra("EXTRA_OPEN_TAB", 1);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = ((AiStudioBinding) main.aiStudioFragment.binding).rvTemplates;
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoAIDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The classic main screen's AI row (remote config main_version_ui 1) opens the studio screen, which lists the server's templates; a template opens its details. */
    @Test
    public void theMainScreensAiTemplateOpensTheStudioScreenWithTheServersTemplates() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("main_version_ui", "1").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView row = main.findViewById(R.id.aiTemplateList);
        row.measure(0, 0);
        row.layout(0, 0, 1000, 400);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AIStudioActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AI_VIDEO", next.getStringExtra("EXTRA_ID_AI_CATEGORY"));

        AIStudioActivity studio = Robolectric.buildActivity(AIStudioActivity.class, next).setup().get();
        RecyclerView grid = ((AiStudioBinding) studio.getBinding()).recyclerView;
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(studio).getNextStartedActivity();
        assertEquals(VideoAIDetailsActivity.class.getName(), details.getComponent().getClassName());
    }
}
