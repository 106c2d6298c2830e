/*
 * Looks up six required views in the library screen and attaches to each its own listener class.
 * Every listener calls the same LibraryActivity.onCLick with the clicked view, so onCLick can only
 * tell the sources apart by that view. unbind removes all six listeners.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class LibraryActivity_ViewBinding implements Unbinder {
  public final View folderButton;
  public final View overlayView;
  public final View backButton;
  public final View nextButton;
  public final View trashButton;
  public final View selectedPhotosView;

  public LibraryActivity_ViewBinding(LibraryActivity target, View source) {
    // findRequiredView throws if an id is missing from the layout, so all six ids must exist in
    // the activity's view tree.
    folderButton = Utils.findRequiredView(source, R.id.btnFolder, "method 'onCLick'");
    folderButton.setOnClickListener(new BtnFolderClickListener(target));
    overlayView = Utils.findRequiredView(source, R.id.overlay_view, "method 'onCLick'");
    overlayView.setOnClickListener(new OverlayClickListener(target));
    backButton = Utils.findRequiredView(source, R.id.img_back, "method 'onCLick'");
    backButton.setOnClickListener(new BackClickListener(target));
    nextButton = Utils.findRequiredView(source, R.id.txtNext, "method 'onCLick'");
    nextButton.setOnClickListener(new NextClickListener(target));
    trashButton = Utils.findRequiredView(source, R.id.ic_trash, "method 'onCLick'");
    trashButton.setOnClickListener(new TrashClickListener(target));
    selectedPhotosView = Utils.findRequiredView(source, R.id.txtSelectedPhotos, "method 'onCLick'");
    selectedPhotosView.setOnClickListener(new SelectedPhotosClickListener(target));
  }

  @Override
  public void unbind() {
    // Clearing the listeners lets the views drop their references to the listener objects, which
    // hold the activity.
    folderButton.setOnClickListener(null);
    overlayView.setOnClickListener(null);
    backButton.setOnClickListener(null);
    nextButton.setOnClickListener(null);
    trashButton.setOnClickListener(null);
    selectedPhotosView.setOnClickListener(null);
  }
}
