package unnamed;

import android.view.View;

/**
 * Binding of activity_paywall_four: the views of PaywallFourActivity that PaywallPriceLoader fills
 * with the store prices, as activity_paywall_seven has them (four has no crown or alert).
 */
public final class ActivityPaywallFourBinding extends ActivityPaywallSevenBinding {
    public ActivityPaywallFourBinding(View view) {
        super(view);
    }
}
