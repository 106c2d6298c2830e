package unnamed;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;

public final class AddPhotoRunnable implements Runnable {
    public final VideoAIAddPhotoActivity activity;
    // Selects the action that run() performs.
    public final byte kind;

    public AddPhotoRunnable(VideoAIAddPhotoActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        VideoAIAddPhotoActivity activity = this.activity;
        // Kind 0 syncs the coupon quota with false. Every other kind falls to default and fetches
        // the quota again, as the screen does on start.
        switch (kind) {
            case 0:
                VideoAiQuotaUtils.syncCouponQuota(activity, false);
                return;
            default:
                VideoAIAddPhotoHelpersKt.refreshQuotaStatus(activity);
                return;
        }
    }
}
