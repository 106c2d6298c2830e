/*
 * Callbacks an ad loader uses to report a loaded result, closing, or an error.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallbackListener {
    void onAdLoaded(AdResult result);

    void onAdClosed();

    void onAdError(zze error);
}
