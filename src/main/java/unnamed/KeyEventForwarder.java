/*
 * Hands each key event straight to the host's dispatchKey and returns its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyDispatcher {
    public final KeyEventHost host;

    public KeyEventForwarder(KeyEventHost host) {
        this.host = host;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return host.dispatchKey(keyEvent);
    }
}
