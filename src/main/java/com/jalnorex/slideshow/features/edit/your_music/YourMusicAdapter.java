/*
 * Shows a list of music items in a RecyclerView, binding each row's title, formatted duration and
 * selection or playing visuals, and turns row taps into play, stop and use requests sent to a
 * MusicItemListener. The rows and adapter share the item flags isSelected, isPlaying, isChecked
 * and isUsed plus selectedPosition, the one index treated as selected; click handling changes
 * those flags and then calls e on the affected indexes, and binding reads the flags back to set
 * visibility and animations. Each holder remembers its bound index in position, which h must set
 * before its clicks act.
 */
package com.jalnorex.slideshow.features.edit.your_music;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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

import unnamed.AppPreferences;
import unnamed.EventTracker;
import unnamed.MusicItem;
import unnamed.MusicItemListener;
import unnamed.ResourceHelper;
import unnamed.TrackingEvent;

public final class YourMusicAdapter extends RecyclerView.e {
    /**
     * The caller's list itself is kept, not a copy, so flag changes made here are visible to the
     * caller and the reverse.
     */
    public final List<MusicItem> musicList;
    /**
     * Read once when the adapter is built, so a later theme change only shows up in a new adapter.
     */
    public final boolean isDarkTheme;
    public final MusicItemListener listener;
    /**
     * Index of the currently selected item, or -1 when nothing is selected; it can go stale if the
     * list shrinks, which the size checks below guard against.
     */
    public int selectedPosition = -1;
    public final Context context;

    public YourMusicAdapter(Context context, ArrayList<MusicItem> arrayList, AppPreferences appPref, MusicItemListener onItemClickListener) {
        this.musicList = arrayList;
        this.context = context;
        this.listener = onItemClickListener;
        this.isDarkTheme = appPref.isDarkTheme();
    }

    public static RotateAnimation createRotateAnimation(YourMusicAdapter yourMusicAdapter) {
        yourMusicAdapter.getClass();
        // Pivot type 1 with 0.5f on both axes spins the play button about its own center, one full
        // turn every 3000 ms at constant speed, and a repeat count of -1 repeats without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(3000L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        return rotateAnimation;
    }

    @Override
    public final MusicHolder i(RecyclerView recyclerView, int viewType) {
        return new MusicHolder(LayoutInflater.from(this.context).inflate(R.layout.item_your_music, recyclerView, false));
    }

