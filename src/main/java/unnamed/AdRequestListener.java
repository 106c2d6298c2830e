/*
 * Binder interface that reports an ad request result and ad availability.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzt;

public interface AdRequestListener extends IInterface {
  void onAdRequestResult(zzt parcel);
  boolean isAdAvailable();
}
