/*
 * Binder proxy that passes the remote IBinder, the descriptor string and the mode byte unchanged
 * to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase implements RemoteInterface {
    public RemoteBinderProxy(IBinder remote, String descriptor, byte mode) {
        super(remote, descriptor, mode);
    }
}
