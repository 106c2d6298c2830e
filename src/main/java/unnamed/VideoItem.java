package unnamed;

/** A video on the device that audio can be extracted from: its path and duration in ms. */
public final class VideoItem {
    public final String path;
    public final long duration;

    public VideoItem(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }
}
