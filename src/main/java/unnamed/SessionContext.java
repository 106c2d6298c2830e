package unnamed;

/**
 * The context an ad session is created in.
 */
public class SessionContext {
}
