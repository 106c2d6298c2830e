/*
 * Binder interface for receiving ad-closed and ad-metadata callbacks.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback extends IInterface {
    void onAdClosed();

    void onAdMetadata(zze metadata);
}
