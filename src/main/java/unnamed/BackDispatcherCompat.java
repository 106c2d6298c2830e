/*
 * Adapts the Android back-invocation API: it finds a view's dispatcher, turns a Runnable into a
 * callback, and registers or unregisters that callback. Dispatchers and callbacks are passed
 * around as Object so callers need not name the platform types, and they are cast back here.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {
    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(Runnable runnable) {
        Objects.requireNonNull(runnable);
        return runnable::run;
    }

    public static void registerBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedDispatcher disp = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback cb = (OnBackInvokedCallback) callback;
        // Overlay priority means this callback is asked before callbacks registered at default
        // priority.
        disp.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, cb);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        OnBackInvokedDispatcher disp = (OnBackInvokedDispatcher) dispatcher;
        OnBackInvokedCallback cb = (OnBackInvokedCallback) callback;
        // Pass the same callback object that was given to registerBackCallback.
        disp.unregisterOnBackInvokedCallback(cb);
    }
}
