package unnamed;

import android.view.View;

/**
 * Binding of activity_paywall_one_change_top: the same views as activity_paywall_one, for
 * PaywallOneChangeTopActivity.
 */
public final class ActivityPaywallOneChangeTopBinding extends ActivityPaywallOneBinding {
    public ActivityPaywallOneChangeTopBinding(View view) {
        super(view);
    }
}
