/*
 * Binds the item_video layout: a ConstraintLayout root holding a card, two image views, an error
 * container and a media3 PlayerView. inflate builds the view tree and hands it to bind. bind
 * fetches the five children in a fixed order and stops at the first absent one, so every public
 * field of a returned binding is non-null. getRoot and getRootLayout return the same root;
 * getRootLayout gives it its concrete type.
 */
package com.obrinex.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.obrinex.ads.R;

import androidx.viewbinding.ViewBindings;

public final class ItemVideoBinding {
  private final ConstraintLayout rootView;

  public final CardView cvVideo;

  public final AppCompatImageView imgPlay;

  public final AppCompatImageView imgPreview;

  public final LinearLayoutCompat layoutError;

  public final PlayerView playerView;

  private ItemVideoBinding(ConstraintLayout rootView, CardView cvVideo,
      AppCompatImageView imgPlay, AppCompatImageView imgPreview,
      LinearLayoutCompat layoutError, PlayerView playerView) {
    this.rootView = rootView;
    this.cvVideo = cvVideo;
    this.imgPlay = imgPlay;
    this.imgPreview = imgPreview;
    this.layoutError = layoutError;
    this.playerView = playerView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes yield no LayoutParams; the container it is
   * later added to supplies them.
   */
  public static ItemVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root instead of parent, while still
    // building LayoutParams from parent. With attachToParent true and a null parent, the addView
    // call below throws.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still holding the last id tried. For example, if
    // imgPreview and playerView are both missing, the lookups stop at imgPreview, and only that id
    // appears in the message.
    missingId: {
      id = R.id.cvVideo;
      CardView cvVideo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      AppCompatImageView imgPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayoutCompat layoutError = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.playerView;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not with the missing-view message.
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, cvVideo, imgPlay, imgPreview,
          layoutError, playerView);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
