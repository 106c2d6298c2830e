package unnamed;

/** A video clip page: its frames are decoded at the clip's own frame rate. */
public final class ImagePage extends Page {
    public final float duration;
    public final int frameRate;

    public ImagePage(String path, float duration, int frameRate) {
        super(path);
        this.duration = duration;
        this.frameRate = frameRate;
    }

    @Override
    public float getDuration() {
        return duration;
    }
}
