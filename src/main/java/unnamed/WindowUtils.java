package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

/** Whether a window's content fits inside the system bars or draws behind them (edge to edge). */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }

    public static void setDecorFits(Window window, boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(window, fits);
    }
}
