package unnamed;

/**
 * Takes the value a session hands on.
 */
public interface SessionListener {
    void invoke(Object value);
}
