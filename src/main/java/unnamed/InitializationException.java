package unnamed;

/**
 * An ad SDK could not be started.
 */
public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
