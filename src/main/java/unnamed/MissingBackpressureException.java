package unnamed;

/** A source emitted more items than were requested. */
public final class MissingBackpressureException extends RuntimeException {
    public MissingBackpressureException(String message, Throwable cause) {
        super(message, cause);
    }
}
