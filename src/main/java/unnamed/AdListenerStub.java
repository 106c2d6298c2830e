/*
 * Receives binder transactions for the ads listener interface and turns each transaction code into
 * a call on one of the AdServiceCallback methods, which subclasses supply. The interface name
 * given to BinderStub identifies which calls this stub answers. For each known code,
 * handleTransaction reads any arguments from data, checks that nothing is left, calls the callback
 * and writes an empty success reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdListenerStub extends BinderStub implements AdServiceCallback {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        // Codes 1 to 9 are known; code 2 carries an int error code and code 8 carries a zze error
        // object.
        switch (code) {
            case 1:
                onAdClosed();
                break;
            case 2: {
                int errorCode = data.readInt();
                // Fails if any bytes remain after the expected arguments, so a caller sending
                // extra data is refused before the callback runs.
                ParcelUtil.enforceNoDataAvail(data);
                onAdFailedToLoad(errorCode);
                break;
            }
            // Code 3 is accepted but calls no callback; it still gets the success reply below.
            case 3:
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdImpression();
                break;
            case 7:
                onAdEnded();
                break;
            case 8: {
                zze error = (zze) ParcelUtil.createParcelable(data, zze.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                onAdFailedToShow(error);
                break;
            }
            case 9:
                onAdStarted();
                break;
            // Unknown codes return false without writing a reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
