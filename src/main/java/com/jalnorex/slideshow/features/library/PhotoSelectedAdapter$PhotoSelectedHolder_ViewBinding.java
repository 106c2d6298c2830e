/*
 * Wires one selected-photo item: it fills the holder's preview image and container fields from the
 * item view. It also routes the delete button to onDelete through DeleteClickListener, and unbind
 * removes that listener.
 */
package com.jalnorex.slideshow.features.library;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class PhotoSelectedAdapter$PhotoSelectedHolder_ViewBinding implements Unbinder {
  public final View deleteButton;

  public PhotoSelectedAdapter$PhotoSelectedHolder_ViewBinding(
      PhotoSelectedAdapter.PhotoSelectedHolder target, View source) {
    // The views are written straight into the holder's package-private fields. castView throws if
    // the view found is not of the expected class.
    target.imgPreview = Utils.castView(Utils.findRequiredView(source, R.id.img_preview, "field 'imgPreview'"), R.id.img_preview, "field 'imgPreview'", RoundedImageView.class);
    target.rlItemSelected = Utils.castView(Utils.findRequiredView(source, R.id.rl_item_selected, "field 'rlItemSelected'"), R.id.rl_item_selected, "field 'rlItemSelected'", RelativeLayout.class);
    deleteButton = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDelete'");
    deleteButton.setOnClickListener(new DeleteClickListener(target));
  }

  @Override
  public void unbind() {
    deleteButton.setOnClickListener(null);
  }
}
