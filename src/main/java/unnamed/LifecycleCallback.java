/*
 * One observer class serving three roles, chosen by the type byte given at construction; obj is
 * cast to the matching type on every event.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleCallback implements StateObserver {
    public final byte type;
    public final Object obj;

    public LifecycleCallback(Object obj, byte type) {
        this.type = type;
        this.obj = obj;
    }

    @Override // unnamed.StateObserver
    public final void onStateChanged(StateOwner owner, StateEvent event) {
        byte type = this.type;
        Object obj = this.obj;
        switch (type) {
            case 0:
                // Type 0: on stop, cancels pending input events on the activity's decor view.
                // peekDecorView returns null when no decor view exists yet, so none is created
                // just for this.
                Activity activity = (Activity) obj;
                if (event == StateEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                    }
                }
                break;
            case 1:
                // Type 1 forwards every event unchanged.
                EventPayload.handleLifecycleEvent((EventPayload) obj, owner, event);
                break;
            default:
                // Any other type sets tracker.started to true on start and false on stop. Other
                // events leave it as it is.
                StateTracker tracker = (StateTracker) obj;
                if (event == StateEvent.ON_START) {
                    tracker.started = true;
                    break;
                } else if (event == StateEvent.ON_STOP) {
                    tracker.started = false;
                    break;
                }
                break;
        }
    }
}
