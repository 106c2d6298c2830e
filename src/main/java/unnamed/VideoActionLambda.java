package unnamed;

import com.jalnorex.slideshow.features.view_one_video_full.ViewOneVideoFullActivity;

public final class VideoActionLambda implements mm1 {
    public final byte action;
    public final ViewOneVideoFullActivity activity;

    public VideoActionLambda(ViewOneVideoFullActivity viewOneVideoFullActivity, byte b) {
        this.action = b;
        this.activity = viewOneVideoFullActivity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        hq4 unit = hq4.a;
        ViewOneVideoFullActivity activity = this.activity;
        switch (action) {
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
            case 3:
                activity.setResult(1);
                activity.finish();
                return unit;
            case 4:
                activity.handleSecondaryAction();
                return unit;
            case 5:
                return z48.a(activity);
            default:
                return activity.getIntent().getLongExtra("EXTRA_VIDEO_SECOND_PLAYING", 0L);
        }
    }
}
