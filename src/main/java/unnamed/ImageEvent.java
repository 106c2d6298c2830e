package unnamed;

/** Posted on the event bus when a photo or video the app lists was renamed or deleted, so that lists reload. */
public final class ImageEvent {
    public static final int RENAMED = 1;
    public static final int DELETED = 2;

    public final int type;

    public ImageEvent(int type) {
        this.type = type;
    }
}
