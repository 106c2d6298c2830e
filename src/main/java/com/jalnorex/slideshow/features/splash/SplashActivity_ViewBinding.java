/*
 * Fills SplashActivity's eight public view fields from the given root view. It looks up each
 * layout id, then casts the view to the field's type. The field name travels with each lookup and
 * cast as a label. unbind clears nothing, so the activity keeps its view references after
 * unbinding.
 */
package com.jalnorex.slideshow.features.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.ViewFinder;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * All binding happens in the constructor, so the fields are set as soon as this object exists.
   * Each assignment is independent of the others.
   */
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.seekBar = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.seek_bar_progress, "field 'seekBar'"), R.id.seek_bar_progress, "field 'seekBar'", SeekBar.class);
    target.txtLoading = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
    target.playerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.pv_splash, "field 'playerView'"), R.id.pv_splash, "field 'playerView'", PlayerView.class);
    target.imgBorder = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bg_border, "field 'imgBorder'"), R.id.bg_border, "field 'imgBorder'", ImageView.class);
    target.imgTitleSplash = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_title_splash, "field 'imgTitleSplash'"), R.id.img_title_splash, "field 'imgTitleSplash'", ImageView.class);
    target.txtContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_content, "field 'txtContent'"), R.id.txt_content, "field 'txtContent'", TextView.class);
    target.imgBg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_bg, "field 'imgBg'"), R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgNameAndContent = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_app_name_and_content, "field 'imgNameAndContent'"), R.id.img_app_name_and_content, "field 'imgNameAndContent'", ImageView.class);
  }

  /**
   * Left empty: the bound fields keep their references.
   */
  @Override
  public void unbind() {

  }
}
