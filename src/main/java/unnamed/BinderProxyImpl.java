/*
 * Concrete IInterface proxy that passes its binder, string and byte straight to BinderProxyBase
 * and adds no behavior of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxyImpl extends BinderProxyBase implements IInterface {
    public BinderProxyImpl(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
