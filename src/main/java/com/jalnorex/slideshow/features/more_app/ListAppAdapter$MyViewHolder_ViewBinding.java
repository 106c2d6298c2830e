/*
 * Binds one row of the more-app list. The three display views and the install text are looked up
 * by id in the row view and stored on the holder. The install text also gets a debouncing listener
 * that calls the holder's no-argument onClick, and unbind detaches that one listener.
 */
package com.jalnorex.slideshow.features.more_app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListAppAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ListAppAdapter$MyViewHolder_ViewBinding(final ListAppAdapter.MyViewHolder target,
      View source) {
    target.imgIconApp = Utils.castView(Utils.findRequiredView(source, R.id.img_ic_app, "field 'imgIconApp'"), R.id.img_ic_app, "field 'imgIconApp'", ImageView.class);
    target.txtAppName = Utils.castView(Utils.findRequiredView(source, R.id.txt_app_name, "field 'txtAppName'"), R.id.txt_app_name, "field 'txtAppName'", TextView.class);
    target.txtAppDes = Utils.castView(Utils.findRequiredView(source, R.id.txt_app_description, "field 'txtAppDes'"), R.id.txt_app_description, "field 'txtAppDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_install, "field 'txtInstall' and method 'onClick'");
    target.txtInstall = Utils.castView(view, R.id.txt_install, "field 'txtInstall'", TextView.class);
    // Kept so unbind can reach the view whose listener it has to clear.
    txtInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();	}
    });
  }

  public View txtInstallView;

  @Override
  public void unbind() {
    // The null check makes a second unbind call do nothing instead of failing on a missing view.
    if (txtInstallView != null) {
      txtInstallView.setOnClickListener(null);
      txtInstallView = null;
    }
  }
}
