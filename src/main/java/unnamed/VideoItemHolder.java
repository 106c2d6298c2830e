package unnamed;

/**
 * The photo or video that a delete dialog is about, with the list adapter that shows it and the
 * screen that shows the list.
 */
public final class VideoItemHolder {
    public final Object video;
    public final Object adapter;
    public final Object activity;
    public final boolean image;

    public VideoItemHolder(Object video, Object adapter, Object activity, boolean image) {
        this.video = video;
        this.adapter = adapter;
        this.activity = activity;
        this.image = image;
    }

    public final boolean isImage() {
        return image;
    }
}
