/*
 * Robolectric tests drive the preview screen opened on a small stand-alone video file: they tap
 * rows of its make-more and share lists, its home and full-screen buttons, then check the intents
 * it starts, whether it finishes, its dialogs, its toasts and its banner slot. Each test builds
 * its own preview through the preview helper. That helper writes the file under
 * MediaFileUtils.outputDir and points external storage above it. clickRow lays a list out by hand
 * so its rows exist. idle drains the main looper so work a click posted has run before anything is
 * asserted.
 */
package com.jalnorex.slideshow.features.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.review.ReviewManager;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.ai_studio.AIStudioActivity;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.EditActivityTest;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditVideoBinding;
import unnamed.MediaFileUtils;
import unnamed.PrefsStore;

import java.io.File;
import java.io.FileOutputStream;
import hoststandin.Shown;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Runs every task queued so far on the main looper; without it, handlers and posts scheduled
     * by a click or a result would not have run when the assertions read the screen.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Registers a bare package with the shadow package manager so lookups by its name succeed; the
     * package declares no activities, which the test with activity checking on relies on.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(ApplicationProvider.<Application>getApplicationContext().getPackageManager()).installPackage(info);
    }

    /** Opens the preview on a saved video in the app's folder, as the render's done button does. */
    private static ActivityController<PreviewActivity> preview() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File video = new File(MediaFileUtils.outputDir, "V9Show_2.mp4");
        // The storage root is set three directories above the file, so the output folder sits two
        // levels below it; shared paths are then built relative to that root.
        ShadowEnvironment.setExternalStorageDirectory(video.getParentFile().getParentFile().getParentFile().toPath());
        video.getParentFile().mkdirs();
        // Sixteen zero bytes make the file exist and be non-empty; nothing here needs it to decode
        // as a real video.
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[16]);
        }
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("EXTRA_VIDEO_PATH", video.getAbsolutePath());
        // setup() takes the activity through create, start, resume and visible, so the returned
        // preview is fully laid out and interactive.
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup();
    }

    private static void clickRow(PreviewActivity preview, int listId, int position) {
        RecyclerView list = preview.findViewById(listId);
        // A RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition returns null. A row outside the 1000 by 300
        // area would still be null and the click would throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void theMakeMoreToolsGoBackToTheEditorTabOrToTheAiStudio() throws Exception {
        // The editor stays under the render and the preview; the frame tool brings it back.
        ActivityController<EditActivity> editor = Robolectric.buildActivity(EditActivity.class, EditActivityTest.threePhotos()).setup();
        // The editor controller stays alive, standing in for the activity left under the render
        // and the preview.
        PreviewActivity preview = preview().get();
        clickRow(preview, R.id.rcvMakeMore, preview.toolFrameId);
        Intent edit = shadowOf(preview).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(preview.isFinishing());
        // CLEAR_TOP with SINGLE_TOP: the system hands the intent to the editor in the back stack.
        assertTrue((edit.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        // Robolectric does not route the intent by itself, so it is handed to the existing editor
        // controller, as the system does for SINGLE_TOP.
        editor.newIntent(edit);
        idle();
        EditActivity activity = editor.get();
        assertFalse(activity.isFinishing());
        // Three comes from the three photos the editor was built with, showing the same editor
        // instance came back with its state intact.
        assertEquals(3, activity.getState().photoCount);
        assertTrue(activity.getEditMenu().frameItem.selected);
        assertEquals(View.VISIBLE, ((EditVideoBinding) activity.getBinding()).layoutMenuEdit.rcvListFrame.getVisibility());

        // A second preview on the same file checks the other kind of tool: instead of returning to
        // the editor, it opens the AI studio with the flag marking a start from the preview.
        PreviewActivity again = preview().get();
        clickRow(again, R.id.rcvMakeMore, again.toolAiStudioId);
        Intent studio = shadowOf(again).getNextStartedActivity();
        assertEquals(AIStudioActivity.class.getName(), studio.getComponent().getClassName());
        assertTrue(studio.getBooleanExtra("EXTRA_FROM_PREVIEW_RATE", false));
    }

    /** A free user's preview shows its banner under the video; a paying user's slot hides. */
    @Test
    public void aFreeUsersPreviewShowsTheBannerAndAPayingOnesHidesIt() throws Exception {
        PreviewActivity free = preview().get();
        idle();
        // The free preview needs idle() first so the banner's load has completed before isLoaded()
        // is checked.
        assertTrue(free.bannerAd.isLoaded());
        assertEquals(View.VISIBLE, free.findViewById(R.id.llAds).getVisibility());
        // The purchase flag is stored before the second preview is created, so that preview reads
        // it when it sets up its ad slot.
        new PrefsStore(free).putBoolean("PREFS_PURCHASED", true);
        PreviewActivity paid = preview().get();
        idle();
        assertEquals(View.GONE, paid.findViewById(R.id.llAds).getVisibility());
    }

    @Test
    public void homeGoesBackToTheMainScreenThatTheSettingPicks() throws Exception {
        // Stored before the preview exists, so the home button picks the new main screen.
        new PrefsStore(ApplicationProvider.getApplicationContext()).putBoolean("is_new_main", true);
        PreviewActivity preview = preview().get();
        preview.findViewById(R.id.btnHome).performClick();
        idle();
        Intent home = shadowOf(preview).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), home.getComponent().getClassName());
        // The main screen under the editor is brought back, not started again.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                home.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aCrossAppToolOpensTheStoreUntilTheAppIsThereThenItsDialog() throws Exception {
        PreviewActivity preview = preview().get();
        clickRow(preview, R.id.rcvMakeMore, preview.toolTextId);
        // With the package absent, the first tap starts a VIEW intent on the store listing for it.
        Intent store = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.obrinex.textonphoto.quotecreator&listing=slideshow"), store.getData());

        install("com.obrinex.textonphoto.quotecreator");
        // The same row tapped after install shows the cross-app dialog instead of starting
        // anything.
        clickRow(preview, R.id.rcvMakeMore, preview.toolTextId);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.txt_cross_title);
        assertEquals("Text on Photo", title.getText().toString());
    }

    @Test
    public void fullScreenOpensTheVideoWhereItPlays() throws Exception {
        PreviewActivity preview = preview().get();
        Shown.tappable(preview.findViewById(R.id.imgFull)).performClick();
        // The full-screen player is started for a result, so it is read from the for-result queue.
        Intent full = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(ViewOneVideoFullActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(preview.videoPath, full.getStringExtra("EXTRA_VIDEO_PATH_PREVIEW"));
        // Collapsed there, the preview goes on from the position the player reached; deleted there, the preview closes.
        shadowOf(preview).receiveResult(full, android.app.Activity.RESULT_OK, new Intent().putExtra("EXTRA_VIDEO_SECOND_PLAYING", 1500L));
        assertEquals(1500L, preview.player.getCurrentPosition());
        assertFalse(preview.isFinishing());
        // A RESULT_OK with no data intent is the deleted case, which closes the preview.
        shadowOf(preview).receiveResult(full, android.app.Activity.RESULT_OK, null);
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aListedAppGetsTheVideoAndTheReturnAsksForAReview() throws Exception {
        // Installed before the preview is built, so the share list includes it; row 0 is the
        // system share sheet, so the app lands at row 1.
        install("com.whatsapp");
        ActivityController<PreviewActivity> controller = preview();
        PreviewActivity preview = controller.get();
        // The system share sheet, then the installed app.
        clickRow(preview, R.id.rcvAppShare, 1);
        Intent send = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("/external/DCIM/Slide_Show/V9Show_2.mp4", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // Pausing and resuming stands in for leaving to the other app and coming back; the review
        // flow is launched on that return.
        controller.pause().resume();
        idle();
        assertSame(preview, ReviewManager.lastLaunchedFrom);
    }

    @Test
    public void aListedAppThatCannotTakeTheVideoIsReportedNotInstalled() throws Exception {
        install("com.whatsapp");
        PreviewActivity preview = preview().get();
        // The package is there, but no screen of it takes a shared video.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).checkActivities(true);
        clickRow(preview, R.id.rcvAppShare, 1);
        assertEquals(preview.getString(R.string.not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoEditorBelowAToolOpensOneOnTheRendersPhotos() throws Exception {
        // A render that no editor started (as a create-for-you save starts it), then its done.
        RenderActivity render = RenderTest.render(ApplicationProvider.getApplicationContext());
        render.findViewById(R.id.txt_done).performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(render).getNextStartedActivity()).setup().get();
        clickRow(preview, R.id.rcvMakeMore, preview.toolEffectId);
        // With no editor below, the effect tool starts a fresh editor from an intent carrying the
        // render's photos, here three.
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        idle();
        assertFalse(editor.isFinishing());
        assertEquals(3, editor.getState().photoCount);
        assertTrue(editor.getEditMenu().effectItem.selected);
        assertEquals(View.VISIBLE, ((EditVideoBinding) editor.getBinding()).layoutMenuEdit.containerOne.getVisibility());
    }
}
