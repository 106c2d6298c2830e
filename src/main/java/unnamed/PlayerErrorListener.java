package unnamed;

import android.media.MediaPlayer;

import com.jalnorex.slideshow.data.model.music.MusicInDevice;

/** A device song that the player cannot play is handled as PlayerErrorTask says. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final MessengerIpcClient client;
    public final MusicInDevice music;

    public PlayerErrorListener(MessengerIpcClient client, MusicInDevice music) {
        this.client = client;
        this.music = music;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        new PlayerErrorTask(client, music, (byte) 0).run();
        return true;
    }
}
