package unnamed;

/**
 * The editor's photo list; each photo has a remove button.
 */
public abstract class PhotoAdapter extends BaseAdapter {
    public Object host;
}
