/*
 * Shows one tag's online tracks and drives preview playback and downloads from flags on each
 * ItemMusic, redrawing a row with notifyItemChanged after each change. A row tap goes through
 * togglePlay, which resets the previously selected row and then either plays the downloaded file
 * or streams the URL through the fragment. The row button starts download or, for a downloaded
 * track, goes through ActionClickListener. Downloads run one at a time on a shared background
 * executor, which posts progress and results back to the main thread through mainHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;
import com.jalnorex.slideshow.features.music.MusicActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The online tracks of one tag. A tap plays the track's preview, streamed or from its file once
 * downloaded, and a second tap on the playing row stops it; only selectedPosition plays. The
 * button downloads the track into the music download folder, and once it is downloaded hands it
 * to itemClickListener ("use", once the permission is granted).
 */
public final class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.TrackHolder> {
    /**
     * This is static, so every adapter shares one worker and queued downloads run one after
     * another, never in parallel.
     */
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final MusicActivity activity;
    public ArrayList items;
    public final MusicFragment listener;
    public ClickHandler itemClickListener;
    /**
     * This is -1 until a row is tapped, and afterwards it is the row that stopPlayback resets.
     */
    public int selectedPosition = -1;
    /** Set while a chosen track is being handed back. */
    public boolean isLoading;
    /** Set once the list shows what the presenter loaded. */
    public boolean loaded;
    /**
     * The theme is read once at construction and written into every row binding, so a later change
     * only reaches a new adapter.
     */
    private final int themeMode;
    /**
     * Download progress and results come back to the main thread through this handler before the
     * items and the adapter are touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MusicAdapter(MusicActivity activity, ArrayList items, MusicFragment listener) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount and stopPlayback have a list to read.
        this.items = items != null ? items : new ArrayList();
        this.listener = listener;
        this.themeMode = activity.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0);
    }

    public static final class TrackHolder extends RecyclerView.ViewHolder {
        public final MusicOnlineItemBinding binding;

        public TrackHolder(MusicOnlineItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The playing row, if any, shows as stopped. */
    public final void stopPlayback() {
        int position = selectedPosition;
        // This skips -1 and any index past the end of a list that has since become shorter.
        if (position != -1 && position < items.size()) {
            ItemMusic music = (ItemMusic) items.get(position);
            // Clearing all three flags makes the row draw the play icon with no spinner.
            music.setPlay(false);
            music.setLoadingRotate(false);
            music.setLoadingMusicOnline(false);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TrackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MusicOnlineItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_music_online, parent, false);
        return new TrackHolder(binding);
    }

    @Override
    public void onBindViewHolder(TrackHolder holder, int position) {
        MusicOnlineItemBinding binding = holder.binding;
        ItemMusic music = (ItemMusic) items.get(position);
        binding.selected = themeMode;
        binding.invalidateAll();
        // The theme is executed right away, so it applies within this bind rather than on a later
        // frame.
        binding.executePendingBindings();
        binding.titleView.setText(music.getTitle());
        binding.artistView.setText(music.getTag());
        binding.durationView.setText(music.getDuration());
        binding.playMusicIcon.setImageResource(music.isPlay() ? R.drawable.ic_pause : R.drawable.ic_media_play);
        // Either loading flag shows the spinner, and INVISIBLE rather than GONE keeps the play
        // icon's space in the layout.
        boolean loadingPreview = music.isLoadingRotate() || music.isLoadingMusicOnline();
        binding.downloadSpinner.setVisibility(loadingPreview ? View.VISIBLE : View.GONE);
        binding.playMusicIcon.setVisibility(loadingPreview ? View.INVISIBLE : View.VISIBLE);
        String licence = music.getInfor();
        binding.infoIcon.setVisibility(licence == null || licence.isEmpty() ? View.GONE : View.VISIBLE);
        if (music.isDownloading()) {
            binding.downloadAndUseLayout.setVisibility(View.GONE);
            binding.downloadProgressLayout.setVisibility(View.VISIBLE);
            String percent = music.getPercentProgressBar();
            // download stores the percent as the text of a whole number from 0 to 100, and a null
            // or empty value shows as 0.
            binding.progressPercent.setProgress(percent == null || percent.isEmpty() ? 0 : Integer.parseInt(percent));
        } else {
            binding.downloadProgressLayout.setVisibility(View.GONE);
            binding.downloadAndUseLayout.setVisibility(View.VISIBLE);
            boolean downloaded = music.isDownloaded();
            binding.playIcon.setVisibility(downloaded ? View.VISIBLE : View.GONE);
            binding.downloadIcon.setVisibility(downloaded ? View.GONE : View.VISIBLE);
            // A downloaded track's button reads "use" next to the play icon; otherwise it offers
            // the download.
            binding.sizeView.setText(downloaded ? R.string.use : R.string.music_download);
        }
        // The position is read at click time, so a row that has moved since binding still maps to
        // its current item. It is -1 while the row is being removed, and togglePlay ignores that.
        binding.getRoot().setOnClickListener(view -> togglePlay(holder.getAdapterPosition()));
        binding.downloadAndUseLayout.setOnClickListener(view -> onButtonClicked(holder, view));
    }

