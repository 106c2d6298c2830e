/*
 * Client-side Binder proxy: sendEvent packs its arguments into a Parcel and sends transaction 1
 * without reading a reply, and queryInt sends an empty request as transaction 2 and returns the
 * int read from the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxyBase implements EventHandler {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 6);
    }

    @Override
    public final void sendEvent(long j, Bundle bundle, String str, String str2) {
        Parcel F = obtainData();
        // The receiving side must read the fields in this write order: string, string, bundle,
        // long.
        F.writeString(str);
        F.writeString(str2);
        ParcelUtils.writeParcelable(F, bundle);
        F.writeLong(j);
        transactVoid(F, 1);
    }

    @Override
    public final int queryInt() {
        Parcel w0 = transactWithReply(obtainData(), 2);
        int readInt = w0.readInt();
        w0.recycle();
        return readInt;
    }
}
