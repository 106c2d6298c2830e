package com.jalnorex.slideshow.features.about_us;

import unnamed.AiDialog;
import unnamed.BaseActivity;

/**
 * The about screen, opened from the settings. It keeps BaseActivity's own layout (activity_about_us,
 * ActivityAboutUsBinding) with its theme, edge-to-edge and ad handling; aiDialog is its open coupon
 * dialog, whose server errors DispatchLambda2 shows.
 */
public final class AboutUsActivity extends BaseActivity {
    public static int staticMarker;

    public AiDialog aiDialog;

    public final boolean isScreenActive() {
        return isActivityAlive();
    }
}
