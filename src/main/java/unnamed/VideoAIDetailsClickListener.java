/*
 * Each invoke switches on the action byte fixed at construction and returns Unit. Any byte other
 * than 0 or 1 falls through to the create case.
 */
package unnamed;

import android.content.Intent;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;
import com.jalnorex.slideshow.retrofit.data.AIStudioItem;

import kotlin.Unit;

/**
 * The AI details screen's buttons: 0 back, 1 the preview placeholder (plays the sample), 2 create,
 * which takes a payer to the add-photo screen of this template and anyone else to the paywall.
 */
public final class VideoAIDetailsClickListener implements ClickHandler {
    public final VideoAIDetailsActivity activity;
    public final byte action;

    public VideoAIDetailsClickListener(VideoAIDetailsActivity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(Object view) {
        switch (action) {
            case 0:
                Analytics.logEvent("PreviewAIScr_Back_Clicked");
                activity.finish();
                break;
            case 1:
                new VideoAIDetailsAction(activity, (byte) 1).invoke();
                break;
            default:
                Analytics.logEvent("PreviewAIScr_Create_Clicked");
                // A user without a purchase sees only the paywall, and the break skips the launch
                // below.
                if (!activity.isPurchased()) {
                    PaywallNavigator.openPaywall(activity);
                    break;
                }
                AIStudioItem item = (AIStudioItem) activity.itemData.getValue();
                // While itemData holds no item yet, the tap does nothing beyond the logged event.
                // Otherwise the item travels as the EXTRA_AI_STUDIO_ITEM extra.
                if (item != null) {
                    Intent intent = new Intent(activity, VideoAIAddPhotoActivity.class);
                    intent.putExtra("EXTRA_AI_STUDIO_ITEM", item);
                    activity.startActivity(intent);
                }
        }
        return Unit.INSTANCE;
    }
}
