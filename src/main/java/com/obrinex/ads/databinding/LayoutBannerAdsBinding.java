/*
 * Binds the layout_banner_ads layout, a FrameLayout root, into typed fields for its image views,
 * text views, two linear containers, a RelativeLayout and a WebView. A binding comes from inflate,
 * which creates the tree, or from bind on an existing root. bind resolves thirteen children by id
 * in declaration order and takes the fourteenth field, main, from the root itself. The first
 * absent child aborts with a NullPointerException naming its resource, so a returned binding never
 * holds a null field.
 */
package com.obrinex.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.ads.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBannerAdsBinding {
  /**
   * Holds the same FrameLayout as the public field main; getRoot and getRootLayout both return it.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView appCompatImageView2;

  public final AppCompatImageView imgBackInfo;

  public final AppCompatImageView imgIcon;

  public final AppCompatImageView imgInfo;

  public final RelativeLayout layoutAdsOffline;

  public final LinearLayoutCompat layoutInfo;

  public final LinearLayoutCompat layoutTitle;

  /**
   * Filled from the root rather than by an id lookup, so it can never be the cause of the
   * missing-view error.
   */
  public final FrameLayout main;

  public final AppCompatTextView txtCTA;

  public final AppCompatTextView txtContent;

  public final AppCompatTextView txtRemoveAds;

  public final AppCompatTextView txtTitle;

  public final AppCompatTextView txtWhyAds;

  /**
   * Looked up last, so its absence is reported only when all twelve earlier lookups succeeded.
   */
  public final WebView viewBanner;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private LayoutBannerAdsBinding(FrameLayout rootView,
      AppCompatImageView appCompatImageView2, AppCompatImageView imgBackInfo,
      AppCompatImageView imgIcon, AppCompatImageView imgInfo,
      RelativeLayout layoutAdsOffline, LinearLayoutCompat layoutInfo,
      LinearLayoutCompat layoutTitle, FrameLayout main,
      AppCompatTextView txtCTA, AppCompatTextView txtContent,
      AppCompatTextView txtRemoveAds, AppCompatTextView txtTitle,
      AppCompatTextView txtWhyAds, WebView viewBanner) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.imgBackInfo = imgBackInfo;
    this.imgIcon = imgIcon;
    this.imgInfo = imgInfo;
    this.layoutAdsOffline = layoutAdsOffline;
    this.layoutInfo = layoutInfo;
    this.layoutTitle = layoutTitle;
    this.main = main;
    this.txtCTA = txtCTA;
    this.txtContent = txtContent;
    this.txtRemoveAds = txtRemoveAds;
    this.txtTitle = txtTitle;
    this.txtWhyAds = txtWhyAds;
    this.viewBanner = viewBanner;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes produce no LayoutParams until the caller adds
   * it to a container.
   */
  public static LayoutBannerAdsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBannerAdsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root, not parent, is returned. The manual
    // addView keeps the attachToParent choice, and it needs a non-null parent when that flag is
    // true.
    View root = inflater.inflate(R.layout.layout_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBannerAdsBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and each failure breaks out with id set to the child just tried.
    // For example, if txtContent and viewBanner are both absent, the search stops at txtContent
    // and the message names it. viewBanner is never checked.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.imgBackInfo;
      AppCompatImageView imgBackInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackInfo == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.layoutAdsOffline;
      // The id here must resolve to a RelativeLayout. A view of another class throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout layoutAdsOffline = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsOffline == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayoutCompat layoutInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayoutCompat layoutTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast directly
      // instead of being looked up. A root that is not a FrameLayout throws ClassCastException
      // here, after seven successful lookups and before the last six.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.txtCTA;
      AppCompatTextView txtCTA = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCTA == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtRemoveAds;
      AppCompatTextView txtRemoveAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAds == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWhyAds;
      AppCompatTextView txtWhyAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWhyAds == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      // WebView cast; any other view class at this id fails with ClassCastException.
      WebView viewBanner = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and main are one object.
      return new LayoutBannerAdsBinding((FrameLayout) rootView, appCompatImageView2, imgBackInfo,
          imgIcon, imgInfo, layoutAdsOffline, layoutInfo, layoutTitle, main, txtCTA, txtContent,
          txtRemoveAds, txtTitle, txtWhyAds, viewBanner);
    }
    // Reached only through a break. getResourceName turns the recorded int into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
