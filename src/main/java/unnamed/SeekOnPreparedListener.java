/*
 * Once a media player is prepared, plays the player stored in a DecodeResult from a start offset
 * given in seconds. It seeks, starts playback and sets the result's status to 1. Nothing is done
 * when the status is 0 or the payload holds no player.
 */
package unnamed;

import android.media.MediaPlayer;

public final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DecodeResult player;
    public final int seekSeconds;

    public SeekOnPreparedListener(DecodeResult player, int seconds) {
        this.player = player;
        this.seekSeconds = seconds;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mp) {
        MediaPlayer mediaPlayer;
        int i = this.seekSeconds;
        DecodeResult decodeResult = this.player;
        if (decodeResult.status != 0 && (mediaPlayer = (MediaPlayer) decodeResult.payload) != null) {
            try {
                // Seconds become milliseconds for seekTo, so 5 becomes 5000.
                mediaPlayer.seekTo(i * 1000);
                MediaPlayer mediaPlayer2 = (MediaPlayer) decodeResult.payload;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.start();
                }
                // Status becomes 1 only when seek and start both return without throwing; a thrown
                // exception is swallowed and the status keeps its old value.
                decodeResult.status = 1;
            } catch (Exception e) {
            }
        }
    }
}
