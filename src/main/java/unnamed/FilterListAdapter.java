package unnamed;

/**
 * The editor's filter list; a tap hands the filter to onItemClick.
 */
public abstract class FilterListAdapter extends BaseAdapter {
    public ClickHandler onItemClick;
}
