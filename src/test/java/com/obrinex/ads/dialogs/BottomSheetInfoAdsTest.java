/*
 * Shows BottomSheetInfoAds over a bare Robolectric activity. Tapping remove-ads passes the click
 * to the EcoInfoAdsCallback once and closes the sheet. The about-ads text and icon start a browser
 * view of the policy page only when some activity resolves that intent, and neither of them calls
 * the callback.
 */
package com.obrinex.ads.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obrinex.ads.EcoInfoAdsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetInfoAdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Counts calls to onRemoveAllAdsClicked; JUnit builds a new instance for each test, so the
     * count starts at zero.
     */
    private int removeClicks;
    private final BottomSheetInfoAds sheet = new BottomSheetInfoAds(activity, new EcoInfoAdsCallback() {
        @Override
        public void onRemoveAllAdsClicked() {
            removeClicks++;
        }
    });

    @Test
    public void removeAdsClosesTheSheetAndHandsOnToTheScreen() {
        sheet.show();
        sheet.getBinding().tvRemoveAds.performClick();
        // Idling the main looper runs any posted work before the sheet's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, removeClicks);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aboutThisAdOpensTheHouseAdPolicyOnlyWhereABrowserIs() {
        sheet.show();
        sheet.getBinding().tvAboutAds.performClick();
        // With no browser registered, the tap starts nothing.
        assertTrue(shadowOf(activity.getApplication()).getNextStartedActivity() == null);

        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://policy.appmaker.example/inhouse-ads"));
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity for this exact VIEW intent, so the policy link now resolves.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        sheet.show();
        sheet.getBinding().ivAboutAds.performClick();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        // Only the URI of the started intent is compared.
        assertEquals(view.getData(), started.getData());
        assertEquals(0, removeClicks);
    }
}
