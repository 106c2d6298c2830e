/*
 * Forwards a click on the selected-photos label, as wired by the activity binding, to
 * LibraryActivity.onCLick.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;

import unnamed.SingleClickListener;

public final class SelectedPhotosClickListener extends SingleClickListener {
  public final LibraryActivity activity;

  public SelectedPhotosClickListener(LibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSingleClick(View v) {
    activity.onCLick(v);
  }
}
