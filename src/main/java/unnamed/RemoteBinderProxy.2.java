/*
 * BinderProxyBase subclass that only passes the binder, string and byte to the base constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderProxyBase {

    public RemoteBinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

}
