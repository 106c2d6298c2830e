package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Static holders for a reflected Method, a readiness flag and whether the device runs API 27 or
 * later.
 */
public abstract class HiddenApiBypass {
    public static Method method;
    public static boolean reflectionReady;
    public static final boolean isAtLeastApi27 = Build.VERSION.SDK_INT >= 27;
}
