/*
 * Fills a frame-tab row holder's image, label and container from the row view, and sends clicks on
 * the card view to the holder's onClick. Each lookup throws if its view is missing or has another
 * type. The clicked view is kept in clickView, and unbind leaves the listener and the fields in
 * place.
 */
package com.jalnorex.slideshow.features.edit.frame;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.BoundClickListener;
import butterknife.internal.Utils;

public class FrameTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  public View clickView;

  public FrameTabAdapter$ViewHolder_ViewBinding(FrameTabAdapter.ViewHolder viewHolder, View source) {
    viewHolder.imgFrameTab = Utils.castView(Utils.findRequiredView(source, R.id.img_frame_tab, "field 'imgFrameTab'"), R.id.img_frame_tab, "field 'imgFrameTab'", AppCompatImageView.class);
    viewHolder.txtFrameTab = Utils.castView(Utils.findRequiredView(source, R.id.txt_frame_tab, "field 'txtFrameTab'"), R.id.txt_frame_tab, "field 'txtFrameTab'", TextView.class);
    viewHolder.llFrameTab = Utils.castView(Utils.findRequiredView(source, R.id.ll_frame_tab, "field 'llFrameTab'"), R.id.ll_frame_tab, "field 'llFrameTab'", LinearLayout.class);
    // This lookup's error text names the click method rather than a field, since the card view is
    // used only for its listener.
    View cv_frame_tab = Utils.findRequiredView(source, R.id.cv_frame_tab, "method 'onClick'");
    clickView = cv_frame_tab;
    // The anonymous listener captures the holder, and doClick forwards each click to its onClick.
    cv_frame_tab.setOnClickListener(new BoundClickListener() {
      @Override
      public void doClick(View v) {
        viewHolder.onClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
