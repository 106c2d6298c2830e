/*
 * Holds the preview player for one MusicFragment; player is untyped and is only acted on when it
 * is a MediaPlayer.
 */
package unnamed;

import android.media.MediaPlayer;

/** The preview playback of one track on the music screen. */
public final class MusicPlayback {
    public final Object activity;
    public final MusicFragment fragment;
    public Object player;

    public MusicPlayback(Object activity, MusicFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Stops the preview; release frees it. */
    public void stop() {
        if (player instanceof MediaPlayer) {
            // stop throws IllegalStateException in states where it is not allowed; swallowing it
            // makes the call harmless in any state.
            try {
                ((MediaPlayer) player).stop();
            } catch (IllegalStateException e) {
            }
        }
    }

    public void release() {
        if (player instanceof MediaPlayer) {
            MediaPlayer mediaPlayer = (MediaPlayer) player;
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            // release runs even if stop failed.
            mediaPlayer.release();
        }
        // Once this is null, later stop and release calls do nothing.
        player = null;
    }
}
