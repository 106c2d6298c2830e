package unnamed;

/**
 * The theme screen's list of themes.
 */
public abstract class ThemeListAdapter extends BaseAdapter {
    /** Set while more themes are loading. */
    public boolean isLoading;
}
