/*
 * Callback with two behaviors chosen by kind, both working on a UsageTwoActivity, a shared
 * Counter, a SettingsHolder, an index and an item list. Kind 0 receives a QuotaData result, stores
 * it in the holder and applies it through UsageTwoActivity.applyQuotaState. Kind 1 receives a list
 * of billing purchases and queries a quota service for each one, or hands off to a UI-thread task
 * when the list is empty.
 */
package unnamed;

import kotlin.Unit;
import com.android.billingclient.api.Purchase;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaApiService;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusRequest;

import java.util.ArrayList;
import java.util.List;

public final class QuotaLookupLambda implements ClickHandler {
    public final byte kind;
    public final SettingsHolder state;
    public final Counter counter;
    public final UsageTwoActivity activity;
    public final int index;
    public final ArrayList items;

    /**
     * Kind 0 constructor; both constructors take the same values in different orders, so the
     * argument order decides the kind.
     */
    public QuotaLookupLambda(SettingsHolder state, Counter counter, UsageTwoActivity activity, int index, ArrayList items) {
        this.kind = 0;
        this.state = state;
        this.counter = counter;
        this.activity = activity;
        this.index = index;
        this.items = items;
    }

    public QuotaLookupLambda(UsageTwoActivity activity, Counter counter, int index, SettingsHolder state, ArrayList items) {
        this.kind = (byte) 1;
        this.activity = activity;
        this.counter = counter;
        this.index = index;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                QuotaData data = (QuotaData) obj;
                int initialState = UsageTwoActivity.INITIAL_STATE;
                SettingsHolder quotaState = this.state;
                quotaState.value = data;
                UsageTwoActivity.applyQuotaState(quotaState, counter, this.activity, this.index, this.items);
                break;
            default:
                List list = (List) obj;
                int initialState2 = UsageTwoActivity.INITIAL_STATE;
                // No purchases: DeferredTask2 in mode 1 runs on the UI thread and no network call
                // is made.
                if (list.isEmpty()) {
                    activity.runOnUiThread(new DeferredTask2(counter, activity, index, state, items, (byte) 1));
                } else {
                    // One pending counter, preset to the purchase count, is shared by every
                    // PurchaseQuotaLambda created below.
                    Counter pendingCount = new Counter();
                    pendingCount.value = list.size();
                    for (Purchase purchase : (Iterable<Purchase>) list) {
                        String tokenStr = purchase.getPurchaseToken();
                        // Only the first product id of a purchase is sent; a purchase with no
                        // products sends an empty product id.
                        String productStr = (String) ListUtils2.firstOrNull(purchase.getProducts());
                        if (productStr == null) {
                            productStr = "";
                        }
                        PurchaseQuotaLambda callback = new PurchaseQuotaLambda(pendingCount, items, purchase, counter, activity, index, state, (byte) 1);
                        String packageNameStr = activity.getPackageName();
                        // Each request carries token, product and package name and is enqueued, so
                        // the reply arrives asynchronously through a TypedHolder wrapping this
                        // purchase's callback.
                        RetrofitUtil retrofit = RetrofitUtil.INSTANCE;
                        ((QuotaApiService) retrofit.getInstance().create(QuotaApiService.class)).checkQuotaStatus(new QuotaStatusRequest(tokenStr, productStr, packageNameStr)).enqueue(new TypedHolder(null, callback, productStr));
                    }
                }
                break;
        }
        return unit;
    }
}
