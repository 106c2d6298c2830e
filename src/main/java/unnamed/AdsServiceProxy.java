/*
 * Client-side binder proxy. Each call writes its single argument into a fresh parcel and passes it
 * to transactOneway, and the codes 1 to 3 tell the remote side which call it is.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdsServiceProxy extends BinderProxyBase implements AdsServiceInterface {

    @Override
    public final void setCallback(AiService callback) {
        Parcel parcel = obtainData();
        ParcelUtil.writeBinder(parcel, callback);
        // Code 1 must match what the receiving side dispatches for setCallback, and the same holds
        // for codes 2 and 3 below.
        transactOneway(parcel, 1);
    }

    @Override
    public final void setAdState(int i10) {
        Parcel parcel = obtainData();
        parcel.writeInt(i10);
        transactOneway(parcel, 2);
    }

    @Override
    public final void setAdSize(zze zzeVar) {
        Parcel parcel = obtainData();
        ParcelUtil.writeParcelable(parcel, zzeVar);
        transactOneway(parcel, 3);
    }

    public AdsServiceProxy(IBinder iBinder, String str, byte b10) {
        super(iBinder, str, b10);
    }
}
