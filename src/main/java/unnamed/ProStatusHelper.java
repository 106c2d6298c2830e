package unnamed;

import com.jalnorex.slideshow.features.video_ai_ai_add_photo.VideoAIAddPhotoActivity;
import com.obrinex.libads.multi.MultiBannerAd;

/** Applies a purchase made from the add-photo screen: the screen drops its banner ad. */
public final class ProStatusHelper {
    private ProStatusHelper() {
    }

    public static void onProUnlocked(VideoAIAddPhotoActivity activity) {
        MultiBannerAd banner = activity.miniBannerAd;
        if (banner != null) {
            banner.destroy();
            activity.miniBannerAd = null;
        }
        ViewAnimHelper.hide(((CreateVideoBinding) activity.getBinding()).layoutAds);
    }
}
