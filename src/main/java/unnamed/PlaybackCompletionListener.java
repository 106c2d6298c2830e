package unnamed;

import android.media.MediaPlayer;

/** A preview that played to its end: the list shows the track as stopped. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MusicPlayback playback;

    public PlaybackCompletionListener(MusicPlayback playback) {
        this.playback = playback;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        MusicFragment fragment = playback.fragment;
        MusicAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.stopPlayback();
        }
    }
}
