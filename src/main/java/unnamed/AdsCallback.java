/*
 * Binder interface for receiving ad event parcels and plain text messages.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdsCallback extends IInterface {
    void onAdEvent(zze parcel);

    void onMessage(String message);
}
