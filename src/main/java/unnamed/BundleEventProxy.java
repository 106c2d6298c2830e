/*
 * Binder proxy that packs three strings, a Bundle and an optional callback binder into a Parcel
 * and sends it as transaction code 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleEventProxy extends BinderProxyBase implements BundleEventService {
    public BundleEventProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }

    public final void sendBundleEvent(String first, String second, String third, Bundle bundle, CallbackBinder callback) {
        Parcel parcel = obtainData();
        // The write order here must match the read order on the receiving side.
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        int sentinel = ParcelHelper.sentinel;
        // Non-null marker followed by the bundle contents.
        parcel.writeInt(1);
        // The marker 1 is written unconditionally, so bundle must be non-null or writeToParcel
        // throws.
        bundle.writeToParcel(parcel, 0);
        // A null callback is written as a null binder.
        parcel.writeStrongBinder(callback == null ? null : callback);
        sendTransaction(parcel, 2);
    }
}
