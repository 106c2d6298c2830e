/*
 * Runs the action on the next display frame by posting it, wrapped in a frame callback, to the
 * calling thread's Choreographer.
 */
package unnamed;

import android.view.Choreographer;

public abstract class FrameUtils {
    public static void postFrame(Runnable action) {
        Choreographer.getInstance()
                .postFrameCallback(new FrameCallbackRunner(action, (byte) 2));
    }
}
