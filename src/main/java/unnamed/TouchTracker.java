/*
 * Holds touch-handling state: the last motion event, a queue of pending items and a gesture state
 * object.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayDeque;

public final class TouchTracker {
    public MotionEvent lastEvent;
    public final ArrayDeque pending = new ArrayDeque();
    public GestureState tracker = new GestureState();
}
