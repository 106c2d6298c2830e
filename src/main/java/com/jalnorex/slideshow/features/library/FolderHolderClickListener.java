/*
 * Forwards a click on a folder row to that row's FolderHolder.onItemClicked, which updates the
 * selection and notifies the activity.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;

import unnamed.SingleClickListener;

public final class FolderHolderClickListener extends SingleClickListener {
  public final FolderAdapter.FolderHolder holder;

  public FolderHolderClickListener(FolderAdapter.FolderHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onSingleClick(View v) {
    holder.onItemClicked();
  }
}
