/*
 * Binds the bottom_sheet_info_ads layout, a ConstraintLayout root with five image views and two
 * text views, to final typed fields. inflate builds the tree and passes it to bind. bind finds
 * every child by ID and throws at the first absent one, before the private constructor can store
 * any of them.
 */
package com.obrinex.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.R;


public final class BottomSheetInfoAdsBinding {
  /**
   * Exposed through getRoot and getRootLayout; unlike the reward bindings, there is no main field
   * holding it too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAboutAds;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivRemoveAds;

  @NonNull
  public final AppCompatImageView ivRemoveAll;

  @NonNull
  public final AppCompatImageView ivWrapper;

  @NonNull
  public final AppCompatTextView tvAboutAds;

  @NonNull
  public final AppCompatTextView tvRemoveAds;

  /**
   * Private, so bind is the only way in, and bind calls it only after all seven children have been
   * found.
   */
  private BottomSheetInfoAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAboutAds, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivRemoveAds, @NonNull AppCompatImageView ivRemoveAll,
      @NonNull AppCompatImageView ivWrapper, @NonNull AppCompatTextView tvAboutAds,
      @NonNull AppCompatTextView tvRemoveAds) {
    this.rootView = rootView;
    this.ivAboutAds = ivAboutAds;
    this.ivInfo = ivInfo;
    this.ivRemoveAds = ivRemoveAds;
    this.ivRemoveAll = ivRemoveAll;
    this.ivWrapper = ivWrapper;
    this.tvAboutAds = tvAboutAds;
    this.tvRemoveAds = tvRemoveAds;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static BottomSheetInfoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and then adds the root to parent itself when asked, so the
   * returned binding always wraps the inflated root; parent must be non-null when attachToParent
   * is true.
   */
  public static BottomSheetInfoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_info_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before the constructor throws
   * ClassCastException after all lookups have run.
   */
  public static BottomSheetInfoAdsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivAboutAds;
      // Each lookup searches below rootView and casts the match; a view of a different class under
      // the ID fails the cast rather than counting as missing.
      AppCompatImageView ivAboutAds = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAboutAds == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivRemoveAds;
      AppCompatImageView ivRemoveAds = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.ivRemoveAll;
      AppCompatImageView ivRemoveAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAll == null) {
        break missingId;
      }

      id = R.id.ivWrapper;
      AppCompatImageView ivWrapper = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWrapper == null) {
        break missingId;
      }

      id = R.id.tvAboutAds;
      AppCompatTextView tvAboutAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutAds == null) {
        break missingId;
      }

      id = R.id.tvRemoveAds;
      AppCompatTextView tvRemoveAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      return new BottomSheetInfoAdsBinding((ConstraintLayout) rootView, ivAboutAds, ivInfo,
          ivRemoveAds, ivRemoveAll, ivWrapper, tvAboutAds, tvRemoveAds);
    }
    // id is the last ID tried, e.g. R.id.ivWrapper if the first four image views were found but
    // that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
