/*
 * Holds the NO_FLAGS constant. Its static initializer also reads AnimUtils.linearInterpolator and
 * builds a main-looper Handler with a kind-0 MainHandlerCallback, keeping no reference to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerHolder {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        LinearInterpolator interpolator = AnimUtils.linearInterpolator;
        new Handler(
                Looper.getMainLooper(),
                new MainHandlerCallback((byte) 0)
        );
    }
}
