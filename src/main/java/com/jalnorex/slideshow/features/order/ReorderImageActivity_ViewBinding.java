/*
 * Connects ReorderImageActivity's back, done and image-list views to listener classes that all
 * call the activity's onClick. The three views are kept in fields so that unbind can later remove
 * those same listeners.
 */
package com.jalnorex.slideshow.features.order;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.Utils;

public class ReorderImageActivity_ViewBinding implements Unbinder {
    public final View btnBack;
    public final View btnDone;
    public final View rcvImage;

    public ReorderImageActivity_ViewBinding(final ReorderImageActivity target, View source) {
        btnBack = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBack.setOnClickListener(new BackClickListener(target));
        btnDone = Utils.findRequiredView(source, R.id.btn_done, "method 'onClick'");
        this.btnDone.setOnClickListener(new DoneClickListener(target));
        rcvImage = Utils.findRequiredView(source, R.id.rcv_image, "method 'onClick'");
        this.rcvImage.setOnClickListener(new ImageListClickListener(target));
    }

  @Override
  public void unbind() {
    // Clearing the listeners drops each listener's reference to the activity.
    btnBack.setOnClickListener(null);
    btnDone.setOnClickListener(null);
    rcvImage.setOnClickListener(null);
  }
}
