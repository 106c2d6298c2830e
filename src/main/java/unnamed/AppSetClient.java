/*
 * Configures a Google Play services client for the app set service. The base class reads these
 * overrides to bind by the start action, check the installed service version and required
 * features, and turn the returned binder into an interface. Client telemetry and the Play services
 * requirement are both switched on. The constructor only forwards its arguments.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;

public final class AppSetClient extends GmsServiceClient {
    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    public AppSetClient(Context context, Looper looper, int i, ClientSettingsData clientSettings, ConnectedCallback connectedCallback, FailedConnectionListener failedListener) {
        super(context, looper, i, clientSettings, connectedCallback, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return zze.zzb;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        if (queryLocalInterface instanceof BinderWrapper) {
            return (BinderWrapper) queryLocalInterface;
        }
        return new BinderWrapper(iBinder);
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
