package unnamed;

/**
 * matches and resolve both take the same host and state pair.
 */
public interface PairResolver {
    boolean matches(ComponentHost getter, AdSessionState streamConfig);
    FutureResult resolve(ComponentHost getter, AdSessionState streamConfig);
}
