package unnamed;

/**
 * Shows and hides a window's system bars and keyboard and sets their look, by WindowInsetsCompat
 * type bits: InsetsControllerImpl from API 30, LegacyWindowInsetsController before.
 */
public abstract class InsetsControllerBase {
    public abstract void show(int types);

    public abstract void hide(int types);

    public abstract boolean isLightStatusBar();

    /** Dark status bar icons for a light status bar, or light ones. */
    public abstract void setStatusBarTranslucent(boolean light);

    /** Dark navigation bar icons for a light navigation bar, or light ones. */
    public abstract void setNavigationBarTranslucent(boolean light);

    /** Hidden bars come back for a while on a swipe. */
    public abstract void showTransientBars();

    public final void hideInsets(int types) {
        hide(types);
    }
}
