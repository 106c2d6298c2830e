package unnamed;

/** The layers drawn over the photos in the preview; each is null until it is chosen. */
public final class RenderLayers {
    public TransitionLayer transitionLayer;
    public EffectLayer effectLayer;
}
