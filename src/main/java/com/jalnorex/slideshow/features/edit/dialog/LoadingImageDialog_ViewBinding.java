/*
 * Looks up the loading dialog's progress text and progress bar in the given root view and assigns
 * them to its fields; a missing view or one of the wrong type raises an error that names the
 * field.
 */
package com.jalnorex.slideshow.features.edit.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class LoadingImageDialog_ViewBinding implements Unbinder {
  public LoadingImageDialog_ViewBinding(LoadingImageDialog view, View source) {
    view.txtProgress = Utils.castView(Utils.findRequiredView(source, R.id.txt_progress, "field 'txtProgress'"), R.id.txt_progress, "field 'txtProgress'", TextView.class);
    view.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Releases nothing, so the dialog's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
