/*
 * Binds the dialog_out_reward layout, a RelativeLayout root holding four TextViews and one
 * LinearLayout, to final fields. inflate builds the tree and hands it to bind, which finds each
 * child by ID and throws on the first absent one.
 */
package com.obrinex.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.obrinex.ads.R;


public final class DialogOutRewardBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.btn_close_ad; the underscored IDs of this layout map to camelCase field
   * names, so btn_resume becomes btnResume and layout_bottom becomes layoutBottom.
   */
  @NonNull
  public final TextView btnCloseAd;

  @NonNull
  public final TextView btnResume;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView title;

  private DialogOutRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCloseAd,
      @NonNull TextView btnResume, @NonNull TextView content, @NonNull LinearLayout layoutBottom,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCloseAd = btnCloseAd;
    this.btnResume = btnResume;
    this.content = content;
    this.layoutBottom = layoutBottom;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static DialogOutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; otherwise the inflated root is
   * returned whether or not it was attached.
   */
  public static DialogOutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_out_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast at the constructor call, or a
   * ClassCastException follows.
   */
  public static DialogOutRewardBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_close_ad;
      // Typed as TextView, so any TextView subclass under this ID passes the cast.
      TextView btnCloseAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAd == null) {
        break missingId;
      }

      id = R.id.btn_resume;
      TextView btnResume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogOutRewardBinding((RelativeLayout) rootView, btnCloseAd, btnResume, content,
          layoutBottom, title);
    }
    // If only layout_bottom is absent, the first three lookups succeed and the message names that
    // ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
