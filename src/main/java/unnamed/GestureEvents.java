/*
 * Holds a scheduled executor and two reusable MotionEvents at time 0 and point (0,0): an ACTION_UP
 * event (action 1) and an ACTION_DOWN event (action 0).
 */
package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;

public final class GestureEvents {
    public final ScheduledExecutorService executor;
    public MotionEvent upEvent = MotionEvent.obtain(0, 0L, 1, 0.0f, 0.0f, 0);
    public MotionEvent downEvent = MotionEvent.obtain(0, 0L, 0, 0.0f, 0.0f, 0);

    public GestureEvents(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }
}
