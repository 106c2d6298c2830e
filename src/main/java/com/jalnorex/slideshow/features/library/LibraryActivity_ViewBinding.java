package com.jalnorex.slideshow.features.library;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.ViewLookup;

public class LibraryActivity_ViewBinding implements Unbinder {
  public final View folderButton;
  public final View overlayView;
  public final View backButton;
  public final View nextButton;
  public final View trashButton;
  public final View selectedPhotosView;

  /**
   * All six views must exist in the activity's layout. Each one gets its own listener, but every
   * listener calls the same onCLick. That method tells the buttons apart only by the view passed
   * in.
   */
  public LibraryActivity_ViewBinding(LibraryActivity target, View source) {
    folderButton = ViewLookup.findRequired(source, R.id.btnFolder, "method 'onCLick'");
    folderButton.setOnClickListener(new BtnFolderClickListener(target));
    overlayView = ViewLookup.findRequired(source, R.id.overlay_view, "method 'onCLick'");
    overlayView.setOnClickListener(new OverlayClickListener(target));
    backButton = ViewLookup.findRequired(source, R.id.img_back, "method 'onCLick'");
    backButton.setOnClickListener(new BackClickListener(target));
    nextButton = ViewLookup.findRequired(source, R.id.txtNext, "method 'onCLick'");
    nextButton.setOnClickListener(new NextClickListener(target));
    trashButton = ViewLookup.findRequired(source, R.id.ic_trash, "method 'onCLick'");
    trashButton.setOnClickListener(new TrashClickListener(target));
    selectedPhotosView = ViewLookup.findRequired(source, R.id.txtSelectedPhotos, "method 'onCLick'");
    selectedPhotosView.setOnClickListener(new SelectedPhotosClickListener(target));
  }
}
