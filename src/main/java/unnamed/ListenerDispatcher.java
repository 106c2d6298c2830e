/*
 * Forwards a state change to every listener registered on a shared ConfigResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerDispatcher implements StateListener {
    public final ConfigResult configResult;

    public ListenerDispatcher(ConfigResult configResult) {
        this.configResult = configResult;
    }

    @Override
    public final void onStateChanged(boolean z) {
        EditActivityHelper.flush();
        ArrayList list;
        // Listeners are copied while the ConfigResult lock is held and called after it is
        // released, so a listener may change the set during dispatch.
        synchronized (this.configResult) {
            list = new ArrayList<>((HashSet) this.configResult.listeners);
        }
        for (StateListener listener : (ArrayList<StateListener>) list) {
            listener.onStateChanged(z);
        }
    }
}
