package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens the paywall that the stored paywall setting picks, from the AI details screen. */
public final class PaywallNavigator {

    public static void openPaywall(Activity activity) {
        Intent intent = PaywallUtils.createPaywallIntent(activity, new PrefsManager(activity));
        intent.putExtra("EXTRA_IAP_SCREEN", "AIDetails");
        activity.startActivity(intent);
    }
}
