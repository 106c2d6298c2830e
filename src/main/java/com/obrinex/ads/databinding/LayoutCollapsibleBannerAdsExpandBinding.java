/*
 * Binds the layout_collapsible_banner_ads_expand layout, a ConstraintLayout root, into twenty-six
 * public fields. They cover image views, text views, layout containers, a card, two plain shadow
 * views, a WebView and a CollapseRoundedView container. inflate creates the tree and passes it to
 * bind. bind resolves twenty-five children by id in a fixed order and assigns mainViewExpand from
 * the root itself. The first absent child aborts with a NullPointerException naming its resource,
 * so a returned binding holds no null view field.
 */
package com.obrinex.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.R;
import com.obrinex.ads.bannercollapsible.CollapseRoundedView;

import androidx.viewbinding.ViewBindings;

public final class LayoutCollapsibleBannerAdsExpandBinding {
  /**
   * The same ConstraintLayout as mainViewExpand; getRoot returns it as a plain View and
   * getRootLayout with its concrete type.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView appCompatImageView2;

  public final AppCompatImageView appCompatImageView22;

  /**
   * Typed as the project's CollapseRoundedView. The layout must place that class, or a subclass,
   * at this id, or the cast in bind fails.
   */
  public final CollapseRoundedView containerWebView;

  public final CardView cvIcon;

  public final AppCompatImageView imgBackInfo2;

  public final AppCompatImageView imgBanner;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgIcon;

  public final AppCompatImageView imgIcon2;

  public final AppCompatImageView imgInfo;

  public final AppCompatImageView imgInfo2;

  /**
   * Here layoutAdsOffline is cast to ConstraintLayout, while LayoutBannerAdsBinding casts its own
   * layoutAdsOffline to RelativeLayout. Each binding's cast must match its own layout, so changing
   * a view's class in one layout means changing the matching field type here too.
   */
  public final ConstraintLayout layoutAdsOffline;

  /**
   * Unlike layoutAdsOffline above, this container must be a RelativeLayout.
   */
  public final RelativeLayout layoutAdsOffline2;

  public final LinearLayoutCompat layoutInfo2;

  /**
   * Set from the root in bind, not by id lookup, so it always equals rootView and never triggers
   * the missing-view error.
   */
  public final ConstraintLayout mainViewExpand;

  public final AppCompatTextView txtCTA;

  public final AppCompatTextView txtCTA2;

  public final AppCompatTextView txtContent;

  public final AppCompatTextView txtContent2;

  public final AppCompatTextView txtRemoveAds2;

  public final AppCompatTextView txtTitle;

  public final AppCompatTextView txtTitle2;

  public final AppCompatTextView txtWhyAds2;

  /**
   * Declared as plain View: bind applies no cast, so any view class at this id is accepted and
   * only absence fails.
   */
  public final View viewShadow;

  /**
   * Same rule as viewShadow: no cast, only a null result from the lookup fails.
   */
  public final View viewShadowBottom;

  /**
   * Checked last, so its absence is reported only after the twenty-four earlier lookups succeed.
   */
  public final WebView webViewBanner;

