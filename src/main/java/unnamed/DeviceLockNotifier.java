/*
 * Keeps two lock flags. When their combined state changes, every registered ad session whose web
 * view is still reachable gets "setDeviceLockState" with "locked" or "unlocked". The flags are
 * stored after the check on every call, so the first call compares against both being false.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceLockNotifier {
    public static final DeviceLockNotifier INSTANCE = new DeviceLockNotifier();
    public WeakReference listenerRef;
    public boolean screenLocked = false;
    public boolean keyguardLocked = false;

    public final void updateLockState(boolean lockedNow, boolean secureNow) {
        // Only a change in the OR of the two flags publishes anything. For example, going from
        // screen-only locked to keyguard-only locked sends nothing.
        if ((secureNow || lockedNow) != (keyguardLocked || screenLocked)) {
            for (Iterator iterator = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.sessions).iterator(); iterator.hasNext();) {
                AdSession session = (AdSession) iterator.next();
                SessionPublisher publisher = session.publisher;
                boolean locked = secureNow || lockedNow;
                // Sessions whose web view reference has been cleared are skipped.
                if (publisher.webViewRef.get() != null) {
                    String state = !locked ? "unlocked" : "locked";
                    BridgeCommands.INSTANCE.publish(publisher.getWebView(), "setDeviceLockState", state);
                }
            }
        }
        screenLocked = lockedNow;
        keyguardLocked = secureNow;
    }
}
