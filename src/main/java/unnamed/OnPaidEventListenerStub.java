/*
 * Binder stub for the paid-event listener interface. asInterface returns null for a null binder,
 * the local object when it already implements AdRequestListener, and a proxy otherwise.
 * handleTransaction answers transaction codes 1 and 2 and returns false for any other code,
 * leaving it unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzt;

public final class OnPaidEventListenerStub extends BinderStub implements AdRequestListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static AdRequestListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof AdRequestListener) {
            return (AdRequestListener) queryLocalInterface;
        }
        return new OnPaidEventListenerProxy(iBinder);
    }

    @Override
    public final void onPaidEvent(zzt event) {}

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel reply) {
        if (i == 1) {
            // Code 1 unmarshals the event and checks that the parcel holds no leftover data before
            // it replies with success.
            zzt event = (zzt) ParcelUtil.readTyped(parcel, zzt.CREATOR);
            ParcelUtil.checkNoData(parcel);
            reply.writeNoException();
            return true;
        } else if (i != 2) {
            return false;
        } else {
            // Code 2 replies with success followed by the int 1.
            reply.writeNoException();
            ClassLoader loader = ParcelUtil.CLASS_LOADER;
            reply.writeInt(1);
            return true;
        }
    }

    @Override
    public final boolean isAdAvailable() {
        return true;
    }
}
