/*
 * Client-side binder proxy for a session service. Each call writes its arguments into a parcel in
 * a fixed order and sends it as a one-way transaction with its own code (1 prewarm, 2 endSession,
 * 3 open). Nothing is returned, so results can come back only through the callback binders written
 * into the parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class CustomTabsServiceProxy extends BinderProxyBase implements SessionService {
    @Override
    public final void endSession(SessionCallback callback, String sessionId) {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, callback);
        parcel.writeString(sessionId);
        // The order of the writes above must match the order in which the receiving side reads
        // them.
        transactOneWay(parcel, 2);
    }

    @Override
    public final void open(SessionCallback callback, String sessionId, String argument, Bundle extras, boolean enabled, OpenCallback openCallback) {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, callback);
        parcel.writeString(sessionId);
        parcel.writeString(argument);
        ParcelUtil.writeParcelable(parcel, extras);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelUtil.writeInterface(parcel, openCallback);
        transactOneWay(parcel, 3);
    }

    @Override
    public final void prewarm(SessionCallback callback, List list, PrewarmCallback prewarmCallback) {
        Parcel parcel = obtainData();
        ParcelUtil.writeInterface(parcel, callback);
        parcel.writeTypedList(list);
        ParcelUtil.writeInterface(parcel, prewarmCallback);
        transactOneWay(parcel, 1);
    }

    public CustomTabsServiceProxy(IBinder binder, String descriptor, byte marker) {
        super(binder, descriptor, marker);
    }
}
