package unnamed;

/**
 * The editor preview's music: its current track (a DecodeResult player, as the other previews
 * use), started from a given second.
 */
public final class PreviewMusicPlayer {
    public DecodeResult track;

    public final void playFrom(int seconds, String path) {
        stop();
        track = new DecodeResult((byte) 3);
        track.playFrom(seconds, path);
    }

    public final void stop() {
        if (track != null) {
            track.release();
            track = null;
        }
    }
}
