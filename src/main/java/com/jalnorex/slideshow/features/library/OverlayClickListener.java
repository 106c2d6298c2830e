/*
 * Forwards a click on the overlay view, as wired by the activity binding, to
 * LibraryActivity.onCLick with that view.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;

import unnamed.SingleClickListener;

public final class OverlayClickListener extends SingleClickListener {
  public final LibraryActivity activity;

  public OverlayClickListener(LibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSingleClick(View v) {
    activity.onCLick(v);
  }
}
