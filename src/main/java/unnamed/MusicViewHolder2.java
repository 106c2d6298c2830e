/*
 * Row holder for the edit screen's music list that binds one track's views and reacts to taps on
 * them. The constructor gives the container, play, extra and info views each a ViewBinderAction
 * with byte codes 0 to 3, and onItemClick branches on the clicked view's id. The cut button hands
 * the track to the activity's music cutter and swaps the screen to the cut layout. Play preview
 * either toggles the selected track or selects a new one through the adapter and its shared
 * MusicController, and info opens a license dialog. tintIcons recolors the row.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.music.Music;
import com.jalnorex.slideshow.data.model.music.MusicPlayAble;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;
import com.jalnorex.slideshow.views.crystalrangeseekbar.CrystalRangeSeekbar;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class MusicViewHolder2 extends RecyclerView.ViewHolder {
    public final BaseViewBinding binding;
    public final MusicListAdapter owner;
    /**
     * Index into the adapter's music list that the license dialog reads; the constructor sets it
     * to -1.
     */
    public int selectedPosition;
    /**
     * Line break plus the license text of the track last shown in the info dialog.
     */
    public String licenseText;

    /**
     * The four click targets share one action type and differ only by the byte code passed with
     * this holder.
     */
    public MusicViewHolder2(BaseViewBinding baseViewBinding, MusicListAdapter musicListAdapter) {
        super(baseViewBinding.getRoot());
        this.binding = baseViewBinding;
        this.owner = musicListAdapter;
        this.selectedPosition = -1;
        RelativeLayout relativeLayout = baseViewBinding.container;
        // Calling getClass works as a null check, so a missing view throws NullPointerException
        // here instead of at click time.
        relativeLayout.getClass();
        ViewExtensions.setOnClick(relativeLayout, new ViewBinderAction(this, (byte) 0));
        AppCompatImageView appCompatImageView = baseViewBinding.playIcon;
        appCompatImageView.getClass();
        ViewExtensions.setOnClick(appCompatImageView, new ViewBinderAction(this, (byte) 1));
        AppCompatImageView appCompatImageView2 = baseViewBinding.extraIcon;
        appCompatImageView2.getClass();
        ViewExtensions.setOnClick(appCompatImageView2, new ViewBinderAction(this, (byte) 2));
        AppCompatImageView appCompatImageView3 = baseViewBinding.infoIcon;
        appCompatImageView3.getClass();
        ViewExtensions.setOnClick(appCompatImageView3, new ViewBinderAction(this, (byte) 3));
    }

    public final void onItemClick(View view) {
        // A value of -1 means the holder is not bound to an adapter position, for example while
        // its row is being removed, and the tap is ignored.
        int position = getAdapterPosition();
        if (position != -1) {
            MusicListAdapter adapter = this.owner;
            ArrayList musicList = adapter.musicList;
            MusicController controller = adapter.playbackState;
            EditActivity activity;

            if (view.getId() == R.id.imgCut) {
                Analytics.Companion.getClass();
                Analytics.logEvent("MusicScr_Cut_Clicked");
                Music music = (Music) musicList.get(position);
                music.getClass();
                // The shared controller records which row opened the cut panel.
                controller.clickedIndex = position;
                activity = controller.activity;

                // Playback is paused before the screen switches to the cutter.
                activity.playerController().pause();

                // The cut layout replaces the edit, music, options and preview panels, the overlay
                // and the bottom bar, and all of them are hidden below.
                VideoExporter cutter = activity.getMusicCutter();
                cutter.getClass();
                EditActivity cutActivity = cutter.activity;
                ((ActivityEditBinding) cutActivity.getBinding()).editPanel.setVisibility(View.GONE);
                ((ActivityEditBinding) cutActivity.getBinding()).cutMusicLayout.setVisibility(View.VISIBLE);
                ((ActivityEditBinding) cutActivity.getBinding()).musicPanel.setVisibility(View.GONE);
                ((ActivityEditBinding) cutActivity.getBinding()).optionsPanel.setVisibility(View.GONE);
                ((ActivityEditBinding) cutActivity.getBinding()).previewPanel.setVisibility(View.GONE);
                ConstraintLayout layout = ((ActivityEditBinding) cutActivity.getBinding()).overlayLayout;
                layout.getClass();
                ViewExtensions.hide(layout);
                ((ActivityEditBinding) cutActivity.getBinding()).bottomBar.setVisibility(View.GONE);
                EditViewModel viewModel = cutActivity.getViewModel();
                String path = ((MusicPlayAble) music).getPath();
                path.getClass();
                // The path is stored on the view model, and every later step reads it from there
                // instead of from the Music object.
                viewModel.cutMusicPath = path;
                // The helper's result is divided by 1000 and truncated to an int, which
                // formatSeconds then treats as seconds; for example, 125400 becomes 125.
                int duration = (int) (MediaFileHelper.getVideoDuration(cutActivity.getViewModel().cutMusicPath) / 1000);
                String durationText = TimeFormatter.formatSeconds(duration);
                // A track of 10 seconds or less still opens the cutter; the only difference is a
                // short toast.
                if (duration <= 10) {
                    Toast.makeText(cutActivity, R.string.audio_not_short, Toast.LENGTH_SHORT).show();
                }
                ((ActivityEditBinding) cutActivity.getBinding()).cutTimeText.setText("00:00/".concat(durationText));
                if (cutActivity.getThemePrefs().isDarkMode()) {
                    Glide.with(cutActivity).load(R.drawable.shape_bg_thumb_music_dark).into(((ActivityEditBinding) cutActivity.getBinding()).musicThumb);
                } else {
                    Glide.with(cutActivity).load(R.drawable.shape_bg_thumb_music).into(((ActivityEditBinding) cutActivity.getBinding()).musicThumb);
                }
                ((ActivityEditBinding) cutActivity.getBinding()).endTimeText.setText(durationText);
                ((ActivityEditBinding) cutActivity.getBinding()).startTimeText.setText(R.string.zero_time);
                // The cutter's counters hold cut state: processedFrames starts at 0 and
                // totalFrames holds the duration in seconds.
                cutter.processedFrames = 0;
                cutter.totalFrames = duration;
                CrystalRangeSeekbar seekbar = ((ActivityEditBinding) cutActivity.getBinding()).cutSeekbar;
                // Both the absolute range and the selected range cover 0 to duration, so the whole
                // track starts selected, and applyValues is called after each group of changes.
                seekbar.minValue = 0.0F;
                seekbar.absoluteMinValue = 0.0F;
                CrystalRangeSeekbar seekbar1 = ((ActivityEditBinding) cutActivity.getBinding()).cutSeekbar;
                float maxValue = duration;
                seekbar1.maxValue = maxValue;
                seekbar1.absoluteMaxValue = maxValue;
                CrystalRangeSeekbar seekbar2 = ((ActivityEditBinding) cutActivity.getBinding()).cutSeekbar;
                seekbar2.minStartValue = 0.0F;
                seekbar2.applyValues();
                CrystalRangeSeekbar seekbar3 = ((ActivityEditBinding) cutActivity.getBinding()).cutSeekbar;
                seekbar3.maxStartValue = maxValue;
                seekbar3.selectedMaxValue = maxValue;
                seekbar3.applyValues();
                // The minimum handle gap is 10 seconds given as a percentage of the range: a
                // 125-second track gives 10/125*100 = 8%, a 10-second track reaches 100%, and
                // anything shorter is set to 100% directly.
                if (cutter.totalFrames < 10) {
                    ((ActivityEditBinding) cutActivity.getBinding()).cutSeekbar.minGapPercent = 100.0F;
                } else {
                    ((ActivityEditBinding) cutActivity.getBinding()).cutSeekbar.minGapPercent = 10.0F / maxValue * 100.0F;
                }
                // This item describes the track being cut and is handed to the seekbar's change
                // listener.
                ItemMusic itemMusic = new ItemMusic();
                itemMusic.setPlay(true);
                itemMusic.setPath(cutActivity.getViewModel().cutMusicPath);
                itemMusic.setDownloaded(true);
                itemMusic.setDuration(String.valueOf(duration));
                File file = new File(cutActivity.getViewModel().cutMusicPath);
                // The title is updated only when the file exists and its name is non-empty;
                // otherwise the title text already on screen stays.
                if (file.exists()) {
                    String name = file.getName();
                    name.getClass();
                    if (name.length() > 0) {
                        String fileName = file.getName();
                        fileName.getClass();
                        ((ActivityEditBinding) cutActivity.getBinding()).musicTitleText.setText(FileNames.toDisplayName(fileName));
                        itemMusic.setTitle(file.getName());
                    }
                }
                ((ActivityEditBinding) cutActivity.getBinding()).cutSeekbar.setOnRangeSeekbarChangeListener(new MultiCallback(cutter, itemMusic, (byte) 21));
                ((ActivityEditBinding) cutActivity.getBinding()).cutSeekbar.setOnRangeSeekbarFinalValueListener(new CutResultRunnable(cutter, (byte) 9));
                // The retry count is reset before progress and the activity UI are refreshed for
                // the new track.
                cutter.retryCount = 0;
                cutter.updateProgress();
                cutActivity.updateUi();
                Analytics.logEvent("MusicScr_CutMusicDlg_Show");

            } else {
                // On the already-selected row, tapping play toggles the play flag, the icon and
                // the player. On any other row it selects and loads that track instead.
                if (view.getId() == R.id.img_play_preview) {
                    if (adapter.selectedIndex == position) {
                        // The icon shows the next action: a playing track gets the play icon
                        // because this tap will pause it.
                        if (((Music) musicList.get(position)).isPlaying()) {
                            BaseViewBinding viewBinding = this.binding;
                            viewBinding.playIcon.setImageResource(R.drawable.ic_media_play);
                        } else {
                            BaseViewBinding viewBinding = this.binding;
                            viewBinding.playIcon.setImageResource(R.drawable.ic_pause);
                        }
                        ((Music) musicList.get(position)).setPlaying(!((Music) musicList.get(position)).isPlaying());

                        // The player follows its own playing state, not the Music flag that was
                        // just flipped.
                        controller.selectedIndex = position;
                        activity = controller.activity;
                        if (activity.playerController().playing) {
                            activity.playerController().pause();
                        } else {
                            activity.playerController().play();
                        }
                    } else {
                        adapter.selectItem(position);
                        controller.onMusicClicked((Music) musicList.get(position), position);
                        // The music-changed event is logged only while pendingFlag is false, and
                        // nothing here sets it back.
                        if (!adapter.pendingFlag) {
                            Analytics.Companion.getClass();
                            Analytics.logEvent("EditScr_Music_Changed");
                            adapter.pendingFlag = true;
                        }
                    }
                } else if (view.getId() == R.id.img_info) {
                    // Theme mode 0 in PREFS picks the light dialog style, and any other value
                    // picks the dark one.
                    Context context = adapter.activity;
                    int themeRes = context.getSharedPreferences("PREFS", 0).getInt("PREFS_THEME_MODE", 0) == 0 ? R.style.dialog_light : R.style.dialog_dark;
                    String header = context.getString(R.string.sub_title_license);
                    header.getClass();
                    // The track is looked up by selectedPosition, not by the tapped position.
                    this.licenseText = ExceptionFactory.concat("<br>", ((Music) musicList.get(this.selectedPosition)).getInfoLicense());
                    String name = ((Music) musicList.get(this.selectedPosition)).getName();
                    name.getClass();
                    // Every .aac and .mp3 occurrence is stripped case-sensitively, so "song.mp3"
                    // becomes "song".
                    String title = StringsKt.replace(StringsKt.replace(name, ".aac", "", false), ".mp3", "", false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, themeRes).setTitle(title);
                    String license = this.licenseText;
                    // The body is the header, a line break and the license, parsed as HTML.
                    Spanned message = Html.fromHtml(new StringBuilder(header).append(license).toString());
                    builder.setMessage(message);
                    // The confirm button gets DialogClickListener2 with code 3. The copy button
                    // gets ClickActionListener with the context and this holder.
                    builder.setPositiveButton(android.R.string.yes, new DialogClickListener2((byte) 3))
                            .setNegativeButton(android.R.string.copy, new ClickActionListener(context, this, (byte) 0)).create().show();
                } else if (adapter.selectedIndex != position) {
                    adapter.selectItem(position);
                    controller.onMusicClicked((Music) musicList.get(position), position);
                }
            }

        }
    }

    public final void tintIcons(int color) {
        // The color is resolved through ColorUtils against the adapter's activity. The play, info
        // and tick icons and the title share the tint, and the extra icon keeps its own.
        int tint = ColorUtils.getColor(this.owner.activity, color);
        BaseViewBinding viewBinding = this.binding;
        viewBinding.playIcon.setColorFilter(tint);
        viewBinding.infoIcon.setColorFilter(tint);
        viewBinding.tickIcon.setColorFilter(tint);
        viewBinding.titleView.setTextColor(tint);
    }

}
