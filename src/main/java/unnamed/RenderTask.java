/*
 * Runnable that runs one of four RenderActivity steps, chosen by the $type tag. Type 0 switches
 * the screen from the loading state to the congratulations view, unless the render was cancelled.
 * Type 1 ends the render as failed. Type 2 loads the interstitial ad, and every other tag loads
 * the banner ad.
 */
package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.CreateForYouRenderedIdsKt;
import com.jalnorex.slideshow.features.render.RenderActivity;

public final class RenderTask implements Runnable {
    public final byte $type;
    public final RenderActivity activity;

    public RenderTask(RenderActivity activity, byte $type) {
        this.$type = $type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte $type = this.$type;
        RenderActivity activity = this.activity;
        switch ($type) {
            case 0:
                int i = RenderActivity.statusCode;
                // The loading animation and text are hidden even when the render was cancelled.
                LottieAnimationView animation = ((RenderActivityBinding) activity.getBinding()).lottieLoading;
                animation.getClass();
                ViewAnimHelper.hide(animation);
                AppCompatTextView view = ((RenderActivityBinding) activity.getBinding()).tvLoading;
                view.getClass();
                ViewAnimHelper.hide(view);
                // A cancelled render skips every completion step below.
                if (!activity.isRenderCancelled) {
                    activity.isRenderCompleted = true;
                    // A create-for-you render carries its id in the intent; that id is stored as
                    // rendered.
                    String it = activity.getIntent().getStringExtra("EXTRA_CREATE_FOR_YOU_RENDER_ID");
                    if (it != null) {
                        CreateForYouRenderedIdsKt.markCreateForYouRendered(activity.getAppContext(), it);
                    }
                    ((RenderActivityBinding) activity.getBinding()).lottieLoading.setVisibility(View.GONE);
                    Dialog dialog = activity.progressDialog;
                    // Dismisses only a showing dialog and only while the activity is alive. Any
                    // exception is reported to Crashlytics instead of crashing the completion
                    // flow.
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            if (activity.isActivityAlive()) {
                                Dialog it2 = activity.progressDialog;
                                if (it2 != null) {
                                    it2.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                    // The congrats container fades in and is then made visible.
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.anim_fade_in);
                    ((RenderActivityBinding) activity.getBinding()).congratsLayout.container.startAnimation(anim);
                    RelativeLayout relativeLayout = ((RenderActivityBinding) activity.getBinding()).congratsLayout.container;
                    relativeLayout.getClass();
                    ViewAnimHelper.setVisible(relativeLayout);
                    View container = ((RenderActivityBinding) activity.getBinding()).rootView;
                    container.getClass();
                    // The window again fits system windows, and the insets controller then hides
                    // the system bars.
                    WindowUtils.setDecorFits(activity.getWindow(), true);
                    Window window = activity.getWindow();
                    WindowInsetsControllerCompat insetsController2 = new WindowInsetsControllerCompat(window, container);
                    insetsController2.hide(7);
                    // A render opened from the completion notification skips onRenderSuccess and
                    // the Congrats_Show event. They fire only when the flag is absent or false.
                    if (!activity.getIntent().getBooleanExtra("EXTRA_DONE_RENDER_FROM_NOTIFY", false)) {
                        activity.onRenderSuccess();
                        Analytics.logEvent(new AnalyticsEvent2(new Bundle(), "Congrats_Show"));
                    }
                }
                return;
            case 1:
                // The encoder did not start: the render ends as failed.
                activity.onRenderFinished(null, false);
                return;
            case 2:
                ViewAdsHelper.loadInterstitialAd(activity);
                return;
            default:
                ViewAdsHelper.loadBannerAd(activity);
                return;
        }
    }
}
