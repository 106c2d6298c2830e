package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.jalnorex.slideshow.features.edit.retrofit.data.MusicOnline;
import com.jalnorex.slideshow.features.music.MusicActivity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Connection callbacks, chosen by kind. 11: a BillingManager's store connection; once connected it
 * loads the details of its one-time products and of its subscriptions (each answer goes to
 * BillingPurchaseListener), and a failed or lost connection reports no purchase. 14: the music
 * screen's online catalogue; the answer fills its tag tabs on the main thread (BackgroundTask 14),
 * and a failed call leaves the screen in its no-connection state.
 */
public final class ConnectionListener implements BillingClientStateListener, Callback<MusicOnline> {
    public final Object target;
    public final byte kind;

    public ConnectionListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        BillingManager manager = (BillingManager) target;
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            manager.finishIfAlive();
            return;
        }
        query(manager, manager.inAppProductIds, BillingClient.ProductType.INAPP, (byte) 0);
        query(manager, manager.subsProductIds, BillingClient.ProductType.SUBS, (byte) 1);
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((BillingManager) target).finishIfAlive();
    }

    private static void query(BillingManager manager, List ids, String type, byte kind) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) id).setProductType(type).build());
        }
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new BillingPurchaseListener(manager, kind));
    }

    @Override
    public void onResponse(Call<MusicOnline> call, Response<MusicOnline> response) {
        Coroutines.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new BackgroundTask(target, response, null, (byte) 14), 3);
    }

    @Override
    public void onFailure(Call<MusicOnline> call, Throwable t) {
        ((MusicActivity) target).onNoConnection();
    }
}
