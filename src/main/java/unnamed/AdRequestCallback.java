/*
 * Callback interface that delivers a single zzt result through onResult.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public interface AdRequestCallback {
    void onResult(zzt adResult);
}
