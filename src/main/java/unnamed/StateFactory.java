package unnamed;

/** Builds a state object on demand. */
public interface StateFactory {
    Object buildState();
}
