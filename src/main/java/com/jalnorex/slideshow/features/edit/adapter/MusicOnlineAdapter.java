/*
 * Shows a list of online music items, each row with a title, duration, thumbnail, play state,
 * playback progress and download or use controls. onBindViewHolder derives every visible state
 * from the ItemMusic at that position and the shared MusicPlayer. A row whose item is flagged as
 * playing while the player plays gets a thread running ProgressUpdater. That row's holder has a
 * progressHandler that moves the progress bar and rotates the thumbnail. Clicks on download, the
 * row, use and info go to listener classes that are given the holder.
 */
package com.jalnorex.slideshow.features.edit.adapter;

import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.DownloadClickListener;
import unnamed.IconHelper;
import unnamed.InfoClickListener;
import unnamed.ItemViewClickListener;
import unnamed.MusicItemListener;
import unnamed.MusicPlayer;
import unnamed.ProgressUpdater;
import unnamed.StorageHelper;
import unnamed.TimeFormatter;
import unnamed.UseClickListener;

public class MusicOnlineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<ItemMusic> musicList;

    /**
     * Last playback position in milliseconds read by any holder's handler; shared by all rows and
     * -1 until the first read.
     */
    public int currentPosition = -1;
    public int selectedPosition = -1;
    public MusicPlayer musicPlayer;

    public MusicItemListener itemClickListener;

    public IconHelper iconHelper;
    public StorageHelper storageHelper;
    public TimeFormatter timeFormatter;

    /**
     * The list reference is stored as given; binding and getItemCount read it directly.
     */
    public MusicOnlineAdapter(Context context, List<ItemMusic> musicList, MusicPlayer musicPlayer) {
        this.musicList = musicList;
        this.context = context;
        this.musicPlayer = musicPlayer;
        iconHelper = new IconHelper(context);
        storageHelper = new StorageHelper(context);
        timeFormatter = new TimeFormatter(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Every row uses the same layout whatever the viewType.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_music_online, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder holder = (ViewHolder) holder1;
        // Kept on the holder because the click listeners below are given the holder rather than
        // the position.
        holder.position = position;

        final ItemMusic itemMusic = holder.outerAdapter().musicList.get(position);
        // Removes ".aac" and ".mp3" wherever they occur, so "Song.mp3" shows as "Song".
        holder.txtMusicName.setText(itemMusic.getTitle().replace(".aac", "").replace(".mp3", ""));
        // The duration is a numeric string. A value that fails to parse is caught and printed, and
        // the time text stays empty.
        holder.txtTime.setText("");
        if (itemMusic.getDuration() != null && !itemMusic.getDuration().equals("")) {
            try {
                // For example, "65000" is parsed to 65000L and formatted; a non-numeric value
                // lands in the catch and the text stays empty.
                holder.txtTime.setText(holder.outerAdapter().timeFormatter.format(Long.parseLong(itemMusic.getDuration())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The avatar path is appended to RetrofitUtil.baseUrl(); while loading or on failure, the
        // default music thumbnail is shown.
        String avatar = RetrofitUtil.baseUrl() + itemMusic.getAvatar();
        Glide.with(holder.outerAdapter().context)
                .load(avatar)
                .placeholder(R.drawable.img_thumb_music_onl)
                .error(R.drawable.img_thumb_music_onl)
                .into(holder.imgThumb);
        Glide.with(holder.outerAdapter().context).load(R.drawable.shape_bg_opacity).into(holder.imgOpacity);

        // INVISIBLE rather than GONE keeps the info icon's space in the row when there is no info
        // text.
        if (itemMusic.getInfor() == null || itemMusic.getInfor().equals("")) {
            holder.imgInfo.setVisibility(View.INVISIBLE);
        } else {
            holder.imgInfo.setVisibility(View.VISIBLE);
        }

        // The icon and overlay change only when the item's play flag differs from the holder's
        // cached isPlaying, so a recycled holder already in the right state is left alone.
        if (itemMusic.isPlay() != holder.isPlaying) {
            holder.isPlaying = itemMusic.isPlay();
            if (!holder.isPlaying) {
                holder.outerAdapter().iconHelper.setIcon(holder.imgPlayMusic, R.drawable.ic_play);
                holder.imgPlayMusic.setVisibility(View.GONE);
                holder.imgOpacity.setVisibility(View.GONE);

            } else {
                holder.outerAdapter().iconHelper.setIcon(holder.imgPlayMusic, R.drawable.ic_pause);
                holder.imgPlayMusic.setVisibility(View.VISIBLE);
                holder.imgOpacity.setVisibility(View.VISIBLE);
            }
        }

        // The loading spinner and the playback progress bar are never visible together.
        if (itemMusic.isLoadingMusicOnline()) {
            holder.progressLoading.setVisibility(View.VISIBLE);
            holder.progressMusic.setVisibility(View.GONE);
        } else {
            holder.progressLoading.setVisibility(View.GONE);
            holder.progressMusic.setVisibility(View.VISIBLE);
        }

        // Only an item flagged as playing while the player is actually playing gets a progress
        // thread, with the bar's max set to the track's duration. Any earlier thread of this
        // holder is interrupted before the new one starts.
        if (holder.outerAdapter().musicPlayer.isPlaying() && itemMusic.isPlay()) {

            holder.progressMusic.setMax(holder.outerAdapter().musicPlayer.mediaPlayer.getDuration());
            if (holder.progressThread != null) {
                holder.progressThread.interrupt();
            }
            holder.progressThread = new Thread(new ProgressUpdater(holder));
            holder.progressThread.start();
        } else {
            if (holder.progressThread != null) {
                holder.progressThread.interrupt();
            }
            // Drops pending handler messages so a stopped or recycled row stops updating, then
            // resets the bar to 0.
            holder.progressHandler.removeCallbacksAndMessages(null);
            holder.progressMusic.setProgress(0);
            holder.progressMusic.setProgress(0);
        }

        // Default layout, which the isDownloading branch below overrides.
        holder.rlDownloadAndUse.setVisibility(View.VISIBLE);
        holder.llDownloadProgress.setVisibility(View.GONE);
        if (!itemMusic.isDownloaded()) {
            holder.txtUse.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.VISIBLE);
        } else {
            holder.txtUse.setVisibility(View.VISIBLE);
            holder.imgDownload.setVisibility(View.GONE);
        }
        if (itemMusic.isDownloading()) {
            holder.llDownloadProgress.setVisibility(View.VISIBLE);
            holder.rlDownloadAndUse.setVisibility(View.GONE);
            // A positive percent string such as "42" shows "42%" and sets the seek bar to 42;
            // null, zero or negative shows "0%" with the bar at 1. Unlike the duration, this parse
            // is not wrapped in a try, so a non-numeric string throws NumberFormatException.
            if (itemMusic.getPercentProgressBar() != null &&
                    Integer.parseInt(itemMusic.getPercentProgressBar()) > 0) {
                holder.txtProgress.setText(itemMusic.getPercentProgressBar() + "%");
                holder.sbProgress.setProgress(Integer.parseInt(itemMusic.getPercentProgressBar()));
            } else {
                holder.txtProgress.setText("0%");
                holder.sbProgress.setProgress(1);
            }
        } else {
            holder.rlDownloadAndUse.setVisibility(View.VISIBLE);
            holder.llDownloadProgress.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so each one captures the item now at this
        // position.
        holder.imgDownload.setOnClickListener(new DownloadClickListener(holder, itemMusic));

        holder.itemView.setOnClickListener(new ItemViewClickListener(holder, itemMusic));

        holder.txtUse.setOnClickListener(new UseClickListener(holder));

        holder.imgInfo.setOnClickListener(new InfoClickListener(holder, itemMusic));

    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }


    /**
     * Inner class so that its handler and constructor can reach the adapter's musicPlayer,
     * iconHelper and currentPosition.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        /**
         * Cached play state that onBindViewHolder compares against to skip reapplying icons;
         * starts false.
         */
        public boolean isPlaying;
        /**
         * Thread running ProgressUpdater for this row while it plays; it is interrupted, and
         * replaced if still playing, on each bind.
         */
        public Thread progressThread;
        /**
         * Uses the creating thread's Looper (no-arg constructor). While the player plays, each
         * message stores its position in the shared currentPosition, sets the bar if below the
         * duration, and rotates the thumbnail one degree per 30 ms, so 9000 ms gives 300 degrees.
         */
        public final Handler progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (musicPlayer.isPlaying()) {
                    currentPosition = musicPlayer.mediaPlayer.getCurrentPosition();
                    if (currentPosition < musicPlayer.mediaPlayer.getDuration()) {
                        progressMusic.setProgress(outerAdapter().currentPosition);
                    }
                    imgThumb.setRotation(outerAdapter().currentPosition / 30);
                }
            }
        };
        @BindView(R.id.imgDownload)
        public ImageView imgDownload;
        @BindView(R.id.ll_download_progress)
        public LinearLayout llDownloadProgress;
        @BindView(R.id.txt_music_name)
        public TextView txtMusicName;
        @BindView(R.id.imgPlayMusic)
        public AppCompatImageView imgPlayMusic;
        @BindView(R.id.progress_loading)
        public ProgressBar progressLoading;
        @BindView(R.id.progress_music)
        public ProgressBar progressMusic;
        @BindView(R.id.txt_progress)
        public TextView txtProgress;
        @BindView(R.id.progressBarDownload)
        public SeekBar sbProgress;
        @BindView(R.id.img_info)
        public AppCompatImageView imgInfo;
        @BindView(R.id.txt_use)
        public TextView txtUse;
        @BindView(R.id.rl_download_and_use)
        public RelativeLayout rlDownloadAndUse;
        @BindView(R.id.img_thumb)
        public CircleImageView imgThumb;
        @BindView(R.id.img_bg_opacity)
        public CircleImageView imgOpacity;
        @BindView(R.id.txt_time)
        public TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first because the icon calls below use the bound views.
            ButterKnife.bind(this, itemView);
            iconHelper.setIcon(imgPlayMusic, R.drawable.ic_play);
            iconHelper.setIcon(imgDownload, R.drawable.ic_download);
            iconHelper.setIcon(imgInfo, R.drawable.ic_info_music);
        }

        /**
         * Gives the enclosing adapter to code that holds only the holder.
         */
        final MusicOnlineAdapter outerAdapter() {
            return MusicOnlineAdapter.this;
        }
    }

}
