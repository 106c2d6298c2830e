package unnamed;

/**
 * The state of an ad session.
 */
public class SessionState {
}
