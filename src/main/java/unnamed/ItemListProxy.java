/*
 * Forwards a list across a binder: onListReceived writes it as a typed list into a parcel from
 * obtainData and sends it as transaction code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class ItemListProxy extends BinderProxyBase implements ListCallback {
    public ItemListProxy(IBinder binder, String descriptor, byte marker) {
        super(binder, descriptor, marker);
    }

    @Override
    public final void onListReceived(List list) {
        Parcel parcel = obtainData();
        parcel.writeTypedList(list);
        sendTransaction(parcel, 1);
    }
}
