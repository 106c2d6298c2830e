package unnamed;

/**
 * An entry of the editor's theme list: a theme, or an ad row (whose ad may not have loaded).
 */
public class ForYouItemData {
    public boolean isPro;
    public boolean isAdItem;
    public boolean adLoaded;

    /** The theme was unlocked. */
    public void clearPro() {
        isPro = false;
    }
}
