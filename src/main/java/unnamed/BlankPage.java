package unnamed;

/** A photo page; it lasts the page duration plus the transition that follows it. */
public final class BlankPage extends Page {
    public float duration;

    public BlankPage(String path, float duration) {
        super(path);
        this.duration = duration;
    }

    @Override
    public float getDuration() {
        return duration;
    }
}
