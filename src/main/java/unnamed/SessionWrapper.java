package unnamed;

/**
 * Holds the session of a mediation adapter.
 */
public class SessionWrapper {
    public Object session;
}
