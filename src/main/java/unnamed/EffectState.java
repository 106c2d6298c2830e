package unnamed;

/**
 * Which of the editor's current choices are pro (extra animation, transition, frame, effect,
 * quality, filter), with the name of each; "None" when it is not.
 */
public final class EffectState {
    public boolean extraPro;
    public String extraName = "None";
    public boolean transitionPro;
    public String transitionName = "None";
    public boolean framePro;
    public String frameName = "None";
    public boolean effectPro;
    public String effectName = "None";
    public boolean qualityPro;
    public String qualityName = "None";
    public boolean filterPro;
    public String filterName = "None";
    /** A pro slide duration (above 8 s), set by the duration panel. */
    public final ProFeature feature = new ProFeature();
}
