/*
 * Makes a dialog's window draw edge to edge when it is shown. It turns off decor fitting and picks
 * an insets controller by API level, then resets bar behaviour and hides type mask 2. It also
 * strips the bottom padding and system-window fitting from the bottom sheet view, sets the n flag
 * on that view's BottomSheetBehavior, and clears a window flag. Nothing happens when the dialog
 * has no window.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Supplies both the window and the bottom sheet view, so the two come from the same dialog.
     */
    public final Dismissible activity;

    public BottomSheetShowListener(Dismissible dismissible) {
        this.activity = dismissible;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Dismissible dismissible = this.activity;
        Window window = dismissible.getWindow();
        if (window != null) {
            WindowUtils.setDecorFitsSystemWindows(window, false);
            DataWriter decorHelper = new DataWriter(window.getDecorView());
            InsetsControllerBase controller;
            // API 30 and up wrap the platform insets controller from the window; older releases
            // use the legacy controller built from the window and the same decor helper.
            if (Build.VERSION.SDK_INT >= 30) {
                InsetsControllerImpl controllerImpl = new InsetsControllerImpl(window.getInsetsController(), decorHelper);
                controller = controllerImpl;
                // The window is assigned after construction because the constructor receives only
                // the controller and the helper.
                controllerImpl.window = window;
            } else {
                controller = new LegacyWindowInsetsController(window, decorHelper);
            }
            controller.resetSystemBarsBehavior();
            controller.hide(2);
            View findViewById = dismissible.findViewById(R.id.design_bottom_sheet);
            // A dialog without the bottom sheet view still gets the window changes above and
            // below.
            if (findViewById != null) {
                findViewById.setFitsSystemWindows(false);
                // Only the bottom padding is zeroed; left, top and right are kept.
                findViewById.setPadding(findViewById.getPaddingLeft(), findViewById.getPaddingTop(), findViewById.getPaddingRight(), 0);
                BottomSheetBehavior.g(findViewById).n = true;
            }
            // Flag 8 is FLAG_NOT_FOCUSABLE, so clearing it lets the dialog window take input
            // focus.
            window.clearFlags(8);
        }
    }
}
