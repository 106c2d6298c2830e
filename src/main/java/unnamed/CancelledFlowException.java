package unnamed;

/** An error that reached a consumer with no error handler. */
public final class CancelledFlowException extends RuntimeException {
    public CancelledFlowException(String message, Throwable cause) {
        super(message, cause);
    }
}
