/*
 * Feeds a RecyclerView list of music choices for the editor: a no-music row, available track rows
 * and a row of options for online music, device music or extraction from video. Each item's class
 * picks its view type, which picks the layout and holder; the bind step then draws ticks, play
 * icons and colors from each MusicItem's selected and playing flags. selectPosition clears the
 * previously chosen item whenever another is chosen, and at each shown use the listener is cast to
 * EditActivity, so the adapter only works inside that activity. The dark-theme flag is read once
 * at construction.
 */
package com.jalnorex.slideshow.features.edit.music_available;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.gms.tasks.Tasks;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;
import com.jalnorex.slideshow.features.extract.ListVideoExtractActivity;

import java.io.File;
import java.util.List;

import unnamed.ActivityCallback;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppPrefs;
import unnamed.AvailableMusicItem;
import unnamed.Checks;
import unnamed.ConfigFetchListener;
import unnamed.ConfigSettings;
import unnamed.ConfigSettingsTask;
import unnamed.DialogThemes;
import unnamed.EditActivityBinding;
import unnamed.LocalMusicItem;
import unnamed.MusicItem;
import unnamed.MusicListener;
import unnamed.NoMusicItem;
import unnamed.PermissionDialog;
import unnamed.RangeChangeListener;
import unnamed.RangeFinalListener;
import unnamed.RemoteConfig;
import unnamed.ResourceCompat;
import unnamed.StringHelper;
import unnamed.TimeFormat;

public final class MusicAdapter extends RecyclerView.e<RecyclerView.y> {

    public final Context context;
    /**
     * Shared with the caller; items' selected and playing flags are changed in place by
     * selectPosition and the click handlers.
     */
    public final List<MusicItem> musicList;
    public final MusicListener listener;
    public final AppPrefs prefs;
    /**
     * Read once from prefs, so a theme change needs a new adapter before rows pick it up.
     */
    public final boolean isDarkTheme;
    /**
     * Adapter position last passed to selectPosition, or -1 before any call; a repeat call that
     * toggles that item off leaves it unchanged.
     */
    public int selectedPosition = -1;

    public MusicAdapter(Context context, MusicListener listener, List<MusicItem> musicList, AppPrefs prefs) {
        this.context = context;
        this.musicList = musicList;
        this.listener = listener;
        this.prefs = prefs;
        this.isDarkTheme = prefs.isDarkMode();
    }

    // view types: 1 = available music, 2 = no music, 5 = online / storage / extract options
    @Override
    public final int c(int position) {
        List<MusicItem> list = this.musicList;
        // Classes are tested in order; any other MusicItem subclass falls to type 5.
        if (list.get(position) instanceof AvailableMusicItem) {
            return 1;
        }
        if (list.get(position) instanceof NoMusicItem) {
            return 2;
        }
        return 5;
    }

