/*
 * Carries UsageActivity state into a callback whose behaviour the chosen constructor fixes through
 * the kind field. The quota branch stores the result in the shared holder and refreshes the UI.
 * The purchases branch either posts an empty-state update to the UI thread or starts one quota
 * lookup per purchase, giving each lookup the same shared counter and item list.
 */
package unnamed;

import kotlin.Unit;
import com.android.billingclient.api.Purchase;
import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback used by {@link UsageActivity}. Kind 0 receives the loaded quota
 * data; kind 1 receives the user's purchases and queries the quota status
 * of each one.
 */
public final class UsageCallback implements ClickHandler {

    public final UsageActivity activity;
    public final Counter summary;
    public final SettingsHolder quotaHolder;
    public final ArrayList items;
    public final int limit;
    public final byte kind;

    public UsageCallback(UsageActivity activity,
                         Counter summary,
                         int limit,
                         SettingsHolder quotaHolder,
                         ArrayList items) {
        // The two constructors differ only in parameter order and in the kind they set; this one,
        // with the activity first, handles purchases.
        kind = 1;

        this.activity = activity;
        this.summary = summary;
        this.limit = limit;
        this.quotaHolder = quotaHolder;
        this.items = items;
    }

    public UsageCallback(SettingsHolder quotaHolder,
                         Counter summary,
                         UsageActivity activity,
                         int limit,
                         ArrayList items) {
        kind = 0;

        this.quotaHolder = quotaHolder;
        this.summary = summary;
        this.activity = activity;
        this.limit = limit;
        this.items = items;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                QuotaData quota = (QuotaData) obj;
                SettingsHolder holder = this.quotaHolder;
                // The quota is written into the shared holder before refreshQuotaUi runs, so the
                // refresh reads the new value.
                holder.value = quota;
                UsageActivity.refreshQuotaUi(holder, this.summary, this.activity, this.limit, this.items);
                return unit;
            }
            default -> {
                List purchaseList = (List) obj;
                // The getClass() call throws NullPointerException for a null list before any work
                // starts.
                purchaseList.getClass();
                boolean isEmpty = purchaseList.isEmpty();
                UsageActivity activity = this.activity;
                Counter counter = this.summary;
                int limit = this.limit;
                SettingsHolder holder = this.quotaHolder;
                ArrayList items = this.items;
                if (isEmpty) {
                    // With no purchases, no lookups are made and the update is posted to the UI
                    // thread at once.
                    activity.runOnUiThread(new DeferredTask2(counter, activity, limit, holder, items, (byte) 0));
                } else {
                    // One counter, starting at the number of purchases, is shared by every
                    // per-purchase callback.
                    Counter usageStats = new Counter();
                    usageStats.value = purchaseList.size();
                    for (Purchase purchase : (List<Purchase>) purchaseList) {
                        String token = purchase.getPurchaseToken();
                        token.getClass();
                        // Uses the purchase's first product id, or an empty string when it has
                        // none.
                        String productId = (String) ListUtils2.firstOrNull(purchase.getProducts());
                        if (productId == null) {
                            productId = "";
                        }

                        activity.fetchQuotaStatus(token, productId,
                                new PurchaseQuotaLambda(usageStats, items,
                                        purchase, counter, activity, limit, holder, (byte) 0));
                    }
                }

                return unit;
            }
        }
    }
}
