/*
 * Connects to a custom tabs service. When the service connects, the connection stores the client,
 * asks the service to warm up and opens a session whose events go to a NavigationEventForwarder
 * wrapping this object. On disconnect it drops both references.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CustomTabsConnection extends TabsServiceConnectionBase {
    public final AtomicBoolean mWarmupCalled;
    public SessionHandle mCustomTabsSession;
    public Context mWeakReference;
    public ClientImpl mClient;
    public ComponentN mCallback;

    public CustomTabsConnection() {
        super();
        // Starts false and is not read or written anywhere else in this class.
        this.mWarmupCalled = new AtomicBoolean(false);
    }

    @Override  // unnamed.TabsServiceConnectionBase
    public final void onCustomTabsServiceConnected(ComponentName componentName, ClientWrapper clientWrapper) {
        this.mClient = (ClientImpl)clientWrapper;
        try {
            ((TabsService) clientWrapper.service).warmup();
        }
        catch(RemoteException unused) {
        }

        // The session is created after warmup, and NavigationEventForwarder holds a reference back
        // to this connection.
        this.mCustomTabsSession = clientWrapper.newSession(new NavigationEventForwarder(this));
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // Both references are cleared, so callers that check for null treat the connection as gone
        // until the next connect.
        this.mClient = null;
        this.mCustomTabsSession = null;
    }
}
