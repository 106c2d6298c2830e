/*
 * Client-side binder proxy whose single call, setListener, writes the listener interface into a
 * parcel and sends it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ListenerProxy
        extends BinderProxyBase
        implements NativeAdRenderer {

    public ListenerProxy(IBinder binder, String name, byte unused) {
        super(binder, name, unused);
    }

    @Override
    public final void setListener(RemoteRegistry listener) {
        Parcel data = obtainData();
        ParcelUtil.writeInterface(data, listener);
        transact(data, 1);
    }
}
