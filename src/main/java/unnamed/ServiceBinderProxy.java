/*
 * Binder proxy that hands the binder, the interface descriptor and a marker byte to its base
 * class.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy extends BinderProxyBase implements IInterface {
    public ServiceBinderProxy(IBinder iBinder, String descriptor, byte marker) {
        super(iBinder, descriptor, marker);
    }
}
