/*
 * Runs one of several actions on a full-screen video activity, chosen by the byte passed at
 * construction, and returns Unit or the value it produces.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoActionLambda implements Function0 {
    public final byte action;
    public final ViewOneVideoFullActivity activity;

    public VideoActionLambda(ViewOneVideoFullActivity viewOneVideoFullActivity, byte b) {
        this.action = b;
        this.activity = viewOneVideoFullActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        ViewOneVideoFullActivity activity = this.activity;
        switch (action) {
            // Cases 0 to 2 call the same handler and differ only in the analytics event logged
            // after it.
            case 0:
                activity.onAiControlClicked();
                Analytics.logEvent("FullVideo_AI_Play_Clicked");
                return unit;
            case 1:
                activity.onAiControlClicked();
                Analytics.logEvent("FullVideo_AI_Pause_Clicked");
                return unit;
            case 2:
                activity.onAiControlClicked();
                Analytics.logEvent("FullVideo_AI_Setting_Clicked");
                return unit;
            // Sets result code 1 before finishing, so the caller receives it.
            case 3:
                activity.setResult(1);
                activity.finish();
                return unit;
            case 4:
                activity.handleSecondaryAction();
                return unit;
            case 5:
                // Builds a new player on every call, with the activity as its context.
                return new ExoPlayer.Builder(activity).build();
            // Any other byte lands here and returns the extra as a boxed Long, 0 when it is
            // missing.
            default:
                return activity.getIntent().getLongExtra("EXTRA_VIDEO_SECOND_PLAYING", 0L);
        }
    }
}
