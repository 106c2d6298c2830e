package unnamed;

/** One page of the slideshow timeline: a photo (BlankPage) or a video clip (ImagePage). */
public abstract class Page {
    public final String path;

    protected Page(String path) {
        this.path = path;
    }

    /** Seconds on the timeline. */
    public abstract float getDuration();
}
