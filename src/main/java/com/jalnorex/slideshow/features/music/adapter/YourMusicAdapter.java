/*
 * Shows a list of Music entries as rows with a title, a formatted duration, a play/pause icon and
 * a wave animation, and reports taps to a MusicListener as preview and "use" actions. The list
 * passed in is stored and changed in place. The playing and animating flags on each Music decide
 * how onBindViewHolder draws its row, and selectedPosition tracks the row being previewed. Holders
 * change these flags and selectedPosition and call notifyItemChanged so rows redraw; stopPlaying,
 * clearWave and clearAllStates let outside code reset the preview.
 */
package com.jalnorex.slideshow.features.music.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.Music;
import unnamed.MusicListener;
import unnamed.Settings;

public final class YourMusicAdapter
        extends RecyclerView.Adapter {

    /**
     * This is the caller's own list, not a copy, so additions through addMusic and flag changes
     * also show in the caller's list.
     */
    public final List<Music> musics;
    public final Context context;
    public final boolean darkMode;
    /**
     * Light-theme row background, also loaded into the selection image of light rows.
     */
    public final Drawable itemBackground;
    public final int playIcon;
    public final int pauseIcon;
    public int primaryColor = 0;
    public final MusicListener listener;
    // position of the item being previewed, or -1 if none
    public int selectedPosition = -1;

    public YourMusicAdapter(Context context, ArrayList<Music> musics, Settings settings, MusicListener listener) {
        this.musics = musics;
        this.context = context;
        this.listener = listener;

        darkMode = settings.isDarkMode();

        primaryColor = ContextCompat.getColor(context, R.color.primary__dark);
        itemBackground = ContextCompat.getDrawable(context, R.drawable.shape_bg_item_online_music);
        playIcon = R.drawable.ic_play;
        pauseIcon = R.drawable.ic_pause;
    }

    @Override
    public int getItemCount() {
        return musics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_your_music, parent, false);
        return new MusicHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MusicHolder musicHolder = (MusicHolder) holder;
        // The holder keeps the bound position because onClick reads it later to find the Music; it
        // is set again on each bind.
        musicHolder.position = position;

        if (darkMode) {
            Glide.with(context)
                    .load(R.drawable.shape_bg_ic_music_dark)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(musicHolder.btnPlay);

            musicHolder.btnPlayPause.setColorFilter(primaryColor);

            musicHolder.txtAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_add_music_dark));
            musicHolder.txtMusicTitle.setTextColor(ContextCompat.getColor(context, R.color.text_0_dark));

            Glide.with(context)
                    .load(R.drawable.bg_select_item_music_dark)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(musicHolder.imgBgSelect);

            musicHolder.layoutItem.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_item_online_music_dark));
        } else {
            // Light rows reuse the single background drawable from the constructor.
            musicHolder.layoutItem.setBackground(itemBackground);
            Glide.with(context)
                    .load(itemBackground)
                    .into(musicHolder.imgBgSelect);
        }

        musicHolder.txtMusicTitle.setText(musics.get(position).title);
        Music selectedMusic = musics.get(position);
        long durationMs = selectedMusic.duration;
        // Durations of an hour or more print as hh:mm:ss and shorter ones as mm:ss; for example
        // 3,725,000 ms gives 01:02:05, while 125,000 ms gives 02:05.
        musicHolder.txtDuration.setText(durationMs >= 3600000L ? String.format("%02d:%02d:%02d", durationMs / 3600000L, durationMs / 60000L % 60, durationMs / 1000L % 60)
                : String.format("%02d:%02d", durationMs / 60000L, durationMs / 1000L % 60));

        // A playing row shows the selection background, the wave and a pause icon; any other row
        // shows the play icon and hides the selection background with GONE.
        if (selectedMusic.playing) {
            musicHolder.imgBgSelect.setVisibility(View.VISIBLE);
            musicHolder.animationWave.setVisibility(View.VISIBLE);
            Glide.with(context).load(pauseIcon).into(musicHolder.btnPlayPause);
        } else {
            musicHolder.animationWave.setVisibility(View.INVISIBLE);
            Glide.with(context).load(playIcon).into(musicHolder.btnPlayPause);
            musicHolder.imgBgSelect.setVisibility(View.GONE);
        }

        musicHolder.txtAdd.setText(R.string.use);

        // The wave's visibility is set again here, so this block overrides the playing branch
        // above: the wave stays visible only for animating rows in light mode, and dark mode
        // always hides it.
        if (selectedMusic.animating) {
            if (!darkMode) {
                musicHolder.animationWave.setVisibility(View.VISIBLE);

                // The animation starts after a short delay on a Handler created on the binding
                // thread, not during the bind itself.
                new Handler().postDelayed(() -> musicHolder.animationWave.playAnimation(), 120);
            } else {
                musicHolder.animationWave.setVisibility(View.INVISIBLE);
            }
        } else {
            musicHolder.animationWave.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Appends to the end and notifies only the new position, so existing rows and selectedPosition
     * keep their indexes.
     */
    public final void addMusic(Music music) {
        musics.add(music);
        notifyItemInserted(musics.size() - 1);
    }

    /**
     * Stops the wave on the previewed row but leaves it playing and keeps selectedPosition; the
     * size check skips an index that lies past the end of the list.
     */
    public final void clearWave() {
        if (selectedPosition != -1 && selectedPosition < musics.size()) {
            musics.get(selectedPosition).animating = false;
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Ends the preview: the selected row loses its playing, active and animating flags and
     * redraws, and selectedPosition returns to -1 even when the stored index is out of range.
     */
    public final void stopPlaying() {
        if (selectedPosition != -1) {
            if (selectedPosition < musics.size()) {
                musics.get(selectedPosition).playing = false;
                musics.get(selectedPosition).active = false;
                musics.get(selectedPosition).animating = false;
                notifyItemChanged(selectedPosition);
            }
            selectedPosition = -1;
        }
    }

    /**
     * Clears the three state flags on every row and redraws each one, but only while a preview is
     * selected; with selectedPosition at -1 it does nothing, even if rows still carry flags.
     */
    public final void clearAllStates() {
        if (selectedPosition != -1 && musics != null && !musics.isEmpty()) {
            int size = musics.size();

            for (int i = 0; i < size; i++) {
                musics.get(i).active = false;
                musics.get(i).animating = false;
                musics.get(i).playing = false;
                notifyItemChanged(i);
            }

            selectedPosition = -1;
        }
    }

    /**
     * Holds one row's views, which YourMusicAdapter$MusicHolder_ViewBinding fills in, together
     * with the position last bound to it.
     */
    public class MusicHolder
            extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_music_title)
        AppCompatTextView txtMusicTitle;
        @BindView(R.id.img_play_preview)
        AppCompatImageView btnPlay;
        @BindView(R.id.txt_duration)
        AppCompatTextView txtDuration;
        @BindView(R.id.imgPlayPause)
        AppCompatImageView btnPlayPause;
        @BindView(R.id.txt_add)
        AppCompatTextView txtAdd;
        @BindView(R.id.animation_wave)
        LottieAnimationView animationWave;
        @BindView(R.id.img_bg_ms_selected)
        AppCompatImageView imgBgSelect;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;

        public int position;

        public MusicHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @OnClick({R.id.txt_add, R.id.layout_item})
        public void onClick(View v) {
            // Clicks on a row whose stored position is -1 or past the current list size are
            // ignored, which also guards the get call below.
            if (position == -1 || position >= musics.size()) return;

            int currentPosition = position;
            Music musicByPosition = musics.get(currentPosition);

            switch (v.getId()) {
                case R.id.txt_add:
                    if (position < 0 || musics.size() <= position) {
                        Toast.makeText(context, context.getString(R.string.failed_add_music), 1).show();
                        AnalyticsEvent event = new AnalyticsEvent("YourMusic_AddMusic_Failed", new Bundle());
                        Analytics.tracker.logEvent(event);
                        break;
                    }

                    // A music already marked used only shows a message and is not passed to the
                    // listener again.
                    if (musics.get(position).used) {
                        Toast.makeText(context, R.string.music_used, 1).show();
                        break;
                    }

                    // Clears the used flag on the first used entry and redraws that row; the loop
                    // stops at the first match.
                    for (Music music : musics) {
                        if (music.used) {
                            music.used = false;
                            notifyItemChanged(musics.indexOf(music));
                            break;
                        }
                    }

                    notifyItemChanged(position);

                    // Using a music also ends any running preview, so the previewed row loses its
                    // flags and selectedPosition returns to -1 before the listener is told.
                    if (selectedPosition != -1 && selectedPosition < musics.size()) {
                        musics.get(selectedPosition).active = false;
                        musics.get(selectedPosition).playing = false;
                        musics.get(selectedPosition).animating = false;
                        notifyItemChanged(selectedPosition);
                        selectedPosition = -1;
                    }

                    listener.onUseMusic(musicByPosition);
                    break;
                case R.id.layout_item:
                    // If there is no preview yet, a tap starts one on this row; a tap on the
                    // previewed row stops it; a tap on another row moves the preview there.
                    if (selectedPosition == -1) {
                        musicByPosition.playing = true;
                        musicByPosition.animating = true;
                        notifyItemChanged(currentPosition);
                        selectedPosition = currentPosition;
                        listener.onMusicSelected(musicByPosition, currentPosition);
                    } else if (selectedPosition == currentPosition) {
                        listener.onMusicStopped();
                        if (selectedPosition != -1) {
                            musics.get(selectedPosition).playing = false;
                            musics.get(selectedPosition).animating = false;
                            notifyItemChanged(selectedPosition);
                            selectedPosition = -1;
                        }
                        notifyItemChanged(currentPosition);
                    } else if (musics.size() > selectedPosition) {
                        musics.get(selectedPosition).playing = false;
                        musics.get(selectedPosition).animating = false;
                        notifyItemChanged(selectedPosition);
                        selectedPosition = currentPosition;
                        musics.get(selectedPosition).playing = true;
                        musics.get(selectedPosition).animating = true;
                        listener.onMusicSelected(musics.get(selectedPosition), currentPosition);
                        notifyItemChanged(currentPosition);
                    } else {
                        // Reached when selectedPosition points past the end of the list: every
                        // playing row is stopped by a scan with a manual index, and no preview
                        // starts.
                        int index = 0;
                        for (Music music : musics) {
                            if (music.playing) {
                                music.playing = false;
                                music.animating = false;
                                notifyItemChanged(index);
                            }
                            index++;
                        }

                        selectedPosition = -1;
                        notifyItemChanged(currentPosition);
                    }
                    break;
            }
        }
    }
}
