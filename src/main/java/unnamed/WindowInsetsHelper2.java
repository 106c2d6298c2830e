/*
 * Sets whether the window's decor view fits system windows; the call requires API 30.
 */
package unnamed;

import android.view.Window;

public abstract class WindowInsetsHelper2 {
    public static void setDecorFits(Window window, boolean fitsSystemWindows) {
        window.setDecorFitsSystemWindows(fitsSystemWindows);
    }
}
