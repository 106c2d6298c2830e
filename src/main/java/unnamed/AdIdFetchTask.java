/*
 * Runnable that does one of two setup jobs for an AdServiceHost, chosen by the mode byte fixed at
 * construction. Mode 0 creates and starts an AdvertisingIdClient only when the host has none and
 * ad ids are enabled. Every other mode passes the host context to AdConstants.initialize.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

public final class AdIdFetchTask implements Runnable {
    public final byte mode;
    public final AdServiceHost host;

    public AdIdFetchTask(AdServiceHost adServiceHost, byte b) {
        this.mode = b;
        this.host = adServiceHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        // Mode 0 creates the advertising id client; any other mode initializes with the host's context.
        switch (b) {
            case 0:
                AdServiceHost adServiceHost = this.host;
                try {
                    if (adServiceHost.advertisingClient == null && adServiceHost.adIdEnabled) {
                        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(adServiceHost.context);
                        advertisingIdClient.start();
                        adServiceHost.advertisingClient = advertisingIdClient;
                        return;
                    }
                    return;
                } catch (AdIdUnavailableException | IOException | AdIdRecoverableException unused) {
                }
                // Reached only after the constructor or start() threw one of the caught
                // exceptions. Nulling the field keeps the host with no half-started client, and a
                // later mode 0 run passes the null check and tries again.
                adServiceHost.advertisingClient = null;
                return;
            default:
                AdConstants.initialize(this.host.context);
                return;
        }
    }
}
