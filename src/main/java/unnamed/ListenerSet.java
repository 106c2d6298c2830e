/*
 * Keeps listeners in insertion order without duplicates and broadcasts a session's lifecycle to
 * them. start stores the session and calls onStart, update passes a progress value, and stop calls
 * onEnd and then clears the session. The constructor's flag is passed to every callback. Calls are
 * expected in the order start, update, stop; update or stop before start pass a null session.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListenerSet implements ListenerHost {
    public final ArrayList listeners;
    /**
     * addListener keeps this equal to the list size, and every loop runs up to it.
     */
    public int listenerCount;
    public Session2 context;
    public final boolean flag;

    public ListenerSet(boolean flag) {
        this.flag = flag;
        this.listeners = new ArrayList(1);
    }

    public final void start(Session2 ctx) {
        this.context = ctx;
        for (int i = 0; i < this.listenerCount; i++) {
            Listener l = (Listener) this.listeners.get(i);
            l.onStart(this, ctx, this.flag);
        }
    }

    public final void update(int param) {
        Session2 ctx = this.context;
        String name = AudioFormats.NAME;
        for (int i = 0; i < this.listenerCount; i++) {
            Listener l = (Listener) this.listeners.get(i);
            l.onProgress(ctx, this.flag, param);
        }
    }

    public final void stop() {
        Session2 ctx = this.context;
        String name = AudioFormats.NAME;
        for (int i = 0; i < this.listenerCount; i++) {
            Listener l = (Listener) this.listeners.get(i);
            l.onEnd(ctx, this.flag);
        }
        // Cleared so that updates after stop pass null until start runs again.
        this.context = null;
    }

    public final void detachAll(Session2 param) {
        for (int i = 0; i < this.listenerCount; i++) {
            // Only null-checks each registered listener.
            Listener l = (Listener) this.listeners.get(i);
            l.getClass();
        }
    }

    @Override
    public final void addListener(Listener l) {
        // A null listener throws NullPointerException before it can be stored.
        l.getClass();
        ArrayList list = this.listeners;
        // contains uses equals, so a listener equal to one already held is not added again and the
        // count stays unchanged.
        if (!list.contains(l)) {
            list.add(l);
            this.listenerCount++;
        }
    }
}
