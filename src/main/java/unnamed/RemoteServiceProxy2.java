/*
 * Passes an IBinder to BinderProxyBase and declares RemoteServiceInterface without adding members.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxyBase implements RemoteServiceInterface {
   public RemoteServiceProxy2(IBinder binder) {
      super(binder);
   }
}
