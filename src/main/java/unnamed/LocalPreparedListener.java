package unnamed;

import android.media.MediaPlayer;

import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

/** A downloaded track's preview is ready: it starts, and the list shows the playing row. */
public final class LocalPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MusicPlayback playback;
    public final ItemMusic music;

    public LocalPreparedListener(MusicPlayback playback, ItemMusic music) {
        this.playback = playback;
        this.music = music;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        playback.fragment.updatePlayingItem();
    }
}
