/*
 * Binder proxy that passes its binder, descriptor and byte straight to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy4 extends BinderProxyBase {
    public RemoteServiceProxy4(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
