package unnamed;

import android.media.MediaPlayer;

/** A preview media player and its state (0 once released). */
public final class AtomResult {
    public int state;
    public MediaPlayer mediaPlayer;
}
