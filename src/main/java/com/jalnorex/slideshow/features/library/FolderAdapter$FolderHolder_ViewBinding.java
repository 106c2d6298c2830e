/*
 * Finds a folder row's item_layout view and attaches a click listener to it that calls
 * FolderHolder.onItemClicked. unbind removes that listener again.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class FolderAdapter$FolderHolder_ViewBinding implements Unbinder {
  public final View itemLayout;

  public FolderAdapter$FolderHolder_ViewBinding(FolderAdapter.FolderHolder target, View source) {
    // findRequiredView throws if the inflated row has no item_layout, so the row layout must
    // contain that id.
    itemLayout = Utils.findRequiredView(source, R.id.item_layout, "method 'onItemClicked'");
    itemLayout.setOnClickListener(new FolderHolderClickListener(target));
  }

  @Override
  public void unbind() {
    itemLayout.setOnClickListener(null);
  }
}
