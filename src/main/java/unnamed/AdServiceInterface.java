/*
 * Binder interface declaring three callbacks: a result carrying an AdSignal, an error carrying a
 * zze request, and a warning message string.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdServiceInterface extends IInterface {
    void onResult(AdSignal adSignal);

    void onError(zze request);

    void onWarning(String msg);
}
