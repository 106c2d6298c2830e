package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.jalnorex.slideshow.features.video_ai_details.VideoAIDetailsActivity;

/** Opens the paywall that the stored paywall setting picks. */
public final class PaywallNavigator {

    public static void openPaywall(Activity activity) {
        activity.startActivity(paywallIntent(activity));
    }

    /** From the AI details screen, the paywall's answer comes back to the screen (CallbackDispatcher 28). */
    public static void openPaywall(VideoAIDetailsActivity activity) {
        activity.resultLauncher.launch(paywallIntent(activity));
    }

    private static Intent paywallIntent(Activity activity) {
        Intent intent = PaywallUtils.createPaywallIntent(activity, new PrefsManager(activity));
        intent.putExtra("EXTRA_IAP_SCREEN", "AIDetails");
        return intent;
    }
}
