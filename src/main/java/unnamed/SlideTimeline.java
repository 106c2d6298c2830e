package unnamed;

/** The preview's length: how many photos, each for slideDuration seconds. */
public final class SlideTimeline {
    public int slideCount;
    public int slideDuration;
    public int totalDuration;

    public final void recalculate() {
        totalDuration = slideCount * slideDuration;
    }
}
