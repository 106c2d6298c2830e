/*
 * Runnable that stores sdk, ad and context with a variant byte, then on run passes the first three
 * to one of two static methods of n chosen by that byte.
 */
package unnamed;

import android.content.Context;

public final class AdActionTask implements Runnable {
    public final Context context;
    public final com.applovin.impl.sdk.ad.b ad;
    public final com.applovin.impl.sdk.n sdk;
    public final byte variant;

    public AdActionTask(com.applovin.impl.sdk.n sdk, com.applovin.impl.sdk.ad.b ad, Context context, byte variant) {
        this.variant = variant;
        this.sdk = sdk;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        Context context = this.context;
        com.applovin.impl.sdk.ad.b ad = this.ad;
        com.applovin.impl.sdk.n sdk = this.sdk;
        // Variant 0 calls n.a; every other byte value, not only 1, falls through to n.b.
        switch (variant) {
            case 0:
                com.applovin.impl.sdk.n.a(sdk, ad, context);
                return;
            default:
                com.applovin.impl.sdk.n.b(sdk, ad, context);
                return;
        }
    }
}