    @Override
    public final void h(RecyclerView.y viewHolder, int safeIndex) {
        MusicHolder holder = (MusicHolder) viewHolder;
        // onClick works from this stored index, so it must be refreshed on every bind when rows
        // are reused.
        holder.position = safeIndex;
        long durationMs;
        if (this.isDarkTheme) {
            holder.btnPlay.setColorFilter(ResourceHelper.ColorApi.getColor(this.context, R.color.primary__dark));
            holder.txtAdd.setBackground(ResourceHelper.DrawableApi.getDrawable(this.context, R.drawable.bg_add_music_dark));
            holder.txtMusicTitle.setTextColor(ResourceHelper.ColorApi.getColor(this.context, R.color.text_0_dark));
            // In dark theme the selection background is loaded with both the memory and disk
            // caches skipped, so Glide decodes it again on each bind.
            Glide.with(this.context).load(Integer.valueOf(R.drawable.bg_select_item_music)).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.imgBgSelect);
        } else {
            Glide.with(this.context).load(Integer.valueOf(R.drawable.img_bg_music)).into(holder.imgBgSelect);
        }
        MusicItem musicModel = this.musicList.get(safeIndex);
        holder.txtMusicTitle.setText(this.musicList.get(safeIndex).title);
        durationMs = musicModel.duration;
        // Hours appear only from one hour up; for example 3725000 ms gives 1 hour, 62 % 60 = 2
        // minutes and 3725 % 60 = 5 seconds, printed as 01:02:05, while 185000 ms gives 03:05.
        holder.txtDuration.setText(durationMs >= 3600000 ? String.format("%02d:%02d:%02d", durationMs / 3600000, durationMs / 60000 % 60, durationMs / 1000 % 60) : String.format("%02d:%02d", durationMs / 60000, durationMs / 1000 % 60));
        if (musicModel.isSelected) {
            holder.imgBgSelect.setVisibility(View.VISIBLE);
            holder.animationWave.setVisibility(View.VISIBLE);
            holder.btnPlay.setAnimation(createRotateAnimation(this));
        } else {
            // Value 4 is INVISIBLE, which keeps the wave's layout space, while value 8 below is
            // GONE and removes the background from layout.
            holder.animationWave.setVisibility(4);
            holder.btnPlay.clearAnimation();
            holder.imgBgSelect.setVisibility(8);
        }
        holder.txtAdd.setText(R.string.use);
        // This block runs after the selection block and overrides its rotation and wave
        // visibility, so a selected item that is not playing ends up with no rotation and a hidden
        // wave.
        if (musicModel.isPlaying) {
            holder.btnPlay.setAnimation(createRotateAnimation(this));
            if (!this.isDarkTheme) {
                holder.animationWave.setVisibility(View.VISIBLE);
                // In light theme the wave is made visible now and a PlayWaveRunnable for this
                // holder is posted 120 ms later.
                new Handler().postDelayed(new PlayWaveRunnable(holder), 120L);
            } else {
                holder.animationWave.setVisibility(4);
            }
        } else {
            holder.btnPlay.clearAnimation();
            holder.animationWave.setVisibility(4);
        }
    }

    @Override
    public final int a() {
        return this.musicList.size();
    }

    public final void resetSelection() {
        // An index at or beyond the list size is not touched, but selectedPosition is still reset
        // to -1, so a stale index is dropped.
        int current = this.selectedPosition;
        if (current != -1) {
            List<MusicItem> list = this.musicList;
            if (current < list.size()) {
                this.musicList.get(this.selectedPosition).isSelected = false;
                this.musicList.get(this.selectedPosition).isChecked = false;
                this.musicList.get(this.selectedPosition).isPlaying = false;
                e(this.selectedPosition);
            }
            this.selectedPosition = -1;
        }
    }

    /**
     * Does nothing while no item is selected; otherwise it clears isChecked, isPlaying and
     * isSelected on every item and calls e for each index, not just the selected one.
     */
    public final void resetAllSelections() {
        if (this.selectedPosition != -1) {
            List<MusicItem> list = this.musicList;
            if (list == null || list.isEmpty()) {
                // On an empty or null list this returns before resetting selectedPosition, so the
                // old index stays set.
                return;
            }
            for (int i = 0; i < this.musicList.size(); i++) {
                this.musicList.get(i).isChecked = false;
                this.musicList.get(i).isPlaying = false;
                this.musicList.get(i).isSelected = false;
                e(i);
            }
            this.selectedPosition = -1;
        }
    }

    public class MusicHolder extends RecyclerView.y {
        @BindView
        LottieAnimationView animationWave;
        @BindView
        AppCompatImageView btnPlay;
        @BindView
        AppCompatImageView imgBgSelect;
        @BindView
        AppCompatTextView txtAdd;
        @BindView
        AppCompatTextView txtDuration;
        @BindView
        AppCompatTextView txtMusicTitle;
        public int position;

        public MusicHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
        }

        @OnClick
        public void onClick(View view) {
            // Taps on a row whose stored index is -1 or past the list end are ignored.
            int clickedPosition = this.position;
            if (clickedPosition == -1 || clickedPosition >= YourMusicAdapter.this.musicList.size()) {
                return;
            }
            YourMusicAdapter adapter = YourMusicAdapter.this;
            List<MusicItem> list = adapter.musicList;
            MusicItem musicModel = list.get(clickedPosition);
            int id = view.getId();
            MusicItemListener itemListener = adapter.listener;
            if (id != R.id.layout_item) {
                if (id == R.id.txt_add) {
                    EventTracker.instance.getClass();
                    // The use button path logs a click event first, then either reports a failure,
                    // warns that the music is already used, or hands the item to onUseMusic.
                    EventTracker.logEvent("YourMusic_UseButton_Clicked");
                    Context context = adapter.context;
                    int usePosition = this.position;
                    if (usePosition < 0 || list.size() <= usePosition) {
                        Toast.makeText(context, context.getString(R.string.failed_add_music), 1).show();
                        TrackingEvent failedEvent = new TrackingEvent("YourMusic_AddMusic_Failed", new Bundle());
                        EventTracker.instance.getClass();
                        EventTracker.dispatcher.dispatch(failedEvent);
                        return;
                    } else if (list.get(usePosition).isUsed) {
                        Toast.makeText(context, R.string.music_used, 1).show();
                        return;
                    } else {
                        // Only the first item found with isUsed is cleared and refreshed, then the
                        // loop stops.
                        for (MusicItem model : list) {
                            if (model.isUsed) {
                                model.isUsed = false;
                                adapter.e(list.indexOf(model));
                                break;
                            }
                        }
                        adapter.e(this.position);
                        int previousPosition = adapter.selectedPosition;
                        // Choosing music to use also ends any current preview by clearing the
                        // previously selected item and resetting selectedPosition before
                        // onUseMusic is called.
                        if (previousPosition != -1 && previousPosition < adapter.musicList.size()) {
                            adapter.musicList.get(adapter.selectedPosition).isChecked = false;
                            adapter.musicList.get(adapter.selectedPosition).isSelected = false;
                            adapter.musicList.get(adapter.selectedPosition).isPlaying = false;
                            adapter.e(previousPosition);
                            adapter.selectedPosition = -1;
                        }
                        itemListener.onUseMusic(musicModel);
                        return;
                    }
                }
                return;
            }
            // Row taps toggle the preview: with nothing selected the tapped item starts playing, a
            // different item moves the selection, and the same item stops playback. For example,
            // with row 2 selected, tapping row 5 clears row 2, sets selectedPosition to 5, flags
            // row 5 and calls onPlayMusic for row 5.
            int previousPosition = adapter.selectedPosition;
            if (previousPosition == -1) {
                MusicItem selectedItem = adapter.musicList.get(clickedPosition);
                selectedItem.isSelected = true;
                selectedItem.isPlaying = true;
                adapter.e(this.position);
                adapter.selectedPosition = clickedPosition;
                itemListener.onPlayMusic(selectedItem, adapter.selectedPosition);
            } else {
                if (previousPosition != clickedPosition) {
                    if (adapter.musicList.size() > previousPosition) {
                        adapter.musicList.get(previousPosition).isSelected = false;
                        adapter.musicList.get(previousPosition).isPlaying = false;
                        adapter.e(adapter.selectedPosition);
                        adapter.selectedPosition = clickedPosition;
                        adapter.musicList.get(clickedPosition).isSelected = true;
                        adapter.musicList.get(clickedPosition).isPlaying = true;
                        itemListener.onPlayMusic(adapter.musicList.get(clickedPosition), clickedPosition);
                    } else {
                        // Stale selection index: clear every selected item instead
                        int index = -1;
                        for (MusicItem item : adapter.musicList) {
                            index++;
                            if (item.isSelected) {
                                item.isSelected = false;
                                item.isPlaying = false;
                                adapter.e(index);
                            }
                        }
                        adapter.selectedPosition = -1;
                    }
                } else {
                    // Tapping the row that is already selected stops playback and clears its
                    // flags, leaving nothing selected.
                    itemListener.onStopMusic();
                    int currentPosition = adapter.selectedPosition;
                    if (currentPosition != -1) {
                        adapter.musicList.get(currentPosition).isSelected = false;
                        adapter.musicList.get(adapter.selectedPosition).isPlaying = false;
                        adapter.e(adapter.selectedPosition);
                        adapter.selectedPosition = -1;
                    }
                }
                // The tapped row is refreshed in every case except the first selection, which
                // already refreshed it above.
                adapter.e(this.position);
            }
        }
    }
}
