/*
 * Binder interface with two getters: an adapter creator and lite SDK version.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzez;

public interface MobileAdsService extends IInterface {

    AdapterCreator getAdapterCreator();

    zzez getLiteSdkVersion();
}
