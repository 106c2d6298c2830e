package unnamed;

import com.android.billingclient.api.Purchase;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaData;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The server's quota for one of the user's purchases on an AI credits screen: a known quota joins
 * the items, and after the last pending answer the screen shows the usage (DeferredTask2 kind 0,
 * UsageActivity.updateUsageViews, or kind 1, UsageTwoActivity.updateUsageViews).
 */
public final class PurchaseQuotaLambda implements ClickHandler {
    public final Counter pendingCount;
    public final ArrayList items;
    public final Purchase purchase;
    public final Counter counter;
    public final BaseActivity activity;
    public final int index;
    public final SettingsHolder state;
    public final byte kind;

    public PurchaseQuotaLambda(Counter pendingCount, ArrayList items, Purchase purchase, Counter counter, BaseActivity activity, int index, SettingsHolder state, byte kind) {
        this.pendingCount = pendingCount;
        this.items = items;
        this.purchase = purchase;
        this.counter = counter;
        this.activity = activity;
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        QuotaData quota = (QuotaData) value;
        if (quota != null) {
            items.add(quota);
            ++counter.value;
        }
        --pendingCount.value;
        if (pendingCount.value <= 0) {
            activity.runOnUiThread(new DeferredTask2(counter, activity, index, state, items, kind));
        }
        return Unit.INSTANCE;
    }
}
