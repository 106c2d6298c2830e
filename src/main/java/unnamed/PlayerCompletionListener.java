package unnamed;

import android.media.MediaPlayer;

/** A device song played to its end: the player goes, and the track list shows nothing playing. */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MessengerIpcClient client;

    public PlayerCompletionListener(MessengerIpcClient client) {
        this.client = client;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        client.release();
        ((AudioHandle) client.looper).updatePlayingItem();
    }
}
