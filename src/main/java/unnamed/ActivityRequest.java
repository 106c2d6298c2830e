package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;

/**
 * Loads the user's in-app purchases (the top-ups) on a billing client of its own (kind 3: the AI
 * quota check) and hands the list to the callback, as BillingManager.queryInAppPurchases does for
 * the usage screens; the plan is the base quota that the check starts from, not one of them. With
 * no billing service the list is empty.
 */
public final class ActivityRequest {
    public final Activity activity;
    public final byte kind;

    public ActivityRequest(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void execute(ClickActionHandler callback) {
        BillingClient client = BillingClient.newBuilder(activity)
                .setListener((result, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        ArrayList all = new ArrayList();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    client.endConnection();
                    callback.invoke(all);
                    return;
                }
                client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (inAppResult, inApp) -> {
                    all.addAll(inApp);
                    client.endConnection();
                    callback.invoke(all);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
