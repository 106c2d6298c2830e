package unnamed;

/**
 * Tells the timeline how many frames the transition after a page overlaps the next one
 * (SlideshowRenderer.getTransitionFrames).
 */
public final class RendererCallback implements ClickHandler {
    public final SlideshowRenderer renderer;
    public final byte kind;

    public RendererCallback(SlideshowRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pageIndex) {
        return renderer.getTransitionFrames(((Number) pageIndex).intValue());
    }
}
