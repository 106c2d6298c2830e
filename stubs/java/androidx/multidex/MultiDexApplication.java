// Stand-in for androidx.multidex (not served): from API 21 on the platform loads every dex file
// itself, so the application needs nothing more than android.app.Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
