/*
 * Forwards a click on the folder button, as wired by the activity binding, to
 * LibraryActivity.onCLick with the clicked view.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;

import unnamed.SingleClickListener;

public final class BtnFolderClickListener extends SingleClickListener {
  public final LibraryActivity activity;

  public BtnFolderClickListener(LibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSingleClick(View v) {
    activity.onCLick(v);
  }
}
