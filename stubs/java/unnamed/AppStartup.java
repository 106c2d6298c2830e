// Stand-in for the outside SDK starts that the application makes at launch (prepare, begin):
// those SDKs and their servers are not here. It keeps the application context.
package unnamed;

import android.content.Context;

public final class AppStartup {
    public static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void prepare() {
    }

    public static void begin() {
    }
}
