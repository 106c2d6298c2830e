/*
 * Boolean callback that settles billing state in two steps, chosen by kind. Kind 0 takes the
 * lifetime-purchase result; when it is false, it queries subscription purchases with a kind 1
 * callback. Any other kind records the subscription result. Each path passes the dispatcher on so
 * it learns the final state.
 */
package unnamed;

import kotlin.Unit;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

public final class ResultCallback4 implements ClickHandler {
    public final byte kind;
    public final BillingManager owner;
    public final ActionDispatcher callback;

    public ResultCallback4(BillingManager billingManager, ActionDispatcher actionDispatcher, byte kind) {
        this.kind = kind;
        this.owner = billingManager;
        this.callback = actionDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionDispatcher actionDispatcher = this.callback;
        BillingManager billingManager = this.owner;
        // The argument must be a Boolean; unboxing a null throws a NullPointerException.
        boolean booleanValue = (Boolean) obj;
        switch (kind) {
            case 0:
                if (!booleanValue) {
                    // Not purchased for life: check the subscription purchases next.
                    ResultCallback4 resultCallback = new ResultCallback4(billingManager, actionDispatcher, (byte) 1);
                    BillingClient storeClient = billingManager.billingClient;
                    // With no client or a client that is not ready, the query is skipped and the
                    // user is recorded as not subscribed, still through the kind 1 callback.
                    if (storeClient != null && storeClient.isReady()) {
                        storeClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new MultiCallback(billingManager, resultCallback, (byte) 14));
                        break;
                    } else {
                        billingManager.setSubscribed(false, resultCallback);
                        break;
                    }
                } else {
                    billingManager.setLifetimePurchased(true, actionDispatcher);
                    break;
                }
            default:
                billingManager.setSubscribed(booleanValue, actionDispatcher);
                break;
        }
        return unit;
    }
}
