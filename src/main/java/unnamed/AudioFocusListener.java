/*
 * Maps Android audio focus changes onto the playback controller. Each known change code leads to a
 * setState call. Every case except ducking also sends message 33 through the session's handler,
 * with arg1 set to -1, 0 or 1, when a session exists.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlaybackController controller;
    public AudioFocusListener(PlaybackController controller) {
        this.controller = controller;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        PlaybackController a = this.controller;
        // getClass throws NullPointerException if no controller was given, before any branch runs.
        a.getClass();
        // Codes follow AudioManager: -3 is duck, -2 transient loss, -1 permanent loss and 1 gain.
        // Ducking goes straight to setState(4) and sends no message.
        if (focusChange != -3) {
            if (focusChange != -2) {
                if (focusChange == -1) {
                    PlaybackSession c1 = a.session;
                    if (c1 != null) {
                        Handler attr1 = c1.handlerHolder.handler;
                        MessageBuilder fm = MessageFactory.obtain();
                        fm.message = attr1.obtainMessage(33, -1, 0);
                        fm.send();
                    }
                    // On permanent loss the message is sent while the session is still reachable,
                    // and only then do release and setState(1) run.
                    a.release();
                    a.setState(1);
                    return;
                } else if (focusChange != 1) {
                    // Capacity is the digit count plus the 27 characters of the prefix, so code 5
                    // gives 28. Unknown codes leave the state unchanged.
                    int length = String.valueOf(focusChange).length();
                    BundleUtils.formatInto(focusChange, "Unknown focus change type: ", new StringBuilder(length + 27));
                    return;
                } else {
                    a.setState(2);
                    PlaybackSession c1 = a.session;
                    if (c1 != null) {
                        Handler attr1 = c1.handlerHolder.handler;
                        MessageBuilder fm = MessageFactory.obtain();
                        fm.message = attr1.obtainMessage(33, 1, 0);
                        fm.send();
                    }
                    return;
                }
            } else {
                PlaybackSession c1 = a.session;
                if (c1 != null) {
                    Handler attr1 = c1.handlerHolder.handler;
                    MessageBuilder fm = MessageFactory.obtain();
                    fm.message = attr1.obtainMessage(33, 0, 0);
                    fm.send();
                }
            }
            a.setState(3);
            return;
        }
        a.setState(4);
    }
}
