package unnamed;

/**
 * Hands the included layouts to an expression as its one argument.
 */
public final class IncludedLayoutsWrapper {
    public final IncludedLayouts layouts;

    public IncludedLayoutsWrapper(IncludedLayouts layouts) {
        this.layouts = layouts;
    }
}