    /** Plays the row's preview, or stops it when it is the one playing. */
    public final void togglePlay(int position) {
        if (position == -1 || isLoading) {
            return;
        }
        ItemMusic music = (ItemMusic) items.get(position);
        // A second tap on the selected row stops it, whether it is playing or still loading its
        // stream.
        if (position == selectedPosition && (music.isPlay() || music.isLoadingMusicOnline())) {
            stopPlayback();
            activity.stopMusic();
            return;
        }
        // Otherwise the old row is reset first. Example: row 2 is playing and row 5 is tapped, so
        // row 2 shows as stopped, selectedPosition becomes 5, and row 5 either plays its file or
        // shows the spinner.
        stopPlayback();
        selectedPosition = position;
        activity.currentMusic = music;
        // A downloaded track plays from its file at once. Otherwise both loading flags are set,
        // which shows the spinner, before the URL goes to the fragment.
        if (music.isDownloaded()) {
            music.setPlay(true);
            listener.playOnlineMusic(music, position);
        } else {
            music.setLoadingMusicOnline(true);
            music.setLoadingRotate(true);
            listener.playMusicUrl(music, position);
        }
        notifyItemChanged(position);
    }

    private void onButtonClicked(TrackHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (position == -1 || isLoading) {
            return;
        }
        ItemMusic music = (ItemMusic) items.get(position);
        // Tapping a track that is still downloading does nothing, so a second tap never starts a
        // second download.
        if (music.isDownloaded()) {
            // Use: asks for the permission first where it is not granted (ActionClickListener 10).
            new ActionClickListener(holder, (byte) 10).onClick(view);
        } else if (!music.isDownloading()) {
            download(music, position);
        }
    }

    /**
     * The downloaded track goes back to the editor, past the screen's interstitial for a free user
     * (OfflineSignalStore); the list waits until it has gone.
     */
    public final void useMusic(int position) {
        // The flag is set before the interstitial, so togglePlay and the button ignore every tap
        // from then on.
        isLoading = true;
        OfflineSignalStore.showInterstitialOrRun(activity, () -> {
            if (itemClickListener != null) {
                itemClickListener.invoke(position);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Downloads the track next to the other downloaded music under its title; when done the
     * fragment marks it downloaded and plays it if it is the selected row (DeferredCallback2 kind
     * 4). A failed download leaves no file behind.
     */
    public final void download(ItemMusic music, int position) {
        Analytics.logEvent("AddMusic_Online_Download_Clicked");
        // The row switches to the progress bar at 0% before any network work starts.
        music.setDownloading(true);
        music.setPercentProgressBar("0");
        notifyItemChanged(position);
        String url = music.getUrl();
        // The URL gives the extension only when its last dot comes after its last slash. For
        // example, a/songs/track.ogg gives .ogg, while a/v1.2/track or a null url gives .mp3.
        String extension = url != null && url.lastIndexOf('.') > url.lastIndexOf('/') ? url.substring(url.lastIndexOf('.')) : ".mp3";
        File folder = new File(MediaFileUtils.getMusicDownloadDir());
        // Slashes in the title become underscores, so the title cannot add a subfolder.
        File target = new File(folder, String.valueOf(music.getTitle()).replace('/', '_') + extension);
        DOWNLOADS.execute(() -> {
            boolean done = false;
            // try-with-resources closes the response on every path, including an unsuccessful
            // status.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // An unsuccessful status or a missing body leaves done false, which sends the
                // result to the failure branch.
                if (response.isSuccessful() && body != null) {
                    folder.mkdirs();
                    long total = body.contentLength();
                    long read = 0;
                    int shown = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            // contentLength is -1 when the size is unknown, which keeps the bar at
                            // 0 throughout. Example: with 3000000 bytes in total and 1500000 read,
                            // the bar shows 50.
                            int percent = total > 0 ? (int) (read * 100 / total) : 0;
                            // Posting only when the whole percent changes gives at most 100
                            // redraws, not one per 8 KB chunk.
                            if (percent != shown) {
                                shown = percent;
                                mainHandler.post(() -> {
                                    music.setPercentProgressBar(String.valueOf(percent));
                                    notifyItemChanged(position);
                                });
                            }
                        }
                    }
                    done = true;
                }
            } catch (Exception e) {
                // Any exception, including a connection cut mid-copy, counts as a failure.
                done = false;
            }
            // The value is copied into a final local because the posted lambda cannot capture the
            // reassigned done.
            boolean success = done;
            mainHandler.post(() -> {
                if (success) {
                    // The file path is set before DeferredCallback2 runs for this position.
                    music.setPath(target.getAbsolutePath());
                    new DeferredCallback2(listener, position, (byte) 4).run();
                } else {
                    // Any partial file is removed, the row goes back to its download button, and a
                    // toast reports the failure.
                    target.delete();
                    music.setDownloading(false);
                    notifyItemChanged(position);
                    Toast.makeText(activity, R.string.music_download_failed, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
