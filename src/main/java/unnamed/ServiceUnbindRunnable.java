/*
 * Tears down a ConnectionManager's service binding in one of two ways chosen by the kind byte.
 * Kind 0 fully unbinds: it calls unbindService with the stored connection, clears the bound flag,
 * binder and connection, empties the pending list and notifies listeners. Any other kind only
 * drops the binder and notifies listeners, leaving the connection and pending list in place. Both
 * do nothing when no binder is held.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.util.Log;

import java.util.ArrayList;

public final class ServiceUnbindRunnable implements Runnable {
    public final byte kind;
    public final ConnectionManager manager;

    public ServiceUnbindRunnable(ConnectionManager connectionManager, byte b) {
        this.kind = b;
        this.manager = connectionManager;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ConnectionManager connectionManager = this.manager;
        switch (b) {
            case 0:
                if (((IInterface) connectionManager.binder) != null) {
                    Log.isLoggable("ServiceConnMgrImpl", 4);
                    Context context = connectionManager.context;
                    ServiceConnectionImpl serviceConnectionImpl = (ServiceConnectionImpl) connectionManager.connection;
                    // A null connection throws NullPointerException here, before unbindService is
                    // reached.
                    serviceConnectionImpl.getClass();
                    context.unbindService(serviceConnectionImpl);
                    connectionManager.bound = false;
                    connectionManager.binder = null;
                    connectionManager.connection = null;
                    ArrayList arrayList = (ArrayList) connectionManager.pending;
                    // The clear runs while holding the list's own monitor so it does not
                    // interleave with other code synchronized on the same list.
                    synchronized (arrayList) {
                        arrayList.clear();
                    }
                    // State is reset before notifying, so listeners already see the unbound state.
                    connectionManager.notifyListeners();
                    return;
                }
                return;
            default:
                if (((IInterface) connectionManager.binder) != null) {
                    connectionManager.binder = null;
                    connectionManager.notifyListeners();
                    return;
                }
                return;
        }
    }
}
