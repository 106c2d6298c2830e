/*
 * Extends IInterface so implementations can be passed over Android Binder, and declares only
 * getters returning strings, a Bundle, a list and a zzv response.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzv;

import java.util.List;

public interface AdSignalsInterface extends IInterface {
    zzv getAdResponse();

    String getAdUnitId();

    String getMediationId();

    Bundle getExtras();

    String getRequestId();

    List getAssets();
}