    @Override
    public final void h(RecyclerView.y viewHolder, int position) {
        // The type is recomputed from the item rather than read from the holder, so the casts
        // below rely on the holder having been created for the same type.
        int viewType = c(position);
        if (viewType != 1) {
            // Type 5 rows get no per-position binding; their holder styles itself once in its
            // constructor.
            if (viewType != 2) {
                return;
            }
            NoMusicViewHolder noMusicViewHolder = (NoMusicViewHolder) viewHolder;
            // Stored so the holder's click handler can compare it with selectedPosition.
            noMusicViewHolder.position = position;
            MusicAdapter musicAdapter = MusicAdapter.this;
            boolean darkTheme = musicAdapter.isDarkTheme;
            Context context = musicAdapter.context;
            // The dark tint goes first so the selection colors set next override it; only the
            // selected dark case re-tints afterwards.
            if (darkTheme) {
                Object lock = ResourceCompat.lock;
                noMusicViewHolder.rlItemMusic.setBackground(ResourceCompat.Drawables.get(context, R.color.black));
                noMusicViewHolder.applyTint(R.color.color69);
            }
            // Both branches set the tick icon and every color, because a recycled holder may still
            // show the previous item's state.
            if (musicAdapter.musicList.get(position).selected) {
                musicAdapter.loadIcon(noMusicViewHolder.btnTickNoMusic, R.drawable.ic_tick);
                ImageView tickView = noMusicViewHolder.btnTickNoMusic;
                Object lock = ResourceCompat.lock;
                tickView.setColorFilter(ResourceCompat.Colors.get(context, R.color.text_0), PorterDuff.Mode.SRC_IN);
                noMusicViewHolder.imgMusic.setColorFilter(ResourceCompat.Colors.get(context, R.color.text_0), PorterDuff.Mode.SRC_IN);
                noMusicViewHolder.txtMusicTitle.setTextColor(ResourceCompat.Colors.get(context, R.color.text_0));
                if (musicAdapter.isDarkTheme) {
                    // In dark theme this replaces the text_0 filters just set on the icon, tick
                    // and title.
                    noMusicViewHolder.applyTint(R.color.text_0_dark);
                    return;
                }
                return;
            }
            musicAdapter.loadIcon(noMusicViewHolder.btnTickNoMusic, R.drawable.ic_none_tick);
            ImageView tickView = noMusicViewHolder.btnTickNoMusic;
            Object lock = ResourceCompat.lock;
            tickView.setColorFilter(ResourceCompat.Colors.get(context, R.color.text_1), PorterDuff.Mode.SRC_IN);
            noMusicViewHolder.imgMusic.setColorFilter(ResourceCompat.Colors.get(context, R.color.text_1), PorterDuff.Mode.SRC_IN);
            noMusicViewHolder.txtMusicTitle.setTextColor(ResourceCompat.Colors.get(context, R.color.text_1));
            return;
        }
        MusicAvailableHolder musicAvailableHolder = (MusicAvailableHolder) viewHolder;
        // Saved for the click handler as the bind-time position.
        musicAvailableHolder.position = position;
        MusicAdapter musicAdapter = MusicAdapter.this;
        boolean darkTheme = musicAdapter.isDarkTheme;
        Context context = musicAdapter.context;
        // Background and color69 tint are set only in dark theme; since the flag is fixed for the
        // adapter, a recycled holder never needs switching back.
        if (darkTheme) {
            Object lock = ResourceCompat.lock;
            musicAvailableHolder.rlItemMusic.setBackground(ResourceCompat.Drawables.get(context, R.drawable.shape_bg_item_music_dark));
            musicAvailableHolder.applyTint(R.color.color69);
        }
        List<MusicItem> list = musicAdapter.musicList;
        MusicItem item = list.get(position);
        // Each extension is removed wherever it appears, not only at the end: "mix.mp3.aac" shows
        // as "mix", and "a.mp4b.mp3" as "ab".
        musicAvailableHolder.txtMusicTitle.setText(list.get(position).title.replace(".aac", "").replace(".mp3", "").replace(".mp4", "").replace(".m4a", ""));
        // The play icon shows pause while the item's playing flag is set, and play otherwise.
        if (item.playing) {
            musicAdapter.loadIcon(musicAvailableHolder.btnPlay, R.drawable.ic_pause);
        } else {
            musicAdapter.loadIcon(musicAvailableHolder.btnPlay, R.drawable.ic_media_play);
        }
        // The cut icon is shown only on the selected row; unselected rows hide it with GONE (8),
        // so it takes no space.
        if (item.selected) {
            musicAdapter.loadIcon(musicAvailableHolder.btnTick, R.drawable.ic_tick);
            ImageView tickView = musicAvailableHolder.btnTick;
            Object lock = ResourceCompat.lock;
            tickView.setColorFilter(ResourceCompat.Colors.get(context, R.color.text_0), PorterDuff.Mode.SRC_IN);
            musicAvailableHolder.btnPlay.setColorFilter(ResourceCompat.Colors.get(context, R.color.text_0), PorterDuff.Mode.SRC_IN);
            musicAvailableHolder.txtMusicTitle.setTextColor(ResourceCompat.Colors.get(context, R.color.text_0));
            musicAvailableHolder.imgCut.setVisibility(View.VISIBLE);
            if (musicAdapter.isDarkTheme) {
                // White tint replaces the text_0 filters on the play and tick icons and the title,
                // and tints the cut icon too.
                musicAvailableHolder.applyTint(R.color.white);
            }
        } else {
            musicAdapter.loadIcon(musicAvailableHolder.btnTick, R.drawable.ic_none_tick);
            ImageView tickView = musicAvailableHolder.btnTick;
            Object lock = ResourceCompat.lock;
            tickView.setColorFilter(ResourceCompat.Colors.get(context, R.color.text_1), PorterDuff.Mode.SRC_IN);
            musicAvailableHolder.btnPlay.setColorFilter(ResourceCompat.Colors.get(context, R.color.text_1), PorterDuff.Mode.SRC_IN);
            musicAvailableHolder.txtMusicTitle.setTextColor(ResourceCompat.Colors.get(context, R.color.text_1));
            musicAvailableHolder.imgCut.setVisibility(8);
        }
        // The info icon appears only when the item has non-empty info text; null and empty both
        // hide it.
        if (item.info == null || item.info.isEmpty()) {
            musicAvailableHolder.imgInfo.setVisibility(8);
        } else {
            musicAvailableHolder.imgInfo.setVisibility(View.VISIBLE);
            musicAdapter.loadIcon(musicAvailableHolder.imgInfo, R.drawable.ic_info_music);
        }
    }

