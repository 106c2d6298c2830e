package com.jalnorex.slideshow.features.edit;

import static com.jalnorex.slideshow.features.edit.EditActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


import com.android.billingclient.api.BillingStandIn;
import com.google.android.gms.ads.AdStandIn;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import unnamed.EditVideoBinding;
import unnamed.PrefsStore;

/** The editor's rewarded ad: a tap on the watermark offers its removal for an ad (remote config "reward_edit_config"). */
@RunWith(RobolectricTestRunner.class)
public class EditRewardTest {
    @Before
    public void remoteConfig() {
        // What the remote config stores: a watermark on the preview, and the rewarded ad offered for it.
        PrefsStore prefs = KoinJavaComponent.get(PrefsStore.class);
        // commit() writes the values at once, so they are in place when the editor opens and reads
        // them.
        prefs.prefs.edit()
                .putString("watermark", "{\"isOld\":true,\"isNew\":false}")
                .putString("reward_edit_config", "{\"watermark\":1}")
                .commit();
    }

    @After
    public void reset() {
        // This undoes the changes some tests make, so each test starts with an ad that fills and
        // rewards 1.
        AdStandIn.fill = true;
        AdStandIn.rewardAmount = 1;
        BillingStandIn.reset();
    }

    private static EditActivity open() {
        EditActivity activity = EditActivityTest.openWithThreePhotos();
        // Idling lets the editor's start-up work finish before any view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View loadingScreen(EditActivity activity) {
        return ((EditVideoBinding) activity.getBinding()).layoutLoadingAds.clLoadAds;
    }

    @Test
    public void aWatchedAdRemovesTheWatermark() throws Exception {
        EditActivity activity = open();
        View watermark = activity.findViewById(R.id.clickable_image);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        // No ad was loaded yet: the wait finds none, the user is asked to try again while one loads.
        watermark.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.ad_not_ready_please_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, watermark.getVisibility());
        // The next tap shows the loaded ad; watched to the end, it takes the watermark away.
        watermark.performClick();
        // The reward arrives after the ad, so the test waits for the state flag.
        await(() -> activity.getState().removeWatermarkReward);
        assertTrue(activity.getState().removeWatermarkReward);
        assertEquals(View.GONE, watermark.getVisibility());
        assertEquals(View.GONE, loadingScreen(activity).getVisibility());
    }

    @Test
    public void anAdThatGrantsNothingLeavesTheWatermark() throws Exception {
        // An ad that grants 0 must not count as a reward.
        AdStandIn.rewardAmount = 0;
        EditActivity activity = open();
        View watermark = activity.findViewById(R.id.clickable_image);
        watermark.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        watermark.performClick();
        // The flag never turns true here, so the wait is on the reward job instead: it must exist
        // and have ended.
        await(() -> activity.rewardJob != null && !activity.rewardJob.isActive());
        assertFalse(activity.getState().removeWatermarkReward);
        assertEquals(View.VISIBLE, watermark.getVisibility());
    }

    @Test
    public void withNoAdToBeHadTheWatermarkStaysAndTheEditorGoesOn() throws Exception {
        AdStandIn.fill = false;
        EditActivity activity = open();
        View watermark = activity.findViewById(R.id.clickable_image);
        for (int tap = 0; tap < 2; tap++) {
            // The toast record is cleared on each pass, so the wait needs a new toast from this
            // tap and is not met by the one from the tap before.
            ShadowToast.reset();
            watermark.performClick();
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals(activity.getString(R.string.ad_not_ready_please_try_again), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.getState().removeWatermarkReward);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        // The loading cover is hidden again, and the activity is not finishing, so the editor
        // stays open.
        assertEquals(View.GONE, loadingScreen(activity).getVisibility());
        assertFalse(activity.isFinishing());
    }

    /**
     * A free user who quits waits on the loading cover for the editor's interstitial (its unit ids
     * are empty, so none ever fills), then leaves.
     */
    @Test
    public void quittingGoesThroughTheInterstitialBeforeLeaving() {
        EditActivity activity = open();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Robolectric's main-looper clock is moved 200 ms so that the quit dialog is shown before
        // its left button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.save_dialog_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, loadingScreen(activity).getVisibility());
        assertFalse(activity.interstitialShown);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPayingUserHasNoWatermarkToRemove() {
        EditActivityTest.payingUser();
        EditActivity activity = open();
        assertTrue(activity.isPremium());
        // For a paying user the watermark config's isOld is false, and the watermark view is gone.
        assertFalse(activity.getState().watermarkConfig.isOld);
        assertEquals(View.GONE, activity.findViewById(R.id.clickable_image).getVisibility());
    }
}
