/*
 * Relays purchase and ad events from a billing or ad source to one of four screens, chosen by the
 * type byte fixed at construction: 0 is MainActivity, 1 is NewMainActivity, 2 is UsageActivity,
 * and any other value is UsageTwoActivity. Each callback casts the stored activity to the class
 * its case expects, so a type byte paired with the wrong activity throws ClassCastException on the
 * first event. Purchase results are forwarded to the UI thread through runOnUiThread, while
 * ad-hidden handling changes views directly on the calling thread.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.slideshow.features.main.MainActivity;
import com.jalnorex.slideshow.features.new_main.NewMainActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;

public final class ActivityListener implements ActivityCallback2 {
    /**
     * Selects the switch case in every callback; it must match the runtime class of activity.
     */
    public final byte type;
    public final BaseActivity activity;

    public ActivityListener(BaseActivity baseActivity, byte type) {
        this.type = type;
        this.activity = baseActivity;
    }

    private final void clearBinding() {
    }

    private final void releaseHandler() {
    }

    private final void resetState() {
    }

    private final void detachViews() {
    }

    private final void clearCallbacks() {
    }

    @Override // unnamed.ActivityCallback2
    public final void onPurchaseResult(boolean success, boolean premium) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.activity;
                mainActivity.runOnUiThread(new PurchaseUiRunnable(premium, mainActivity, (byte) 1));
                break;
            case 1:
                NewMainActivity newMainActivity = (NewMainActivity) this.activity;
                newMainActivity.runOnUiThread(new PurchaseUiRunnable(premium, newMainActivity, (byte) 2));
                break;
            case 2:
                UsageActivity usageActivity = (UsageActivity) this.activity;
                if (!success) {
                    usageActivity.runOnUiThread(new UsageStateUpdater(usageActivity, (byte) 4));
                    break;
                } else {
                    int i = UsageActivity.DEFAULT_INDEX;
                    // When billingClient is null the product query is skipped, but the state
                    // update and refreshQuota below still run.
                    BillingManager billingManager = usageActivity.billingClient;
                    if (billingManager != null) {
                        billingManager.queryProductDetails(new UsageClickListener(usageActivity, (byte) 9));
                    }
                    // Order on success: request product details, post the state update, refresh
                    // the quota, then query existing in-app purchases.
                    usageActivity.runOnUiThread(new UsageStateUpdater(usageActivity, (byte) 0));
                    usageActivity.refreshQuota();
                    BillingManager billingManager2 = usageActivity.billingClient;
                    if (billingManager2 != null) {
                        billingManager2.queryInAppPurchases(new UsageClickListener(usageActivity, (byte) 17));
                        break;
                    }
                }
                break;
            default:
                UsageTwoActivity usageTwoActivity = (UsageTwoActivity) this.activity;
                // Unlike UsageActivity, a successful result here posts no state update; only the
                // queries and refreshQuota run.
                if (!success) {
                    usageTwoActivity.runOnUiThread(new EmptyListRunnable(usageTwoActivity, (byte) 2));
                    break;
                } else {
                    int i2 = UsageTwoActivity.INITIAL_STATE;
                    BillingManager billingManager3 = usageTwoActivity.purchaseManager;
                    if (billingManager3 != null) {
                        billingManager3.queryProductDetails(new UsageScreenUpdater(usageTwoActivity, (byte) 4));
                    }
                    usageTwoActivity.refreshQuota();
                    BillingManager billingManager4 = usageTwoActivity.purchaseManager;
                    if (billingManager4 != null) {
                        billingManager4.queryInAppPurchases(new UsageScreenUpdater(usageTwoActivity, (byte) 14));
                        break;
                    }
                }
                break;
        }
    }

    @Override // unnamed.ActivityCallback2
    public final void onAdsHidden() {
        // The main screens ignore this event.
        switch (this.type) {
            case 0:
            case 1:
                return;
            case 2:
                UsageActivity usageActivity = (UsageActivity) this.activity;
                usageActivity.unusedFlag = false;
                ConstraintLayout constraintLayout = ((PricingPlanBinding) usageActivity.getBinding()).loadingAdsLayout.root;
                // getClass() throws NullPointerException if the layout root is null, before hide
                // is called.
                constraintLayout.getClass();
                ViewExtensions.hide(constraintLayout);
                return;
            default:
                ConstraintLayout constraintLayout2 = ((UsageViewBinding) ((UsageTwoActivity) this.activity).getBinding()).loadingAds.root;
                constraintLayout2.getClass();
                ViewExtensions.hide(constraintLayout2);
                return;
        }
    }

    @Override // unnamed.ActivityCallback2
    public final void onAdsShown() {
        // Only UsageActivity reacts when ads are shown; every other type does nothing.
        switch (this.type) {
            case 2:
                UsageActivity usageActivity = (UsageActivity) this.activity;
                usageActivity.runOnUiThread(new UsageStateUpdater(usageActivity, (byte) 5));
                return;
            default:
                return;
        }
    }
}
