/*
 * Tracks network state through ConnectivityManager. readState returns
 * NetworkUtils.readNetworkState for the manager, startTracking registers the network callback, and
 * stopTracking unregisters that same callback. The callback is built once in the constructor, so
 * unregister receives the exact object that was registered.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkStateMonitor extends NetworkCallbackBase {
    public final ConnectivityManager connectivityManager;
    public final NetworkCallbackImpl networkCallback;

    public NetworkStateMonitor(Context context, ContextHolder taskHolder) {
        super(context, taskHolder);
        // "connectivity" is Context.CONNECTIVITY_SERVICE, looked up on the base class's
        // appContext. getClass throws if the lookup returns null.
        Object systemService = this.appContext.getSystemService("connectivity");
        systemService.getClass();
        this.connectivityManager = (ConnectivityManager) systemService;
        this.networkCallback = new NetworkCallbackImpl(this, (byte) 0);
    }

    @Override
    public final Object readState() {
        return NetworkUtils.readNetworkState(this.connectivityManager);
    }

    @Override
    public final void startTracking() {
        try {
            ByteStringHasher logger = ByteStringHasher.getInstance();
            int logTag = NetworkUtils.TAG;
            logger.getClass();
            // IllegalArgumentException and SecurityException from registering are caught below, so
            // startTracking never throws them, and no field records the failure.
            NetworkRegistrar.register(this.connectivityManager, this.networkCallback);
        } catch (IllegalArgumentException e) {
            ByteStringHasher logger2 = ByteStringHasher.getInstance();
            int logTag2 = NetworkUtils.TAG;
            logger2.getClass();
        } catch (SecurityException e2) {
            ByteStringHasher logger3 = ByteStringHasher.getInstance();
            int logTag3 = NetworkUtils.TAG;
            logger3.getClass();
        }
    }

    @Override
    public final void stopTracking() {
        try {
            ByteStringHasher logger = ByteStringHasher.getInstance();
            int logTag = NetworkUtils.TAG;
            logger.getClass();
            // ConnectivityManager throws IllegalArgumentException when the callback was not
            // registered. That is caught here, so stopTracking can run after a failed start.
            NetworkUnregistrar.unregister(this.connectivityManager, this.networkCallback);
        } catch (IllegalArgumentException e) {
            ByteStringHasher logger2 = ByteStringHasher.getInstance();
            int logTag2 = NetworkUtils.TAG;
            logger2.getClass();
        } catch (SecurityException e2) {
            ByteStringHasher logger3 = ByteStringHasher.getInstance();
            int logTag3 = NetworkUtils.TAG;
            logger3.getClass();
        }
    }
}
