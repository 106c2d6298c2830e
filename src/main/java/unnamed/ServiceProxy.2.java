/*
 * Exposes a Binder handle as a ServiceApi by passing it to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxy implements ServiceApi {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder);
    }
}
