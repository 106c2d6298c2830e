/*
 * Maps the dialog_info_ads layout, whose root is a CardView, onto final typed fields for three
 * image views, three text views and one plain view. Instances come only from bind, called directly
 * or through inflate. bind looks up each child under the root by ID and throws at the first absent
 * one, so a returned binding has every field set.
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
import androidx.cardview.widget.CardView;

import com.obrinex.ads.R;


public final class DialogInfoAdsBinding {
  /**
   * Typed CardView, so getRootLayout returns a CardView while getRoot widens the same object to
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvAboutAds;

  @NonNull
  public final AppCompatTextView tvRemoveAds;

  /**
   * Plain View, stored without a cast.
   */
  @NonNull
  public final View view;

  private DialogInfoAdsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvAboutAds,
      @NonNull AppCompatTextView tvRemoveAds, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.ivClose = ivClose;
    this.tvAboutAds = tvAboutAds;
    this.tvRemoveAds = tvRemoveAds;
    this.view = view;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CardView getRootLayout() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the root is returned unattached.
   */
  public static DialogInfoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInfoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. A non-null parent supplies layout params, and a true
    // attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.dialog_info_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView for the final cast; the seven children are checked in the same
   * order as the fields.
   */
  public static DialogInfoAdsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.view;
      // No cast on this lookup, so only absence can make it fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root of the wrong type is
      // caught only after the children have been found.
      return new DialogInfoAdsBinding((CardView) rootView, appCompatImageView, appCompatImageView2,
          appCompatTextView, ivClose, tvAboutAds, tvRemoveAds, view);
    }
    // Example: if appCompatTextView is missing, the two image lookups before it succeed, id stays
    // R.id.appCompatTextView and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
