package unnamed;

import android.media.MediaPlayer;

/**
 * The "create for you" preview's music (type 3): a MediaPlayer in payload that plays a file from a
 * given second. status: 0 stopped, 2 preparing, 1 playing (SeekOnPreparedListener starts it).
 */
public final class DecodeResult {
    public final byte type;
    public int status;
    public Object payload;

    public DecodeResult(byte type) {
        this.type = type;
    }

    public final void play(String path) {
        playFrom(0, path);
    }

    public final void playFrom(int seconds, String path) {
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.payload = mediaPlayer;
        this.status = 2;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new SeekOnPreparedListener(this, seconds));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    public final void release() {
        MediaPlayer mediaPlayer = (MediaPlayer) this.payload;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
            }
            mediaPlayer.release();
        }
        this.payload = null;
        this.status = 0;
    }
}
