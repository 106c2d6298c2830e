/*
 * Binder-style callback contract reporting readiness, an ad request payload or an error message.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallbackInterface extends IInterface {
    void onReady();

    void onAdRequest(zze zze);

    void onError(String str);
}
