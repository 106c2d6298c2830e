/*
 * Runs when a billing client's connection attempt finishes: it acknowledges each purchase in the
 * payload list through the client held by the SettingsHolder target, counts the replies down, and
 * ends and clears the client once every reply has arrived.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The connection callback of the AI quota check's own billing client (kind 12): once connected it
 * acknowledges the purchases that are still unacknowledged, then closes the client held in target.
 */
public final class TaggedHolder implements BillingClientStateListener {
    public final Object target;
    public final Object payload;
    public final byte kind;

    public TaggedHolder(Object target, Object payload, byte kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // The target must be a SettingsHolder whose value is the client; a null value means the
        // client was already closed, so the callback does nothing.
        SettingsHolder holder = (SettingsHolder) target;
        BillingClient client = (BillingClient) holder.value;
        if (client == null) {
            return;
        }
        // The payload must be a List of Purchase; a failed setup or an empty list closes the
        // client at once, because no acknowledgement reply would come to close it later.
        List purchases = (List) payload;
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases.isEmpty()) {
            close(holder, client);
            return;
        }
        // This counter is shared by all reply callbacks; for example, three purchases start it at
        // 3, and only the third reply brings it to 0 and closes the client, whatever each reply's
        // result was.
        Counter pending = new Counter();
        pending.value = purchases.size();
        for (Object item : purchases) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(((Purchase) item).getPurchaseToken()).build();
            client.acknowledgePurchase(params, ackResult -> {
                if (--pending.value == 0) {
                    close(holder, client);
                }
            });
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * Clearing holder.value after ending the connection makes a later setup callback on the same
     * holder stop at the null check.
     */
    private static void close(SettingsHolder holder, BillingClient client) {
        client.endConnection();
        holder.value = null;
    }
}
