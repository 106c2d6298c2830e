/*
 * Binder proxy that sends a GetServiceRequest and a callback binder to the Google Play services
 * service broker in one synchronous transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {

    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void getService(BrokerCallbacks callback, GetServiceRequest request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // Write order is interface token, callback binder, marker, then request, and the
                // receiving side reads in that order.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                data.writeInt(1);                              // non-null request marker
                RequestParceler.writeToParcel(request, data, 0);
                // Flags 0 makes the call block until the reply arrives; readException rethrows an
                // exception the remote side wrote.
                binder.transact(46, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels return to the pool even when the transaction throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
