package unnamed;

import android.media.MediaPlayer;

/** A device song is ready: it starts, and the track list shows it playing. */
public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MessengerIpcClient client;
    public final byte kind;

    public PlayerPreparedListener(MessengerIpcClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        client.state = 1;
        ((AudioHandle) client.looper).updatePlayingItem();
    }
}
