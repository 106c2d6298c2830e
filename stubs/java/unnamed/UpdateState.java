// Stand-in for Play Core's in-app update client (the Play Store service that installs a
// downloaded update); there is no Play Store here, so the service never binds.
package unnamed;

import android.content.Context;

/** The update client and the app context it serves. */
public final class UpdateState {
    public final UpdateServiceClient manager;
    public final Context context;

    public UpdateState(UpdateServiceClient manager, Context context) {
        this.manager = manager;
        this.context = context;
    }
}
