// Stand-in for an outside service SDK that the application starts at launch: the service is not
// here, so starting it does nothing.
package unnamed;

import android.content.Context;

public final class ServiceInitializer {
    public static void initialize(Context context) {
    }
}
