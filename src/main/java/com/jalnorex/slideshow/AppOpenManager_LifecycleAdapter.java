/*
 * Passes process lifecycle events to AppOpenManager, and only ON_START reaches its onStart.
 */
package com.jalnorex.slideshow;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing is bound to the any-event pass, so it returns without calling the receiver.
        if (onAny) {
            return;
        }
        // All other events fall through, so the receiver is not called for them.
        if (event == Lifecycle.Event.ON_START) {
            // skip the call if onStart was already delivered through this logger
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            mReceiver.onStart();
            return;
        }
    }
}
