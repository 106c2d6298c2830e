/*
 * Carries the row's music item and adapter position from the request that began preparing, so the
 * prepared callback can update that item's flags and redraw just its row.
 */
package unnamed;

import android.media.MediaPlayer;

import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

/** A streamed preview is ready: it starts and its row stops showing the loading state. */
public final class OnlinePreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicPlayback playback;
    public final ItemMusic music;
    public final int position;

    public OnlinePreparedListener(MusicPlayback playback, ItemMusic music, int position) {
        this.playback = playback;
        this.music = music;
        this.position = position;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // A null item still starts playback and refreshes the row; only the flags are left as they
        // were.
        if (music != null) {
            music.setLoadingMusicOnline(false);
            music.setLoadingRotate(false);
            music.setPlay(true);
        }
        playback.fragment.notifyItemAt(position);
    }
}
