package unnamed;

/** The chosen effect over the whole preview. */
public final class EffectLayer {
    /** Seconds, the timeline's total. */
    public int duration;
}
