package unnamed;

import com.jalnorex.slideshow.data.model.music.MusicInDevice;

/**
 * A device song could not be played: it is marked unsupported, the player goes, and the track
 * list is redrawn.
 */
public final class PlayerErrorTask implements Runnable {
    public final MessengerIpcClient client;
    public final MusicInDevice music;
    public final byte kind;

    public PlayerErrorTask(MessengerIpcClient client, MusicInDevice music, byte kind) {
        this.client = client;
        this.music = music;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (music != null) {
            music.setSupported(false);
            music.setPlay(false);
        }
        client.release();
        ((AudioHandle) client.looper).refreshList();
    }
}
