/*
 * Fills a MusicOnlineAdapter.ViewHolder's fields from its item view when ButterKnife.bind runs in
 * the holder's constructor. Each required view is looked up by ID and cast to its widget type,
 * failing with an error that names the field if it is absent or of the wrong type. No click
 * listeners are set here, so unbind has nothing to release.
 */
package com.jalnorex.slideshow.features.edit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MusicOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {

  public MusicOnlineAdapter$ViewHolder_ViewBinding(MusicOnlineAdapter.ViewHolder target, View source) {
    target.imgDownload = Utils.castView(Utils.findRequiredView(source, R.id.imgDownload, "field 'imgDownload'"), R.id.imgDownload, "field 'imgDownload'", ImageView.class);
    target.llDownloadProgress = Utils.castView(Utils.findRequiredView(source, R.id.ll_download_progress, "field 'llDownloadProgress'"), R.id.ll_download_progress, "field 'llDownloadProgress'", LinearLayout.class);
    // rlPlayPauseMusic is only cast into a local, so the layout must still contain this view, but
    // the holder never keeps it.
    RelativeLayout rlPlayPauseMusic = Utils.castView(Utils.findRequiredView(source, R.id.rl_play_pause_music, "field 'rlPlayPauseMusic'"), R.id.rl_play_pause_music, "field 'rlPlayPauseMusic'", RelativeLayout.class);
    target.txtMusicName = Utils.castView(Utils.findRequiredView(source, R.id.txt_music_name, "field 'txtMusicName'"), R.id.txt_music_name, "field 'txtMusicName'", TextView.class);
    target.imgPlayMusic = Utils.castView(Utils.findRequiredView(source, R.id.imgPlayMusic, "field 'imgPlayMusic'"), R.id.imgPlayMusic, "field 'imgPlayMusic'", AppCompatImageView.class);
    target.progressLoading = Utils.castView(Utils.findRequiredView(source, R.id.progress_loading, "field 'progressLoading'"), R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
    target.progressMusic = Utils.castView(Utils.findRequiredView(source, R.id.progress_music, "field 'progressMusic'"), R.id.progress_music, "field 'progressMusic'", ProgressBar.class);
    target.txtProgress = Utils.castView(Utils.findRequiredView(source, R.id.txt_progress, "field 'txtProgress'"), R.id.txt_progress, "field 'txtProgress'", TextView.class);
    // The sbProgress field binds to the SeekBar with ID progressBarDownload, so the field and ID
    // names differ.
    target.sbProgress = Utils.castView(Utils.findRequiredView(source, R.id.progressBarDownload, "field 'sbProgress'"), R.id.progressBarDownload, "field 'sbProgress'", SeekBar.class);
    target.imgInfo = Utils.castView(Utils.findRequiredView(source, R.id.img_info, "field 'imgInfo'"), R.id.img_info, "field 'imgInfo'", AppCompatImageView.class);
    target.txtUse = Utils.castView(Utils.findRequiredView(source, R.id.txt_use, "field 'txtUse'"), R.id.txt_use, "field 'txtUse'", TextView.class);
    target.rlDownloadAndUse = Utils.castView(Utils.findRequiredView(source, R.id.rl_download_and_use, "field 'rlDownloadAndUse'"), R.id.rl_download_and_use, "field 'rlDownloadAndUse'", RelativeLayout.class);
    // The thumbnail and the opacity overlay are both CircleImageView instances from the hdodenhof
    // library.
    target.imgThumb = Utils.castView(Utils.findRequiredView(source, R.id.img_thumb, "field 'imgThumb'"), R.id.img_thumb, "field 'imgThumb'", CircleImageView.class);
    // The overlay field imgOpacity binds to the view with ID img_bg_opacity.
    target.imgOpacity = Utils.castView(Utils.findRequiredView(source, R.id.img_bg_opacity, "field 'imgOpacity'"), R.id.img_bg_opacity, "field 'imgOpacity'", CircleImageView.class);
    target.txtTime = Utils.castView(Utils.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'", TextView.class);
  }

  /**
   * Empty because the constructor sets no listeners and this binding keeps no references of its
   * own.
   */
  @Override
  public void unbind() {
  }
}