  /**
   * Private, so every instance comes from bind, which passes only non-null views, in declaration
   * order.
   */
  private LayoutCollapsibleBannerAdsExpandBinding(ConstraintLayout rootView,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView22,
      CollapseRoundedView containerWebView, CardView cvIcon,
      AppCompatImageView imgBackInfo2, AppCompatImageView imgBanner,
      AppCompatImageView imgClose, AppCompatImageView imgIcon,
      AppCompatImageView imgIcon2, AppCompatImageView imgInfo,
      AppCompatImageView imgInfo2, ConstraintLayout layoutAdsOffline,
      RelativeLayout layoutAdsOffline2, LinearLayoutCompat layoutInfo2,
      ConstraintLayout mainViewExpand, AppCompatTextView txtCTA,
      AppCompatTextView txtCTA2, AppCompatTextView txtContent,
      AppCompatTextView txtContent2, AppCompatTextView txtRemoveAds2,
      AppCompatTextView txtTitle, AppCompatTextView txtTitle2,
      AppCompatTextView txtWhyAds2, View viewShadow,
      View viewShadowBottom, WebView webViewBanner) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView22 = appCompatImageView22;
    this.containerWebView = containerWebView;
    this.cvIcon = cvIcon;
    this.imgBackInfo2 = imgBackInfo2;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.imgIcon2 = imgIcon2;
    this.imgInfo = imgInfo;
    this.imgInfo2 = imgInfo2;
    this.layoutAdsOffline = layoutAdsOffline;
    this.layoutAdsOffline2 = layoutAdsOffline2;
    this.layoutInfo2 = layoutInfo2;
    this.mainViewExpand = mainViewExpand;
    this.txtCTA = txtCTA;
    this.txtCTA2 = txtCTA2;
    this.txtContent = txtContent;
    this.txtContent2 = txtContent2;
    this.txtRemoveAds2 = txtRemoveAds2;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.txtWhyAds2 = txtWhyAds2;
    this.viewShadow = viewShadow;
    this.viewShadowBottom = viewShadowBottom;
    this.webViewBanner = webViewBanner;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes produce no LayoutParams until the caller
   * adds the root to a container.
   */
  public static LayoutCollapsibleBannerAdsExpandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCollapsibleBannerAdsExpandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root, with LayoutParams taken from
    // parent. addView then performs the attachment itself when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_collapsible_banner_ads_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCollapsibleBannerAdsExpandBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, and a null result breaks out of this block with id
    // still set. For example, if both imgClose and txtTitle2 are missing, the search stops at
    // imgClose and the error names imgClose. When every lookup succeeds, the return inside the
    // block means the throw below never runs.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView22;
      AppCompatImageView appCompatImageView22 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView22 == null) {
        break missingId;
      }

      id = R.id.containerWebView;
      // A view at this id that is not a CollapseRoundedView throws ClassCastException rather than
      // the named missing-view error.
      CollapseRoundedView containerWebView = (CollapseRoundedView) ViewBindings.findChildViewById(rootView, id);
      if (containerWebView == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.imgBackInfo2;
      AppCompatImageView imgBackInfo2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackInfo2 == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIcon2;
      AppCompatImageView imgIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgInfo2;
      AppCompatImageView imgInfo2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfo2 == null) {
        break missingId;
      }

      id = R.id.layoutAdsOffline;
      // This id must hold a ConstraintLayout; the cast enforces it.
      ConstraintLayout layoutAdsOffline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsOffline == null) {
        break missingId;
      }

      id = R.id.layoutAdsOffline2;
      RelativeLayout layoutAdsOffline2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsOffline2 == null) {
        break missingId;
      }

      id = R.id.layoutInfo2;
      LinearLayoutCompat layoutInfo2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo2 == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast here instead of being
      // looked up. A root that is not a ConstraintLayout throws ClassCastException at this point,
      // after fourteen successful lookups and before the remaining eleven.
      ConstraintLayout mainViewExpand = (ConstraintLayout) rootView;

      id = R.id.txtCTA;
      AppCompatTextView txtCTA = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCTA == null) {
        break missingId;
      }

      id = R.id.txtCTA2;
      AppCompatTextView txtCTA2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCTA2 == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContent2;
      AppCompatTextView txtContent2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txtRemoveAds2;
      AppCompatTextView txtRemoveAds2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAds2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      AppCompatTextView txtTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtWhyAds2;
      AppCompatTextView txtWhyAds2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWhyAds2 == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      // No cast on this result; any view found under the id is accepted.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.viewShadowBottom;
      View viewShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBottom == null) {
        break missingId;
      }

      id = R.id.webViewBanner;
      // Last lookup; a view of any class other than WebView at this id fails the cast.
      WebView webViewBanner = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewBanner == null) {
        break missingId;
      }

      // rootView receives the same cast root as mainViewExpand, so both fields reference one
      // object.
      return new LayoutCollapsibleBannerAdsExpandBinding((ConstraintLayout) rootView,
          appCompatImageView2, appCompatImageView22, containerWebView, cvIcon, imgBackInfo2, imgBanner,
          imgClose, imgIcon, imgIcon2, imgInfo, imgInfo2, layoutAdsOffline, layoutAdsOffline2,
          layoutInfo2, mainViewExpand, txtCTA, txtCTA2, txtContent, txtContent2, txtRemoveAds2, txtTitle,
          txtTitle2, txtWhyAds2, viewShadow, viewShadowBottom, webViewBanner);
    }
    // Reached only through a break. id then holds the first missing child in lookup order, and
    // getResourceName renders it as package:type/entry, for example ending in id/txtCTA2 when that
    // child is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
