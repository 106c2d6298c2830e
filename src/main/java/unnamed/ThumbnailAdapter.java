package unnamed;

/**
 * A list adapter over its items (themes, slides).
 */
public abstract class ThumbnailAdapter extends BaseAdapter {
}