    @Override
    public final RecyclerView.y i(RecyclerView recyclerView, int viewType) {
        Context context = this.context;
        // Any type other than 2 and 5 gets an available-music row layout.
        if (viewType != 2) {
            return viewType != 5 ? new MusicAvailableHolder(LayoutInflater.from(context).inflate(R.layout.item_music_available, recyclerView, false)) : new OnlOffMusicHolder(LayoutInflater.from(context).inflate(R.layout.item_onl_and_off_music_new, recyclerView, false));
        }
        return new NoMusicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_no_music, recyclerView, false));
    }

    @Override
    public final int a() {
        // Every list entry becomes one row, whatever its type.
        return this.musicList.size();
    }

    public final void loadIcon(AppCompatImageView imageView, int resId) {
        // Icons are loaded through Glide from the drawable resource id, so they arrive
        // asynchronously.
        Glide.with(this.context).load(Integer.valueOf(resId)).into(imageView);
    }

    /**
     * Not created by this adapter's create step, which only makes the other three holder types.
     */
    public class OnlineMusicHolder extends RecyclerView.y {
        protected OnlineMusicHolder() {
            super(null);
        }
    }

    /**
     * Moves the selection to newPosition: the old item loses its selected and playing flags and is
     * refreshed, then the new item's selected flag is flipped and playing set to match. Example:
     * with item 1 selected, selectPosition(3) clears item 1 and marks item 3 selected and playing;
     * calling it again with 3 flips item 3 back off while selectedPosition stays 3. Positions at
     * or past the list size are ignored.
     */
    public final void selectPosition(int newPosition) {
        if(musicList != null && musicList.size() > newPosition){
            int previous = this.selectedPosition;
            // The -1 check skips clearing when nothing was selected yet, and the equality check
            // keeps a repeat call from clearing the item it is about to toggle.
            if (previous != -1 && previous != newPosition) {
                MusicItem previousItem = this.musicList.get(previous);
                previousItem.selected = false;
                previousItem.playing = false;
                e(this.selectedPosition);
            }
            this.selectedPosition = newPosition;
            // The new state negates the current flag, so an item already flagged selected before
            // any selection was recorded ends up unselected.
            boolean selected = !musicList.get(newPosition).selected;
            MusicItem item = this.musicList.get(newPosition);
            item.selected = selected;
            // playing always follows selected, so a newly selected track starts flagged as
            // playing.
            item.playing = selected;
            e(newPosition);
        }
    }

    /**
     * Holder for one available-track row; its onClick handles all four clickable views by id, and
     * applyTint recolors the icons and title in one call.
     */
    public class MusicAvailableHolder extends RecyclerView.y {
        @BindView
        AppCompatImageView btnPlay;
        @BindView
        AppCompatImageView btnTick;
        @BindView
        AppCompatImageView imgCut;
        @BindView
        AppCompatImageView imgInfo;
        @BindView
        RelativeLayout rlItemMusic;
        @BindView
        AppCompatTextView txtMusicTitle;
        /**
         * Bind-time adapter position, written by the bind step and used for selection in onClick.
         */
        public int position;
        /**
         * HTML fragment rebuilt for the info dialog on each info click.
         */
        public String infoText;
        public static final int DEFAULT_ID = 0;

        public MusicAvailableHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
        }

        @OnClick
        public void onClick(View view) {
            // A -1 result from c() ends the handler before any branch runs.
            int adapterPosition = c();
            if (adapterPosition == -1) {
                return;
            }
            int id = view.getId();
            MusicAdapter musicAdapter = MusicAdapter.this;
            // Branches by view id: the cut flow runs at the end of the method, info before it,
            // then play preview, and any other id, meaning the row itself, selects the row.
            if (id != R.id.img_cut) {
                if (id != R.id.img_info) {
                    if (id != R.id.img_play_preview) {
                        int selected = musicAdapter.selectedPosition;
                        int current = this.position;
                        // A row click on the already selected item does nothing; otherwise the
                        // selection moves first so the item handed to onMusicSelected already
                        // carries its new flags.
                        if (selected != current) {
                            musicAdapter.selectPosition(current);
                            ((EditActivity) musicAdapter.listener).onMusicSelected(musicAdapter.musicList.get(this.position), this.position);
                            return;
                        }
                        return;
                    }
                    int selected = musicAdapter.selectedPosition;
                    int current = this.position;
                    List<MusicItem> list = musicAdapter.musicList;
                    MusicListener musicListener = musicAdapter.listener;
                    // On a row that is not yet selected, the play icon acts like a row click and
                    // selects it.
                    if (selected != current) {
                        musicAdapter.selectPosition(current);
                        ((EditActivity) musicListener).onMusicSelected(list.get(this.position), this.position);
                        return;
                    }
                    // The icon is chosen from the flag before it flips: a playing item gets the
                    // play icon, then its flag becomes false.
                    if (list.get(current).playing) {
                        musicAdapter.loadIcon(this.btnPlay, R.drawable.ic_media_play);
                    } else {
                        musicAdapter.loadIcon(this.btnPlay, R.drawable.ic_pause);
                    }
                    list.get(current).playing = !list.get(current).playing;
                    EditActivity editActivity = (EditActivity) musicListener;
                    // Pause or resume is decided by the activity's own isPreviewPlaying, not by
                    // the item flag just toggled.
                    editActivity.playingPosition = current;
                    if (editActivity.isPreviewPlaying) {
                        editActivity.pausePreview();
                        return;
                    } else {
                        editActivity.resumePreview();
                        return;
                    }
                }
                // The dialog theme comes from a fresh AppPrefs, not the adapter's prefs field.
                int dialogTheme = DialogThemes.forPrefs(new AppPrefs(musicAdapter.context));
                Context context = musicAdapter.context;
                String string = context.getString(R.string.sub_title_license);
                int current = this.position;
                List items = musicAdapter.musicList;
                // A leading <br> puts the info on its own line after the license subtitle once the
                // text is parsed as HTML.
                this.infoText = "<br>" + ((MusicItem) items.get(current)).info;
                androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(context, dialogTheme);
                // Only .aac and .mp3 are stripped here, so a .m4a or .mp4 title keeps its
                // extension in the dialog while the row hides it.
                String title = ((MusicItem) items.get(this.position)).title.replace(".aac", "").replace(".mp3", "");
                AlertController.b params = builder.a;
                params.d = title;
                params.f = Html.fromHtml(StringHelper.builder(string).append(this.infoText).toString());
                builder.d(android.R.string.yes, new PositiveButtonListener());
                // The copy button's listener receives this holder, whose infoText was just set.
                builder.c(android.R.string.copy, new CopyButtonListener(this));
                builder.a().show();
                return;
            }
            // Cut flow: the item is taken at the position c() returns now, not the bind-time
            // position, and must be a LocalMusicItem for the path cast below.
            Analytics.INSTANCE.getClass();
            Analytics.logEvent("MusicScr_Cut_Clicked");
            MusicListener cutListener = musicAdapter.listener;
            MusicItem item = musicAdapter.musicList.get(adapterPosition);
            int cutPosition = c();
            EditActivity editActivity = (EditActivity) cutListener;
            editActivity.cutPosition = cutPosition;
            // Cut state is prepared and the preview paused before the editor's content, bars and
            // menu are hidden and the cut panel is shown.
            editActivity.prepareCut();
            editActivity.pausePreview();
            ((EditActivityBinding) editActivity.binding).contentLayout.setVisibility(8);
            ((EditActivityBinding) editActivity.binding).cutBackground.setVisibility(0);
            ((EditActivityBinding) editActivity.binding).bottomBar.setVisibility(8);
            ((EditActivityBinding) editActivity.binding).topBar.setVisibility(8);
            View cutPanel = ((EditActivityBinding) editActivity.binding).cutPanel;
            cutPanel.startAnimation(AnimationUtils.loadAnimation(editActivity.host.context, R.anim.slide_up));
            cutPanel.setVisibility(View.VISIBLE);
            ((EditActivityBinding) editActivity.binding).menuLayout.setVisibility(8);
            String path = ((LocalMusicItem) item).path;
            editActivity.cutMusicPath = path;
            // Duration is cut to whole seconds: 125,900 ms gives 125 s, which fills the progress
            // label, the end label and cutEnd.
            long durationSeconds = editActivity.mediaUtils.getDurationMs(path) / 1000;
            TimeFormat timeFormat = editActivity.timeFormat;
            timeFormat.getClass();
            String durationText = TimeFormat.formatSeconds(durationSeconds);
            ((EditActivityBinding) editActivity.binding).txtCutProgress.setText("00:00/" + durationText);
            // The thumbnail background follows the activity prefs' dark-mode flag read now, not
            // the adapter's stored one.
            if (editActivity.prefs.isDarkMode()) {
                Glide.with(editActivity).load(Integer.valueOf(R.drawable.shape_bg_thumb_music_dark)).into(((EditActivityBinding) editActivity.binding).imgCutThumb);
            } else {
                Glide.with(editActivity).load(Integer.valueOf(R.drawable.shape_bg_thumb_music)).into(((EditActivityBinding) editActivity.binding).imgCutThumb);
            }
            ((EditActivityBinding) editActivity.binding).txtCutEnd.setText(durationText);
            ((EditActivityBinding) editActivity.binding).txtCutStart.setText(R.string.zero_time);
            // The cut range starts as the whole track, from 0 to the duration in seconds.
            editActivity.cutStart = 0;
            editActivity.cutEnd = (int) durationSeconds;
            CrystalRangeSeekbar seekbar = ((EditActivityBinding) editActivity.binding).cutSeekbar;
            // The range bar's fields are rewritten directly with 0 and the duration and refreshed;
            // a second refresh follows once the remaining two are set to the duration.
            seekbar.n = 0.0F;
            seekbar.j = 0.0F;
            float maxValue = durationSeconds;
            seekbar.o = maxValue;
            seekbar.k = maxValue;
            seekbar.p = 0.0F;
            seekbar.l = 0.0F;
            seekbar.b();
            CrystalRangeSeekbar seekbarMax = ((EditActivityBinding) editActivity.binding).cutSeekbar;
            seekbarMax.q = maxValue;
            seekbarMax.m = maxValue;
            seekbarMax.b();
            // The stored value is 10 seconds as a percentage of the track: a 40 s track gives 25.
            // Tracks under 10 s, including 0 s, take 100 instead, which also keeps a zero duration
            // out of the division.
            if (editActivity.cutEnd < 10) {
                ((EditActivityBinding) editActivity.binding).cutSeekbar.s = 100.0f;
            } else {
                ((EditActivityBinding) editActivity.binding).cutSeekbar.s = (10.0f / durationSeconds) * 100.0f;
            }
            // Describes the track for the range-change listener; its duration is the whole-second
            // count as text.
            ItemMusic itemMusic = new ItemMusic();
            itemMusic.setPlay(true);
            itemMusic.setPath(editActivity.cutMusicPath);
            itemMusic.setDownloaded(true);
            itemMusic.setDuration(String.valueOf(durationSeconds));
            File file = new File(editActivity.cutMusicPath);
            // The title label and item title are set only when the file exists with a non-empty
            // name; otherwise the label keeps whatever it last showed.
            if (file.exists() && !file.getName().isEmpty()) {
                String name = file.getName();
                ((EditActivityBinding) editActivity.binding).txtCutTitle.setText(name.replace(".aac", "").replace(".mp3", "").replace(".mp4", "").replace(".m4a", ""));
                itemMusic.setTitle(file.getName());
            }
            ((EditActivityBinding) editActivity.binding).cutSeekbar.setOnRangeSeekbarChangeListener(new RangeChangeListener(7, editActivity, itemMusic));
            ((EditActivityBinding) editActivity.binding).cutSeekbar.setOnRangeSeekbarFinalValueListener(new RangeFinalListener(editActivity, 1));
            // Progress restarts at 0 each time, then the cut music view is shown and the show
            // event logged.
            editActivity.cutProgress = 0;
            editActivity.showCutMusic();
            Analytics.logEvent("MusicScr_CutMusicDlg_Show");
        }

        /**
         * Recolors the play, cut and tick icons and the title with one color resource; the bind
         * step calls it before or after the state colors to decide which wins.
         */
        public final void applyTint(int colorRes) {
            ImageView playView = this.btnPlay;
            MusicAdapter musicAdapter = MusicAdapter.this;
            Context context = musicAdapter.context;
            Object lock = ResourceCompat.lock;
            playView.setColorFilter(ResourceCompat.Colors.get(context, colorRes));
            this.imgCut.setColorFilter(ResourceCompat.Colors.get(musicAdapter.context, colorRes));
            this.btnTick.setColorFilter(ResourceCompat.Colors.get(musicAdapter.context, colorRes));
            this.txtMusicTitle.setTextColor(musicAdapter.context.getColor(colorRes));
        }
    }

    /**
     * Holder for the options row; it keeps no position because the bind step skips type 5, so all
     * its styling happens in the constructor.
     */
    public class OnlOffMusicHolder extends RecyclerView.y {
        @BindView
        AppCompatImageView imgExtract;
        @BindView
        AppCompatImageView imgMusicOnl;
        @BindView
        AppCompatImageView imgStorage;
        @BindView
        LinearLayoutCompat llChooseYourMusic;
        @BindView
        LinearLayoutCompat llExtract;
        @BindView
        LinearLayoutCompat rlItemOnlOff;
        @BindView
        RelativeLayout rlOnlineMusic;
        @BindView
        AppCompatTextView txtExtract;
        @BindView
        AppCompatTextView txtOnline;
        @BindView
        AppCompatTextView txtStorage;

        public OnlOffMusicHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
            // Dark theme is applied once at creation, giving the three options the
            // shape_bg_quality background and colorA5 on every icon and label.
            if (MusicAdapter.this.isDarkTheme) {
                RelativeLayout onlineLayout = this.rlOnlineMusic;
                Object lock = ResourceCompat.lock;
                Context context = MusicAdapter.this.context;
                onlineLayout.setBackground(ResourceCompat.Drawables.get(context, R.drawable.shape_bg_quality));
                this.llChooseYourMusic.setBackground(ResourceCompat.Drawables.get(context, R.drawable.shape_bg_quality));
                this.llExtract.setBackground(ResourceCompat.Drawables.get(context, R.drawable.shape_bg_quality));
                this.imgExtract.setColorFilter(ResourceCompat.Colors.get(context, R.color.colorA5));
                this.imgStorage.setColorFilter(ResourceCompat.Colors.get(context, R.color.colorA5));
                this.imgMusicOnl.setColorFilter(ResourceCompat.Colors.get(context, R.color.colorA5));
                this.txtExtract.setTextColor(context.getColor(R.color.colorA5));
                this.txtStorage.setTextColor(context.getColor(R.color.colorA5));
                this.txtOnline.setTextColor(context.getColor(R.color.colorA5));
            }
        }

        @OnClick
        public void onClick(View view) {
            // A -1 result from c() ignores the click.
            int adapterPosition = c();
            if (adapterPosition == -1) {
                return;
            }
            MusicAdapter musicAdapter = MusicAdapter.this;
            // The current time is saved under PREFS_SYSTEM_MILLIS on every accepted click, before
            // the id is even checked.
            musicAdapter.prefs.putLong(System.currentTimeMillis(), "PREFS_SYSTEM_MILLIS");
            Context context = musicAdapter.context;
            Checks.checkNotNull(context, "context");
            // SDK 33 and later ask for READ_MEDIA_AUDIO; earlier versions ask for
            // WRITE_EXTERNAL_STORAGE.
            String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.WRITE_EXTERNAL_STORAGE";
            int id = view.getId();
            MusicListener musicListener = musicAdapter.listener;
            // The choose-your-music branch runs at the end of the method; extract and online are
            // handled first, and any other id returns.
            if (id != R.id.ll_choose_your_ms) {
                if (id == R.id.ll_extract_from_video) {
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent("MusicScr_ExtractButton_Clicked");
                    EditActivity editActivity = (EditActivity) musicListener;
                    editActivity.getClass();
                    // Extraction leaves the editor: the video list is started with the editor's
                    // data, the project is saved, and the activity finishes before its resources
                    // are released.
                    Intent intent = new Intent(editActivity, ListVideoExtractActivity.class);
                    intent.setFlags(536870912);
                    editActivity.fillIntent(intent);
                    editActivity.startActivity(intent);
                    editActivity.overridePendingTransition(R.anim.slide_in_up_activity, R.anim.slide_out_up_activity);
                    editActivity.saveProject();
                    editActivity.finish();
                    editActivity.releaseResources();
                    return;
                }
                if (id != R.id.rl_music_onl) {
                    return;
                }
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("MusicScr_OnlMusic_Clicked");
                EditActivity onlineActivity = (EditActivity) musicListener;
                // Without a connection an analytics event is logged and the no-network dialog
                // shown; nothing else runs.
                boolean connected = onlineActivity.network.isConnected();
                if (!connected) {
                    Analytics analytics = onlineActivity.analytics;
                    AnalyticsEvent event = new AnalyticsEvent("OnlMusic_NoNet_Click", new Bundle());
                    analytics.getClass();
                    Analytics.logger.log(event);
                    onlineActivity.showNoNetworkDialog();
                    return;
                }
                // With no stored PREFS_PW, a remote config fetch with a fetch interval of 10 is
                // started and its listener takes over; online music is not opened on this click.
                if (onlineActivity.prefs.getString("PREFS_PW").isEmpty()) {
                    ConfigSettings.Builder builder = new ConfigSettings.Builder();
                    builder.fetchInterval = 10L;
                    ConfigSettings settings = new ConfigSettings(builder);
                    RemoteConfig remoteConfig = RemoteConfig.getInstance();
                    remoteConfig.getClass();
                    Tasks.b(new ConfigSettingsTask(1, remoteConfig, settings), remoteConfig.executor);
                    remoteConfig.ensureInitialized();
                    remoteConfig.fetch().b(onlineActivity, new ConfigFetchListener(2, onlineActivity, remoteConfig));
                    return;
                }
                // With network and a stored value, online music opens, the player pauses and the
                // music panel closes.
                onlineActivity.openOnlineMusic();
                onlineActivity.player.pause();
                onlineActivity.closeMusicPanel();
                return;
            }
            Analytics.INSTANCE.getClass();
            Analytics.logEvent("MusicScr_YourMusic_Clicked");
            // The loop sets granted to 1 only if every permission in the array returns 0 from
            // checkPermission; with one entry it is a single check.
            String[] permissions = {permission};
            int length = permissions.length;
            int granted;
            int i = 0;
            while (true) {
                if (i >= length) {
                    granted = 1;
                    break;
                } else {
                    if (ResourceCompat.checkPermission(context, permissions[i]) != 0) {
                        granted = 0;
                        break;
                    }
                    i++;
                }
            }
            // Without permission a PermissionDialog is shown and device music is not opened on
            // this click.
            if (granted == 0) {
                EditActivity editActivity = (EditActivity) musicListener;
                editActivity.getClass();
                new PermissionDialog(editActivity, new ActivityCallback(editActivity, 0)).show();
                return;
            }
            ((EditActivity) musicListener).openDeviceMusic();
        }

    }

    /**
     * Holder for the no-music row; selecting it empties the editor's music path and stops its
     * player rather than reporting a track.
     */
    public class NoMusicViewHolder extends RecyclerView.y {
        /**
         * Bind-time position compared with selectedPosition on click.
         */
        public int position;
        @BindView
        AppCompatImageView btnTickNoMusic;
        @BindView
        AppCompatImageView imgMusic;
        @BindView
        RelativeLayout rlItemMusic;
        @BindView
        AppCompatTextView txtMusicTitle;

        public NoMusicViewHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
        }

        @OnClick
        public void onClick() {
            int adapterPosition = c();
            if (adapterPosition == -1) {
                return;
            }
            MusicAdapter musicAdapter = MusicAdapter.this;
            // Clicking the row when it is already the recorded selection does nothing; unlike
            // track rows, no onMusicSelected call is made.
            if (musicAdapter.selectedPosition != this.position) {
                musicAdapter.selectPosition(this.position);
                EditActivity editActivity = (EditActivity) musicAdapter.listener;
                editActivity.musicPath = "";
                editActivity.player.stop();
            }
        }

        /**
         * Tints the music icon, tick and title; the bind step uses it in dark theme before and
         * after the state colors.
         */
        public final void applyTint(int colorRes) {
            ImageView musicView = this.imgMusic;
            MusicAdapter musicAdapter = MusicAdapter.this;
            Context context = musicAdapter.context;
            Object lock = ResourceCompat.lock;
            musicView.setColorFilter(ResourceCompat.Colors.get(context, colorRes));
            this.btnTickNoMusic.setColorFilter(ResourceCompat.Colors.get(musicAdapter.context, colorRes));
            this.txtMusicTitle.setTextColor(musicAdapter.context.getColor(colorRes));
        }
    }
}
