/*
 * Binder client proxy that sends commands through IBinder transactions. sendEmpty sends code 1
 * with only what obtainRequest prepares, and sendInt writes one int and sends code 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends ItemBinderBase implements CommandService {
   public ServiceProxy(IBinder var1, String var2, byte var3) {
      super(var1, var2, var3);
   }

   @Override
   public void sendInt(int var1) {
      Parcel var2 = this.obtainRequest();
      var2.writeInt(var1);
      this.sendTransaction(var2, 2);
   }

   @Override
   public void sendEmpty() {
      this.sendTransaction(this.obtainRequest(), 1);
   }
}
