/*
 * Handles four buttons on the video result error screen as one callback chosen by kind. Kinds 0
 * and 2 log an event and move on through ErrorNavigator.openNext, kind 1 returns to the main
 * activity and closes this one, and any other kind calls finishScreen. For kinds 0 and 1, the
 * event name comes from the AIError1 family when the current message counts as sensitive content
 * and from AIError2 otherwise.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.view.View;

import com.jalnorex.slideshow.features.video_result_error.VideoResultErrorActivity;

public final class VideoResultErrorClickListener implements ClickHandler {
    public final byte kind;
    public final VideoResultErrorActivity activity;

    public VideoResultErrorClickListener(VideoResultErrorActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        VideoResultErrorActivity activity = this.activity;
        View it = (View) p1;
        switch (kind) {
            case 0: {
                // A null message skips the log, but the next screen is still opened.
                String message = (String) activity.messageData.getValue();
                if (message != null) {
                    if (VideoResultErrorActivity.isSensitiveContent(message)) {
                        activity.getAnalytics();
                        Analytics.logEvent("AIError1_Photo_Clicked");
                    } else {
                        activity.getAnalytics();
                        Analytics.logEvent("AIError2_Photo_Clicked");
                    }
                }
                ErrorNavigator.openNext(activity);
                return result;
            }
            case 1: {
                // A null message makes this click do nothing at all, not even navigation.
                String message = (String) activity.messageData.getValue();
                if (message != null) {
                    if (VideoResultErrorActivity.isSensitiveContent(message)) {
                        activity.getAnalytics();
                        Analytics.logEvent("AIError1_Home_Clicked");
                    } else {
                        activity.getAnalytics();
                        Analytics.logEvent("AIError2_Home_Clicked");
                    }
                    // The main activity class is chosen from the activity's prefs. CLEAR_TOP
                    // together with SINGLE_TOP reuses an existing instance in the task and closes
                    // the activities above it.
                    Intent intent = new Intent(activity, UiHelpers.getMainActivityClass(activity.getPrefs()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return result;
            }
            case 2: {
                // Always logs the AIError2 name, without checking the message.
                activity.getAnalytics();
                Analytics.logEvent("AIError2_OtherEffect_Clicked");
                ErrorNavigator.openNext(activity);
                return result;
            }
            default: {
                // Every kind other than 0, 1 and 2 ends up here.
                activity.finishScreen();
                return result;
            }
        }
    }


}
