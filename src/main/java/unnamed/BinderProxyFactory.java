/*
 * Turns an IBinder into an object; the implementation decides what object comes back.
 */
package unnamed;

import android.os.IBinder;

public interface BinderProxyFactory {
    Object fromBinder(IBinder binder);
}
