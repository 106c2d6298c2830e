/*
 * Wires BillingActivity's views and click handlers. The constructor looks up each required view in
 * the source view and casts it into the activity's fields. It also sets debouncing click listeners
 * on the reload, buy and close views, which all route to onViewClicked. Those three clickable
 * views are kept in fields so that unbind can remove their listeners and drop the references.
 */
package com.jalnorex.slideshow.features.billing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillingActivity_ViewBinding implements Unbinder {

  /**
   * The clickable views are retained only so that unbind can clear their listeners.
   */
  public View viewBtnBuy;

  public View viewImgClose;

  public View viewLayoutLoadInternet;

  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    View view;
    // findRequiredView throws if the ID is absent and castView throws if the view is not of the
    // given type; the description string names the field in that error.
    target.imgSale = Utils.castView(Utils.findRequiredView(source, R.id.img_sale, "field 'imgSale'"), R.id.img_sale, "field 'imgSale'", ImageView.class);
    target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceOrigin = Utils.castView(Utils.findRequiredView(source, R.id.txt_price_origin, "field 'txtPriceOrigin'"), R.id.txt_price_origin, "field 'txtPriceOrigin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_load_internet, "field 'layoutLoadInternet' and method 'onViewClicked'");
    target.layoutLoadInternet = Utils.castView(view, R.id.layout_load_internet, "field 'layoutLoadInternet'", LinearLayout.class);
    // This view is both a bound field and a click target, so it is looked up once and used for
    // both.
    viewLayoutLoadInternet = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llPriceOrigin = Utils.castView(Utils.findRequiredView(source, R.id.ll_price_origin, "field 'llPriceOrigin'"), R.id.ll_price_origin, "field 'llPriceOrigin'", LinearLayout.class);
    target.llPriceBuy = Utils.castView(Utils.findRequiredView(source, R.id.ll_price_buy, "field 'llPriceBuy'"), R.id.ll_price_buy, "field 'llPriceBuy'", LinearLayout.class);
    target.imgReload = Utils.castView(Utils.findRequiredView(source, R.id.img_reload, "field 'imgReload'"), R.id.img_reload, "field 'imgReload'", ImageView.class);
    target.imgBgTop = Utils.castView(Utils.findRequiredView(source, R.id.img_bg_top, "field 'imgBgTop'"), R.id.img_bg_top, "field 'imgBgTop'", ImageView.class);
    target.rcvAutoScroll = Utils.castView(Utils.findRequiredView(source, R.id.rcv_auto_scroll, "field 'rcvAutoScroll'"), R.id.rcv_auto_scroll, "field 'rcvAutoScroll'", RecyclerView.class);
    // The buy button is only a click target, not a field of the activity.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onViewClicked'");
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears each listener before dropping the reference, so the views stop holding the activity
    // through their listeners.
    viewLayoutLoadInternet.setOnClickListener(null);
    viewLayoutLoadInternet = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
