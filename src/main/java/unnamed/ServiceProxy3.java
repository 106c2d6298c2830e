/*
 * Binder proxy for a remote service. Each method takes a parcel from the base, writes its
 * arguments and sends it under a fixed transaction code from 3 to 8. The order of writes in each
 * parcel is what the receiving side must read back, so fields cannot be reordered independently.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy3 extends BinderProxyBase implements RemoteService {
   @Override
   public final void setStatus(int status) {
      Parcel parcel = this.obtainParcel();
      parcel.writeInt(status);
      this.sendTransaction(parcel, 7);
   }

   @Override
   public final void sendMessage(RemoteObject remoteObject, String message) {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeInterface(parcel, remoteObject);
      parcel.writeString(message);
      // A null string is always sent as a second text field after the message.
      parcel.writeString((String)null);
      this.sendTransaction(parcel, 8);
   }

   @Override
   public final void release() {
      Parcel parcel = this.obtainParcel();
      this.sendTransaction(parcel, 3);
   }

   @Override
   public final void requestSync() {
      Parcel parcel = this.obtainParcel();
      // requestSync always sends a null int array as its only argument.
      parcel.writeIntArray((int[])null);
      this.sendTransaction(parcel, 4);
   }

   @Override
   public final void setLevel(int level) {
      Parcel parcel = this.obtainParcel();
      parcel.writeInt(level);
      this.sendTransaction(parcel, 6);
   }

   @Override
   public final void sendBytes(byte[] bytes) {
      Parcel parcel = this.obtainParcel();
      parcel.writeByteArray(bytes);
      this.sendTransaction(parcel, 5);
   }

    /**
     * The binder, string and byte go straight to the base constructor.
     */
    public ServiceProxy3(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
