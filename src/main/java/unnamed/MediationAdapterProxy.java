/*
 * Client-side Binder proxy for a mediation adapter service: each call writes the adapter name into
 * a fresh parcel, sends it with a fixed transaction code and decodes the reply. Codes 1 and 3
 * return binders that become adapter interfaces, while codes 2 and 4 return flags read from an
 * int. Every method reads what it needs from the reply before recycling it, because a recycled
 * parcel may be reused.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MediationAdapterProxy extends BinderProxyBase implements MediationAdapterSource {
    public MediationAdapterProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }

    @Override // unnamed.MediationAdapterSource
    public final boolean isAdapterAvailable(String name) {
        Parcel data = obtainParcel();
        data.writeString(name);
        Parcel reply = transactAndReadReply(data, 2);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Any nonzero int in the reply means true.
        boolean available = reply.readInt() != 0;
        reply.recycle();
        return available;
    }

    @Override // unnamed.MediationAdapterSource
    public final AdManagerService getMediationAdapter(String name) {
        Parcel data = obtainParcel();
        data.writeString(name);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder binder = reply.readStrongBinder();
        AdManagerService adapter;
        if (binder == null) {
            adapter = null;
        } else {
            // A binder owned by an object in this process that already implements the interface is
            // used directly; any other binder is wrapped in a new proxy. A null binder in the
            // reply gives a null adapter.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            adapter = localInterface instanceof AdManagerService ? (AdManagerService) localInterface
                    : new MediationAdapterBinderProxy(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter",
                    (byte) 5);
        }
        reply.recycle();
        return adapter;
    }

    @Override // unnamed.MediationAdapterSource
    public final boolean isAdapterInitialized(String name) {
        Parcel data = obtainParcel();
        data.writeString(name);
        Parcel reply = transactAndReadReply(data, 4);
        ClassLoader classLoader = ParcelUtil.classLoader;
        boolean initialized = reply.readInt() != 0;
        reply.recycle();
        return initialized;
    }

    @Override // unnamed.MediationAdapterSource
    public final ke6 getRtbAdapter(String name) {
        Parcel data = obtainParcel();
        data.writeString(name);
        Parcel reply = transactAndReadReply(data, 3);
        IBinder binder = reply.readStrongBinder();
        int index = RtbAdapterInfo.index;
        ke6 adapter;
        if (binder == null) {
            adapter = null;
        } else {
            // Same lookup as for mediation adapters but with the RTB descriptor, which must match
            // the one the remote binder registered or no local object is found.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
            adapter = localInterface instanceof ke6 ? (ke6) localInterface
                    : new RtbAdapterBinderProxy(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter", (byte) 5);
        }
        reply.recycle();
        return adapter;
    }
}
