/*
 * Sends ad callbacks across a Binder: each method writes its argument into a parcel from
 * obtainData and dispatches it with a fixed transaction code, 3 for an error event and 1 for a
 * string message.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdServiceProxy extends BinderProxyBase implements AdsCallback {
    public AdServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override // unnamed.AdsCallback
    public final void onAdEvent(zze error) {
        Parcel parcel = obtainData();
        ParcelUtil.writeParcelable(parcel, error);
        dispatchTransaction(parcel, 3);
    }

    @Override // unnamed.AdsCallback
    public final void onMessage(String str) {
        Parcel parcel = obtainData();
        parcel.writeString(str);
        dispatchTransaction(parcel, 1);
    }
}
