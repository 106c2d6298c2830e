// Stand-in for androidx.multidex (not served): from API 21 on the platform loads every dex file
// itself, so there is nothing to install.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
