/*
 * Butter Knife binding for PhotoOrderAdapter.PhotoHolder, found by ButterKnife.bind through this
 * class name. The constructor looks up img_preview, txt_number and rl_item in the item view and
 * casts each into the matching holder field, failing with the quoted field name if a view is
 * missing or of another type.
 */
package com.jalnorex.slideshow.features.order;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class PhotoOrderAdapter$PhotoHolder_ViewBinding implements Unbinder {
    public PhotoOrderAdapter$PhotoHolder_ViewBinding(PhotoOrderAdapter.PhotoHolder target, View source) {
        target.imgPreview = Utils.castView(Utils.findRequiredView(source, R.id.img_preview, "field 'imgPreview'"), R.id.img_preview, "field 'imgPreview'", AppCompatImageView.class);
        target.txtNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_number, "field 'txtNumber'"), R.id.txt_number, "field 'txtNumber'", AppCompatTextView.class);
        target.rlItem = Utils.castView(Utils.findRequiredView(source, R.id.rl_item, "field 'rlItem'"), R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

  /**
   * Nothing is released here; the holder keeps its three view references.
   */
  @Override
  public void unbind() {
  }
}
