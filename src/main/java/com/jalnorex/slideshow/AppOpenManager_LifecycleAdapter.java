package com.jalnorex.slideshow;

import unnamed.GeneratedAdapter;
import unnamed.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MethodCallsLogger;

/**
 * Routes lifecycle events to AppOpenManager; ON_START is the only event it handles.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // ON_ANY dispatch is ignored because the receiver has no ON_ANY method.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // skip the call if onStart was already delivered through this logger
                Integer calledMask = logger.mCalledMethods.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                boolean wasCalled = (mask & 1) != 0;
                // Bit 1 marks onStart as delivered while other bits of the mask are kept.
                logger.mCalledMethods.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            mReceiver.onStart();
            return;
        }
    }
}
