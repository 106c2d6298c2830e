/*
 * Client-side binder proxy for the service interface. Each method gets a parcel from the base
 * class, writes its arguments in order and sends it with a fixed transaction code. Only code 5
 * reads a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelServiceProxy extends BinderProxyBase implements AiService {
    public ParcelServiceProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }

    @Override
    public final AdSignalsInterface getService() {
        Parcel reply = transactForResult(obtainParcel(), 5);
        // The reply must be read before it is recycled below; the strong binder it carries is
        // wrapped as the returned interface.
        AdSignalsInterface service = AdSignalsStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return service;
    }

    @Override
    public final void sendCallbacks(WrappedObject wrapped, ServiceCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeInterface(parcel, wrapped);
        ParcelUtil.writeInterface(parcel, callback);
        transactNoResult(parcel, 4);
    }

    @Override
    public final void setFlag(boolean enabled) {
        Parcel parcel = obtainParcel();
        // Value unused
        ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        // The flag travels as an int, 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        transactNoResult(parcel, 6);
    }
}
