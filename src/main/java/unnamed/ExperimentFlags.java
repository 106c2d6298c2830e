package unnamed;

import android.app.Activity;
import android.view.View;

/** Checks that screens make before showing network content or tall-screen ad layouts. */
public final class ExperimentFlags {
    private ExperimentFlags() {
    }

    public static boolean isNetworkAvailable(View view) {
        return ConnectivityUtils.isConnected(view.getContext());
    }

    public static float getScreenRatio(Activity activity) {
        return ConnectivityUtils.screenRatio(activity);
    }
}
