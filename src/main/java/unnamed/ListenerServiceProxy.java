/*
 * Client-side binder proxy that registers a callback with a remote listener service.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ListenerServiceProxy extends BinderProxyBase implements ListenerService {
    /**
     * Writes the interface token, the callback binder and a string, then sends transaction 2
     * one-way without waiting for a reply.
     */
    public final void registerCallback(ListenerCallback listenerCallback) {
        Parcel data = obtainTokenData();
        ParcelUtil.writeStrongInterface(data, listenerCallback);
        data.writeString("");
        transactOneway(data, 2);
    }

    public ListenerServiceProxy(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }
}
