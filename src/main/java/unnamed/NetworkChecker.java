package unnamed;

import android.content.Context;

/**
 * The editor's online lists ask it whether a network is connected before they fetch or download.
 */
public final class NetworkChecker {
    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return ConnectivityUtils.isConnected(context);
    }

    public boolean isConnected() {
        return ConnectivityUtils.isConnected(context);
    }
}
