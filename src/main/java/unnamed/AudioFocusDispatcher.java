/*
 * Moves audio focus callbacks onto a Handler's thread: each change posts a
 * DeferredCallback2LibraryRoles that carries this dispatcher and the focus code.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController owner;
    public final Handler handler;

    public AudioFocusDispatcher(AudioFocusController owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Posting defers handling to the handler's looper, in the order the changes arrived.
        this.handler.post(new DeferredCallback2LibraryRoles(this, focusChange, (byte) 0));
    }
}
