/*
 * Binds MainActivity's views from the inflated layout. Each required view is looked up in source
 * by resource id, cast to its field's type and stored on the activity. Nine views also get a
 * debouncing click listener: seven forward to onViewClicked and two forward to onClick. The
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. source must already contain every id listed here.
 */
package com.jalnorex.slideshow.features.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.ads.ViewAdsCrossNative;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.Finder;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup passes the id twice, once to find the view and once to cast it, plus a label
   * naming the field or method that the view serves.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    target.imgToolbar = Finder.castView(Finder.findRequiredView(source, R.id.img_bg_toolbar_main, "field 'imgToolbar'"), R.id.img_bg_toolbar_main, "field 'imgToolbar'", ImageView.class);
    target.layoutLoadAds = Finder.castView(Finder.findRequiredView(source, R.id.ll_load_ads, "field 'layoutLoadAds'"), R.id.ll_load_ads, "field 'layoutLoadAds'", LinearLayout.class);
    target.txtContainAds = Finder.castView(Finder.findRequiredView(source, R.id.txt_contain_ads, "field 'txtContainAds'"), R.id.txt_contain_ads, "field 'txtContainAds'", TextView.class);
    target.icCreate = Finder.castView(Finder.findRequiredView(source, R.id.img_ic_create, "field 'icCreate'"), R.id.img_ic_create, "field 'icCreate'", ImageView.class);
    target.icMySlide = Finder.castView(Finder.findRequiredView(source, R.id.img_ic_my_slide, "field 'icMySlide'"), R.id.img_ic_my_slide, "field 'icMySlide'", ImageView.class);
    // One local is reused for every view that gets a listener, so each view is copied into its own
    // field before the next lookup overwrites the local.
    View view;
    // This view is both a field and a click target, so it is looked up once and then cast and
    // given a listener from the same reference.
    view = Finder.findRequiredView(source, R.id.img_remove_ads, "field 'lavRemoveAds' and method 'onViewClicked'");
    target.lavRemoveAds = Finder.castView(view, R.id.img_remove_ads, "field 'lavRemoveAds'", LottieAnimationView.class);
    // Kept here so unbind can remove the listener; unbind does not touch the target's Lottie-typed
    // field.
    removeAdsView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler is shared by seven views, so the clicked view passed here is what tells them
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.imgTitleMain = Finder.castView(Finder.findRequiredView(source, R.id.img_title_main, "field 'imgTitleMain'"), R.id.img_title_main, "field 'imgTitleMain'", ImageView.class);
    target.txtLoading = Finder.castView(Finder.findRequiredView(source, R.id.txt_loading, "field 'txtLoading'"), R.id.txt_loading, "field 'txtLoading'", TextView.class);
    target.imgBackground = Finder.castView(Finder.findRequiredView(source, R.id.img_bg_main, "field 'imgBackground'"), R.id.img_bg_main, "field 'imgBackground'", ImageView.class);
    target.llContainAds = Finder.castView(Finder.findRequiredView(source, R.id.ll_ads, "field 'llContainAds'"), R.id.ll_ads, "field 'llContainAds'", LinearLayout.class);
    view = Finder.findRequiredView(source, R.id.img_ads, "field 'imgAds' and method 'onViewClicked'");
    target.imgAds = Finder.castView(view, R.id.img_ads, "field 'imgAds'", ImageView.class);
    adsImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.crossNative = Finder.castView(Finder.findRequiredView(source, R.id.cross_view, "field 'crossNative'"), R.id.cross_view, "field 'crossNative'", ViewAdsCrossNative.class);
    view = Finder.findRequiredView(source, R.id.txt_download_screen_recorder, "field 'txtDownloadScreenRecord' and method 'onViewClicked'");
    // The view is only type-checked here; the result is not stored on the target.
    Finder.castView(view, R.id.txt_download_screen_recorder, "field 'txtDownloadScreenRecord'", TextView.class);
    // Stored even though no activity field receives it, so that unbind can still detach its
    // listener.
    downloadScreenRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clCrossRecorder = Finder.castView(Finder.findRequiredView(source, R.id.cl_cross_screen_recorder, "field 'clCrossRecorder'"), R.id.cl_cross_screen_recorder, "field 'clCrossRecorder'", ConstraintLayout.class);
    view = Finder.findRequiredView(source, R.id.tv_ads_information, "field 'tvAdsInfo' and method 'onViewClicked'");
    target.tvAdsInfo = Finder.castView(view, R.id.tv_ads_information, "field 'tvAdsInfo'", TextView.class);
    adsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are only click targets: no activity field receives them, so the field
    // on this object is the only reference kept.
    view = Finder.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Finder.findRequiredView(source, R.id.img_skip_cross, "method 'onViewClicked'");
    skipCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Finder.findRequiredView(source, R.id.img_ad_info, "method 'onViewClicked'");
    adInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two views route to the activity's onClick instead of onViewClicked.
    view = Finder.findRequiredView(source, R.id.img_create_slide, "method 'onClick'");
    createSlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Finder.findRequiredView(source, R.id.img_my_slide, "method 'onClick'");
    mySlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Each of these fields holds a view that got a listener in the constructor; unbind reads each
   * one and then nulls it.
   */
  public View removeAdsView;

  public View adsImageView;

  public View downloadScreenRecorderView;

  public View adsInfoView;

  public View settingView;

  public View skipCrossView;

  public View adInfoView;

  public View createSlideView;

  public View mySlideView;

  @Override
  public void unbind() {
    // Clearing each listener removes the anonymous class that captures the activity, so the view
    // no longer refers to it. The activity's own view fields are left as they are.
    removeAdsView.setOnClickListener(null);
    removeAdsView = null;
    adsImageView.setOnClickListener(null);
    adsImageView = null;
    downloadScreenRecorderView.setOnClickListener(null);
    downloadScreenRecorderView = null;
    adsInfoView.setOnClickListener(null);
    adsInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    skipCrossView.setOnClickListener(null);
    skipCrossView = null;
    adInfoView.setOnClickListener(null);
    adInfoView = null;
    createSlideView.setOnClickListener(null);
    createSlideView = null;
    mySlideView.setOnClickListener(null);
    mySlideView = null;
  }
}
