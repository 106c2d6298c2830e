/*
 * Decodes incoming binder transactions for the ad-load callback interface and routes codes 1 and 2
 * to the two abstract callback methods.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdLoadCallbackStub extends BinderStub implements AdEventCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch(code) {
            case 1: {
                this.onAdClosed();
                break;
            }
            case 2: {
                zze info = (zze)ParcelUtil.readTyped(data, zze.CREATOR);
                // The parcel must be fully read before the decoded info is handed on.
                ParcelUtil.checkConsumed(data);
                this.onAdMetadata(info);
                break;
            }
            default: {
                // An unknown code returns false and writes nothing to reply, reporting the
                // transaction as not handled.
                return false;
            }
        }

        // Handled codes write a no-exception header into reply before reporting success.
        reply.writeNoException();
        return true;
    }
}
