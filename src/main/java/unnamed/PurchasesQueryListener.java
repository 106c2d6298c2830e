package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class PurchasesQueryListener implements PurchaseResponseListener, PurchaseQueryListener {
    public final ActionCallback callback;

    public PurchasesQueryListener(ActionCallback action) {
        this.callback = action;
    }

    @Override
    public void onBillingResult(BillingResponse billingResult) {
        Boolean ok = billingResult.responseCode == 0;
        this.callback.invoke(ok);
    }

    public void invokeWithResult(BillingResponse result, String str) {
        Boolean z = result.responseCode == 0;
        this.callback.invoke(z);
    }

    @Override
    public void onQueryPurchases(BillingResponse billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        if (responseCode != 0) {
            this.callback.invoke(EmptyItems.INSTANCE);
            return;
        }
        ArrayList result = new ArrayList();
        for (final Object s : purchases) {
            Purchase p = (Purchase) s;
            if (p.b() == 1) {
                List productIds = ProductIdRegistry.productIds;
                if (ProductIdRegistry.contains((String) ListUtils2.firstItem(p.e()))) {
                    result.add(s);
                }
            }
        }
        this.callback.invoke(result);
    }
}
