/*
 * Controls system bars and the soft keyboard on a Window through decor-view system UI visibility
 * flags and window flags. show and hide walk the type bits and act on bit 1 (fullscreen), bit 2
 * (hide navigation) and bit 8 (keyboard, through stateHolder), ignoring every other bit. All
 * visibility changes go through addSystemUiFlags and clearSystemUiFlags, which read the decor
 * view's current value and write it back with bits set or cleared, so unrelated flags survive.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class LegacyWindowInsetsController extends InsetsControllerBase {

    public final SoftwareKeyboardControllerCompat stateHolder;

    public final Window window;

    /**
     * Clears the system UI flags for each requested type bit.
     */
    @Override
    public void show(int types) {
        // i doubles from 1 to 256, testing nine bits. For example, types 3 clears the fullscreen
        // flag when i is 1 and the hide-navigation flag when i is 2, while bits such as 4 or 16
        // match no case and change nothing.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((types & i) == 0) {
                continue;
            }
            switch (i) {
                case 1:
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    // WindowManager's hide-status bar flag
                    this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    break;
                case 2:
                    clearSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8:
                    this.stateHolder.show();
                    break;
            }
        }
    }

    @Override
    public final boolean isLightStatusBar() {
        // This is true only when the light-status-bar bit is set in the decor view's current
        // visibility.
        return (this.window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Override
    public final void setNavigationBarTranslucent(final boolean b) {
        // When b is true, the translucent flag is cleared, the window flag Integer.MIN_VALUE is
        // added and the light bit is set. When b is false, only the light bit is cleared, and both
        // window flags are left as they are.
        if (b) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            this.window.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    public final void setStatusBarTranslucent(final boolean b) {
        if (b) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.window.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public final void showTransientBars() {
        // Replacing IMMERSIVE with IMMERSIVE_STICKY makes bars hidden by hide reappear only
        // transiently after a swipe.
        this.clearSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
        this.addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Adds the system UI flags for each requested type bit.
     */
    @Override
    public final void hide(int types) {
        // Unlike show, case 1 here sets only the view flag and does not touch the window's
        // FLAG_FULLSCREEN.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((types & i) == 0) {
                continue;
            }
            switch (i) {
                case 1:
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    break;
                case 2:
                    addSystemUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    break;
                case 8:
                    this.stateHolder.hide();
                    break;
            }
        }
    }

    public final void addSystemUiFlags(int flags) {
        final View decorView = this.window.getDecorView();
        // OR-ing keeps the flags already set. For example, a current value of 0x4 with flags 0x2
        // writes 0x6.
        flags |= decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(flags);
    }

    public final void clearSystemUiFlags(int flags) {
        final View decorView = window.getDecorView();
        // Masking with the complement drops only the requested bits. For example, a current value
        // of 0x6 cleared with 0x2 writes 0x4.
        flags = ~flags & decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(flags);
    }

    public LegacyWindowInsetsController(final Window window, final SoftwareKeyboardControllerCompat stateHolder) {
        this.window = window;
        this.stateHolder = stateHolder;
    }
}
