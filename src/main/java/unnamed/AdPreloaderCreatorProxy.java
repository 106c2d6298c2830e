/*
 * Wraps a remote IBinder in a client proxy bound to one fixed interface descriptor string.
 */
package unnamed;

import android.os.IBinder;

public final class AdPreloaderCreatorProxy extends BinderProxyBase {

    public AdPreloaderCreatorProxy(
            final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator",
                (byte) 5
        );
    }
}
