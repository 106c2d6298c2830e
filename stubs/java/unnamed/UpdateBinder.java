// Stand-in for Play Core's in-app update client (the Play Store service that installs a
// downloaded update); there is no Play Store here, so the service never binds.
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A bound update service and the thread its calls run on. */
public final class UpdateBinder {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
