/*
 * Wraps a no-argument function as a platform back-invoked callback and registers or unregisters
 * such callbacks on a back dispatcher. Dispatcher and callback arrive as Object and are cast, so
 * passing the wrong type fails with ClassCastException at the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

    public final OnBackInvokedCallback createOnBackInvokedCallback(Function0 onBackInvoked) {
        // getClass() throws NullPointerException when the callback is created, rather than on the
        // first back event.
        onBackInvoked.getClass();
        return () -> onBackInvoked.invoke();
    }

    public final void registerCallback(Object dispatcher, int priority, Object callback) {
        dispatcher.getClass();
        callback.getClass();
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    public final void unregisterCallback(Object dispatcher, Object callback) {
        dispatcher.getClass();
        callback.getClass();
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
