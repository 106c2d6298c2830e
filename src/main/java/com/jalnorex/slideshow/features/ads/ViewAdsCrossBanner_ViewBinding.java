/*
 * Wires a ViewAdsCrossBanner to its layout by looking up four required views in source, so a
 * missing id throws during binding. The info text and install button are cast to AppCompatTextView
 * and stored on the target. Clicks on all four views go to target.onClick through debouncing
 * listeners.
 */
package com.jalnorex.slideshow.features.ads;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ViewAdsCrossBanner_ViewBinding implements Unbinder {
  public View adsInfoView;

  public View openAdsButton;

  public View adsInfoIconView;

  public View closeAdsButton;

  public ViewAdsCrossBanner_ViewBinding(final ViewAdsCrossBanner target, View source) {

    adsInfoView = Utils.findRequiredView(source, R.id.tv_ads_info, "field 'tvAdsInfo' and method 'onClick'");
    target.tvAdsInfo = Utils.castView(adsInfoView, R.id.tv_ads_info, "field 'tvAdsInfo'", AppCompatTextView.class);
    adsInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    openAdsButton = Utils.findRequiredView(source, R.id.bt_open_ads, "field 'txtInstall' and method 'onClick'");
    target.txtInstall = Utils.castView(openAdsButton, R.id.bt_open_ads, "field 'txtInstall'", AppCompatTextView.class);
    openAdsButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The icon and close button get only a click listener, not a field on the target.
    adsInfoIconView = Utils.findRequiredView(source, R.id.iv_ads_info, "method 'onClick'");
    adsInfoIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    closeAdsButton = Utils.findRequiredView(source, R.id.bt_ads_close, "method 'onClick'");
    closeAdsButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {

        target.onClick(view);
      }
    });
  }

  /**
   * Left empty, so neither the stored views nor the click listeners are cleared when unbinding.
   */
  @Override
  public void unbind() {

  }
}
