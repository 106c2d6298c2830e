/*
 * Binder proxy for a remote reward item. Each getter builds a request parcel and sends it with its
 * own transaction code, 1 for the type and 2 for the amount. It then reads one value from the
 * reply and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxyBase implements RewardItemApi {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", (byte) 5);
    }

    @Override
    public final String getType() {
        Parcel request = createRequest();
        Parcel reply = sendRequest(request, 1);
        String readString = reply.readString();
        // The value is read before recycle, because a recycled parcel may not be read.
        reply.recycle();
        return readString;
    }

    @Override
    public final int getAmount() {
        Parcel request = createRequest();
        Parcel reply = sendRequest(request, 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
