/*
 * Lists the device's songs and drives a one-song preview. Each song's isPlay flag decides its
 * row's icon, wave animation and highlight. togglePreview calls reset before starting anything, so
 * at most one song is flagged at a time. Each preview gets a new MessengerIpcClient that reports
 * back through the AudioHandle methods here. "Add" releases the player and passes the song to the
 * listener.
 */
package unnamed;

import com.jalnorex.slideshow.data.model.music.MusicInDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.music_device.DeviceMusicActivity;

import java.util.ArrayList;

/**
 * The songs on the device. A tap plays the song's preview, and a tap on the playing song stops it;
 * "Add" hands the song to the screen (onMusicSelected).
 */
public final class DeviceMusicAdapter extends RecyclerView.Adapter<DeviceMusicAdapter.SongHolder> implements AudioHandle {
    public final DeviceMusicActivity activity;
    public final ArrayList<MusicInDevice> songs;
    public final PrefsStore prefs;
    public final DeviceMusicActivity listener;
    /** Plays the tapped song (MessengerIpcClient.playDevice) and reports to this list. */
    private MessengerIpcClient player;

    public DeviceMusicAdapter(DeviceMusicActivity activity, ArrayList<MusicInDevice> songs, PrefsStore prefs, DeviceMusicActivity listener) {
        this.activity = activity;
        this.songs = songs;
        this.prefs = prefs;
        this.listener = listener;
    }

    public static final class SongHolder extends RecyclerView.ViewHolder {
        public final MusicSelectedItemBinding binding;

        public SongHolder(MusicSelectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** No song plays any more, and every row shows so. */
    public final void reset() {
        // The player is released before the flags are cleared, so nothing keeps sounding while
        // every row is redrawn as stopped.
        releasePlayer();
        for (MusicInDevice song : songs) {
            song.setPlay(false);
        }
        notifyDataSetChanged();
    }

    public final void releasePlayer() {
        // This is a no-op when nothing is playing. Nulling the field lets updatePlayingItem and
        // the next preview see that no player exists.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MusicSelectedItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_your_music, parent, false);
        return new SongHolder(binding);
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        MusicSelectedItemBinding binding = holder.binding;
        MusicInDevice song = songs.get(position);
        binding.txtMusicTitle.setText(song.getName());
        // Durations are stored in milliseconds and formatted as whole seconds. For example, 185000
        // ms becomes 185.
        binding.txtDuration.setText(TimeFormatter.formatSeconds(song.getDuration() / 1000L));
        binding.imgPlayPause.setImageResource(song.isPlay() ? R.drawable.ic_pause : R.drawable.ic_media_play);
        binding.animationWave.setVisibility(song.isPlay() ? View.VISIBLE : View.GONE);
        binding.imgBgMsSelected.setVisibility(song.isPlay() ? View.VISIBLE : View.INVISIBLE);
        // The position is read when the tap happens, not when the row is bound, because rows can
        // move after binding. -1 means the row no longer has a position.
        binding.layoutContent.setOnClickListener(view -> togglePreview(holder.getAdapterPosition()));
        binding.txtAdd.setOnClickListener(view -> {
            int at = holder.getAdapterPosition();
            if (at != -1) {
                // The preview is stopped before the song is handed over to the screen.
                releasePlayer();
                listener.onMusicSelected(songs.get(at));
            }
        });
    }

    private void togglePreview(int position) {
        if (position == -1) {
            return;
        }
        MusicInDevice song = songs.get(position);
        // The flag must be read before reset, because reset clears every flag. Tapping the playing
        // row only stops it. Tapping any other row stops the old song and starts this one.
        boolean wasPlaying = song.isPlay();
        reset();
        if (wasPlaying) {
            return;
        }
        // A new client is made for each preview. The previous one was already released by reset.
        player = new MessengerIpcClient(activity, this);
        song.setPlay(true);
        player.playDevice(song);
        // Only this row is refreshed here, because reset already redrew the whole list.
        notifyItemChanged(position);
    }

    @Override
    public void notifyItemAt(int position) {
        notifyItemChanged(position);
    }

    /** A song that failed to play is no longer shown playing. */
    @Override
    public void refreshList() {
        notifyDataSetChanged();
    }

    @Override
    public void refreshTabs() {
    }

    @Override
    public void resetLoading() {
    }

    /** Prepared, the song plays on; finished, the player let it go and no row plays. */
    @Override
    public void updatePlayingItem() {
        // A client whose inner player is null has finished. Every row is then reset to stopped,
        // and the client is dropped.
        if (player != null && player.player == null) {
            reset();
        }
    }
}
