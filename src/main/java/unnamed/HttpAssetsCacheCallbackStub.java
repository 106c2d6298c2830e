/*
 * Receives binder calls under the named callback interface descriptor. For transaction code 1 it
 * reads a ParcelFileDescriptor and completes the CancelableJob with it.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class HttpAssetsCacheCallbackStub extends BinderStub {

    public final CancelableJob mCallback;

    public HttpAssetsCacheCallbackStub(HttpAssetsCacheClient client, CancelableJob cancelableJob) {
        super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        this.mCallback = cancelableJob;
    }
    /** 处理客户端请求 */
    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) ParcelUtil.readTypedObject(parcel, ParcelFileDescriptor.CREATOR);
            ParcelUtil.enforceNoDataAvail(parcel);
            this.mCallback.complete(parcelFileDescriptor);
        } else {
            // Any other transaction code is reported as not handled by returning false.
            return false;
        }
        return true;
    }
}
