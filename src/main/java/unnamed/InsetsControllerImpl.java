/*
 * Wraps a platform WindowInsetsController for showing and hiding system bars and for setting light
 * status and navigation bar appearance. Requests that include the IME type bit are split so the
 * keyboard part goes to a SoftwareKeyboardControllerCompat. The light-bar setters also update the
 * legacy system UI visibility flags on the window's decor view. The constructor leaves window
 * null, so that legacy path runs only after a caller assigns it.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class InsetsControllerImpl extends InsetsControllerBase {
    public final WindowInsetsController insectsController;
    public final SoftwareKeyboardControllerCompat insetsCallback;
    public Window window;

    public InsetsControllerImpl(WindowInsetsController windowInsetsController, SoftwareKeyboardControllerCompat dataWriter) {
        this.insectsController = windowInsetsController;
        this.insetsCallback = dataWriter;
    }

    @Override // unnamed.InsetsControllerBase
    public final void hide(int i) {
        // Type bit 8 is the IME. The soft keyboard is hidden through the keyboard controller instead, and the
        // bit is masked off (& -9) before the controller sees the other types.
        if ((i & 8) != 0) {
            this.insetsCallback.hide();
        }
        this.insectsController.hide(i & (-9));
    }

    @Override // unnamed.InsetsControllerBase
    public final boolean isLightStatusBar() {
        CompatHelper.clearSystemBarsAppearance(this.insectsController);
        int systemBarsAppearance = this.insectsController.getSystemBarsAppearance();
        // Bit 8 of the appearance is APPEARANCE_LIGHT_STATUS_BARS, so this reports whether
        // status-bar icons are drawn dark.
        return (systemBarsAppearance & 8) != 0;
    }

    @Override // unnamed.InsetsControllerBase
    public final void setNavigationBarTranslucent(boolean z) {
        if (z) {
            Window window = this.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            }
            // Passing the flag as both value and mask turns on just that appearance bit; the false
            // branch passes 0 with the same mask to turn it off.
            this.insectsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-17));
        }
        this.insectsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @Override // unnamed.InsetsControllerBase
    public final void setStatusBarTranslucent(boolean z) {
        if (z) {
            Window window = this.window;
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            }
            this.insectsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            return;
        }
        Window window2 = this.window;
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & (-8193));
        }
        this.insectsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override // unnamed.InsetsControllerBase
    public final void showTransientBars() {
        // Hidden bars can then reappear temporarily when the user swipes from the screen edge.
        this.insectsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override // unnamed.InsetsControllerBase
    public final void show(int i) {
        // As in hide, the IME bit goes to the keyboard controller and is removed before the controller call.
        if ((i & 8) != 0) {
            this.insetsCallback.show();
        }
        this.insectsController.show(i & (-9));
    }
}
