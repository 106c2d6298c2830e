package unnamed;

import android.content.Context;

/**
 * The callback a started adapter reports to, with the context it was started in.
 */
public final class RemoteCallbackWrapper {
    public final Context context;

    public RemoteCallbackWrapper(Context context) {
        this.context = context;
    }
}
