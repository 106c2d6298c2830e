package com.jalnorex.slideshow.features.library;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.ViewLookup;

public class FolderAdapter$FolderHolder_ViewBinding implements Unbinder {
  public final View itemLayout;

  public FolderAdapter$FolderHolder_ViewBinding(FolderAdapter.FolderHolder target, View source) {
    // The row layout must contain item_layout. That whole view is the click target for picking a
    // folder.
    itemLayout = ViewLookup.findRequired(source, R.id.item_layout, "method 'onItemClicked'");
    itemLayout.setOnClickListener(new FolderHolderClickListener(target));
  }
}
