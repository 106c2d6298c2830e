/*
 * Shows the maintenance dialog at 90% of the screen width on a transparent window background,
 * logging an analytics event on each show and each dismiss. The constructor binds shared values
 * and forces a rebind, setupButtons wires the close button, and show displays the dialog only
 * while the hosting activity is alive.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class MaintenanceDialog extends BaseDialog {

  /** The [Activity] that hosts this dialog. */
  public final Activity activity;

  public final Function0 callback;

  public MaintenanceDialog(Activity activity, Function0 callback) {
    super(activity);
    this.activity = activity;
    this.callback = callback;

    MaintenanceDialogBinding binding = (MaintenanceDialogBinding) getBinding();
    binding.data = BindingValues.get();

    // Mark the bound value dirty and rebind.
    synchronized (binding) {
      // Setting bit 1 and then invalidating makes the binding redraw with the new data on its next
      // pass.
      binding.dirtyFlags |= 1L;
    }
    binding.notifyChange();
    binding.invalidateAll();

    Window window = getWindow();
    if (window != null) {
      int screenWidth = getScreenWidth();
      // A height of -2 is WRAP_CONTENT; on a screen 1080 pixels wide the width becomes 972.
      window.setLayout((screenWidth * 90) / 100, -2);
    }

    Window window2 = getWindow();
    if (window2 != null) {
      window2.setBackgroundDrawableResource(android.R.color.transparent);
    }

    View hiddenView = ((MaintenanceDialogBinding) getBinding()).extraView;
    hiddenView.setVisibility(View.GONE);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.dialog_maintenance;
  }

  @Override
  public final void setupButtons() {
    AppCompatTextView btnClose = ((MaintenanceDialogBinding) getBinding()).btnClose;
    ViewAnimHelper.setClickListener(btnClose, new ActionDispatcher(this, (byte) 23));
  }

  @Override
  public final void dismiss() {
    Analytics.instance.getClass();
    // Logged on every dismiss, whichever path closes the dialog.
    Analytics.logEvent("AIMaintenanceDlg_Close_Clicked");
    super.dismiss();
  }

  @Override
  public final void bindBinding(ViewDataBinding binding) {
    MaintenanceDialogBinding dialogBinding = (MaintenanceDialogBinding) binding;
  }

  @Override
  public final void show() {
    Analytics.instance.getClass();
    Analytics.logEvent("AIMaintenanceDlg_Show");
    Activity activity = this.activity;
    // The show event is logged and the delayed task is posted even when the activity is finishing
    // and the dialog stays hidden.
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      super.show();
    }
    ViewAnimHelper.runDelayed(this.rootView, new DispatchTask3(this, (byte) 0));
  }
}
