/*
 * Binder IInterface for an ad loader that reports its version, readiness and adapter name, and
 * loads from a zzm request.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzm;

public interface MediationAdLoader extends IInterface {
    String getVersionString();

    boolean isReady();

    void loadAd(zzm adRequest);

    void loadAdWithFlags(zzm adRequest, int flags);

    String getAdapterName();
}
