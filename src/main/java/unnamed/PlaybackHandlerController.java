/*
 * Lazily created shared controller whose active state starts or stops HandlerScheduler's tick.
 */
package unnamed;

import android.os.Handler;

public final class PlaybackHandlerController implements ActiveStateListener {

    public static PlaybackHandlerController instance;
    public ControllerCallback callback;
    public ControllerListener listener;
    public float offset;

    @Override
    public void setActive(boolean active) {
        if (active) {
            HandlerScheduler.start();
        } else {
            // Deactivation removes the pending tick runnable and clears the static handler; when
            // no handler is set it does nothing.
            Handler handler = HandlerScheduler.handler;
            if (handler != null) {
                handler.removeCallbacks(HandlerScheduler.tickRunnable);
                HandlerScheduler.handler = null;
            }
        }
    }

    public static PlaybackHandlerController getInstance() {
        // The instance is created on the first call and reused afterwards, with offset starting at
        // 0.
        if (instance == null) {
            instance = new PlaybackHandlerController();
            instance.offset = 0.0f;
        }
        return instance;
    }
}
