package unnamed;

import android.media.MediaPlayer;

/** Streamed previews play as they buffer; the buffered share is not shown. */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }
}
