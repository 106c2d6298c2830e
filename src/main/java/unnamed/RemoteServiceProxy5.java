/*
 * Ties RemoteService5 to ItemBinderBase, passing the binder, string and byte to its constructor
 * unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy5 extends ItemBinderBase implements RemoteService5 {
    public RemoteServiceProxy5(IBinder binder, String str, byte b) {
        super(binder, str, b);
    }
}
