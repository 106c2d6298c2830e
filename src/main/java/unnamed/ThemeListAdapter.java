package unnamed;

/**
 * The theme screen's list of themes.
 */
public abstract class ThemeListAdapter extends BaseAdapter {
}
