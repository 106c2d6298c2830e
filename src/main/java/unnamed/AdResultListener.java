/*
 * Binder-style callback interface that receives a zze result through onResult.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdResultListener extends IInterface {
    void onResult(zze result);
}
