package unnamed;

/**
 * A component factory whose creation shows as a trace section.
 */
public class TraceWrapper {
    public final MultiCallback factory;

    public TraceWrapper(MultiCallback factory) {
        this.factory = factory;
    }
}
