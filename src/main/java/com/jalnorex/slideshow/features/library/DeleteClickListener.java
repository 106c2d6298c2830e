/*
 * Passes a click on a selected photo's delete button to that holder's onDelete, which works out
 * which image to remove.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;

import unnamed.SingleClickListener;

public final class DeleteClickListener extends SingleClickListener {
  public final PhotoSelectedAdapter.PhotoSelectedHolder holder;

  public DeleteClickListener(PhotoSelectedAdapter.PhotoSelectedHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onSingleClick(View v) {
    holder.onDelete(v);
  }
}
