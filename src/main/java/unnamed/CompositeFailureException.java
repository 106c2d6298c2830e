package unnamed;

/** Several errors that happened together. */
public final class CompositeFailureException extends RuntimeException {
    public CompositeFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
