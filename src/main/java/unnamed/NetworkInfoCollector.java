/*
 * Adds a network snapshot to info maps and can run a CollectTask on the supplied executor.
 * addNetworkInfo stores the current capabilities under "ntc" and a transport code under "nt",
 * while the app and view hooks add nothing. The capabilities field is read twice under the
 * instance lock, so the two entries can come from different values if it changes in between.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkInfoCollector implements InfoCollector, AsyncInfoCollector {
    public final ExecutorService executor;
    public final Context context;
    public NetworkCapabilities capabilities = null;

    public NetworkInfoCollector(Context context, ExecutorService executor)
    {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final void addAppInfo(HashMap map) { }

    @Override
    public final void addNetworkInfo(HashMap map) {
        NetworkCapabilities capabilities;
        synchronized (this) {
            capabilities = this.capabilities;
        }
        map.put("ntc", capabilities);

        long transportId;
        synchronized (this) {
            capabilities = this.capabilities;
            if (capabilities != null)
            {
                // VPN is tested first, so a network with both VPN and Wi-Fi transports reports 2.
                // Wi-Fi alone gives 1, cellular 0, and anything else or null gives -1.
                transportId =
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        ? 2L
                        : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        ? 1L
                        : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        ? 0L
                        : -1L;
            } else {
                transportId = -1L;
            }
        }

        map.put("nt", transportId);
    }

    @Override
    public final void addViewInfo(HashMap map, Context context, View view) { }

    @Override
    public final FutureResult collectAsync() {
        // The task is wrapped as a Callable with a null result inside a Session; the executor runs
        // the Session, and the caller receives it as a handle.
        var session = new Session(
                Executors.callable(new CollectTask(this, (byte) 29), null)
        );

        executor.execute(session);
        return session;
    }
}
