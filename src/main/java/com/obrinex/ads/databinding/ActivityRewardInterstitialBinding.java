/*
 * Gives typed access to the views of the activity_reward_interstitial layout, with the same field
 * set and lookup order as the reward screen's binding. Callers get an instance from bind on an
 * existing tree, or from inflate, which builds the tree from the layout and then delegates to
 * bind. bind resolves each required child by ID, casts it and passes them all to the private
 * constructor, throwing on the first absent ID instead of returning a partial object. Once built,
 * the root and all view fields never change.
 */
package com.obrinex.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.R;


/**
 * Holds no logic beyond the references; all checking happens once in bind, before the constructor
 * runs.
 */
public final class ActivityRewardInterstitialBinding {
  /**
   * Backing field for getRoot and getRootLayout; bind also passes this same root in as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final ConstraintLayout layoutAdsOffline;

  @NonNull
  public final LinearLayout layoutCountDownClose;

  @NonNull
  public final ConstraintLayout layoutCountdown;

  /**
   * Equal to rootView: it is the root cast, not a child found by ID, so its presence is never
   * checked.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView txtCTA;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtCountDown;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Left as View, so any widget type under this ID is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Last lookup in bind, so it is reported as missing only when every earlier view was found.
   */
  @NonNull
  public final WebView webView;

  private ActivityRewardInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull CardView cvIcon,
      @NonNull AppCompatImageView imgBanner, @NonNull ImageView imgClose,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgInfo,
      @NonNull ConstraintLayout layoutAdsOffline, @NonNull LinearLayout layoutCountDownClose,
      @NonNull ConstraintLayout layoutCountdown, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView txtCTA, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtCountDown, @NonNull AppCompatTextView txtTitle,
      @NonNull View view, @NonNull View view2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.cvIcon = cvIcon;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.imgInfo = imgInfo;
    this.layoutAdsOffline = layoutAdsOffline;
    this.layoutCountDownClose = layoutCountDownClose;
    this.layoutCountdown = layoutCountdown;
    this.main = main;
    this.txtCTA = txtCTA;
    this.txtContent = txtContent;
    this.txtCountDown = txtCountDown;
    this.txtTitle = txtTitle;
    this.view = view;
    this.view2 = view2;
    this.webView = webView;
  }

  /**
   * Callers that need the ConstraintLayout type should use getRootLayout; both methods return
   * rootView.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attachment, e.g. for
   * setContentView(binding.getRoot()).
   */
  public static ActivityRewardInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRewardInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment whatever attachToParent is, so the inflater returns the layout's
    // root, not parent; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_reward_interstitial, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRewardInterstitialBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appCompatImageView2;
      // A null result here or below breaks out of the labeled block and skips the constructor,
      // leaving id naming the view that was not found.
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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
      ConstraintLayout layoutAdsOffline = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsOffline == null) {
        break missingId;
      }

      id = R.id.layoutCountDownClose;
      LinearLayout layoutCountDownClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDownClose == null) {
        break missingId;
      }

      id = R.id.layoutCountdown;
      ConstraintLayout layoutCountdown = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountdown == null) {
        break missingId;
      }

      // Reuses the root instead of doing a lookup; a root of another type fails this cast with
      // ClassCastException even if every child is present.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.txtCountDown;
      AppCompatTextView txtCountDown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reachable only after all sixteen lookups returned non-null views.
      return new ActivityRewardInterstitialBinding((ConstraintLayout) rootView, appCompatImageView2,
          cvIcon, imgBanner, imgClose, imgIcon, imgInfo, layoutAdsOffline, layoutCountDownClose,
          layoutCountdown, main, txtCTA, txtContent, txtCountDown, txtTitle, view, view2, webView);
    }
    // Example: a tree lacking only txtTitle gets through the first twelve lookups and stops at the
    // thirteenth, so id is R.id.txtTitle and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception rather than returning null, so bind's result is never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
