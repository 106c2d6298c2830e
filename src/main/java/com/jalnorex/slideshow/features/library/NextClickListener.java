/*
 * Forwards a click on the next button, as wired by the activity binding, to
 * LibraryActivity.onCLick.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;

import unnamed.SingleClickListener;

public final class NextClickListener extends SingleClickListener {
  public final LibraryActivity activity;

  public NextClickListener(LibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSingleClick(View v) {
    activity.onCLick(v);
  }
}
