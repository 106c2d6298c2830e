/*
 * A GMS client for the service descriptor returned below: it reports the version given at
 * construction and turns a bound IBinder into a GassServiceProxy. GmsClientBase does the
 * connection work, given 116, the callbacks, the context and the looper.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GassServiceClient extends GmsClientBase {
    public final int clientVersion;

    public GassServiceClient(int clientVersion, ConnectionCallbackHandler connectionCallbacks, ConnectionFailureHandler connectionFailedListener, Context context, Looper looper) {
        super(116, connectionCallbacks, connectionFailedListener, context, looper);
        this.clientVersion = clientVersion;
    }

    @Override
    public final int getClientVersion() {
        return this.clientVersion;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the existing object when the service lives in this process,
        // and it is reused if it is already a GassServiceProxy; otherwise the binder is wrapped in
        // a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        return queryLocalInterface instanceof GassServiceProxy ? (GassServiceProxy) queryLocalInterface : new GassServiceProxy(iBinder, "com.google.android.gms.gass.internal.IGassService", (byte) 5);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }
}
