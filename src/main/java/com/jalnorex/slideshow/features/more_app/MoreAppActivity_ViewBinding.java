/*
 * Binds MoreAppActivity's four view fields from the inflated layout and sends clicks from three
 * views to the activity's single onClick, each through a debouncing listener. Those three views
 * are the ad label, the recorder button and the info button. The binding keeps the target and the
 * three clickable views, so unbind can clear the activity's fields and detach every listener.
 */
package com.jalnorex.slideshow.features.more_app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoreAppActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as the mark that bindings are
   * still live.
   */
  private MoreAppActivity target;

  public MoreAppActivity_ViewBinding(final MoreAppActivity target, View source) {
    this.target = target;
    target.rcvMoreApp = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'rcvMoreApp'"), R.id.recycler_view, "field 'rcvMoreApp'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ads_by_eco, "field 'txtAdsByEco' and method 'onClick'");
    target.txtAdsByEco = Utils.castView(view, R.id.ads_by_eco, "field 'txtAdsByEco'", TextView.class);
    adsByEcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_rectangle, "field 'recyclerView'"), R.id.rv_rectangle, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_install_screen_record, "field 'txtInstallScreenRecord' and method 'onClick'");
    target.txtInstallScreenRecord = Utils.castView(view, R.id.txt_install_screen_record, "field 'txtInstallScreenRecord'", TextView.class);
    installScreenRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_info has no activity field, so infoButton is the only reference kept to it, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_info, "method 'onClick'");
    infoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public View adsByEcoView;

  public View installScreenRecordView;

  public View infoButton;

  @Override
  public void unbind() {
    MoreAppActivity target = this.target;
    // Because target is nulled on the first call, a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the bound views.
    target.rcvMoreApp = null;
    target.txtAdsByEco = null;
    target.recyclerView = null;
    target.txtInstallScreenRecord = null;

    // Detaching the listeners removes the anonymous classes that capture the activity, so the
    // views stop referring to it.
    adsByEcoView.setOnClickListener(null);
    adsByEcoView = null;
    installScreenRecordView.setOnClickListener(null);
    installScreenRecordView = null;
    infoButton.setOnClickListener(null);
    infoButton = null;
  }
}
