package unnamed;

/** A checked failure that TypedDelegate2's helpers throw for their callers. */
public final class ReasonCheckedException extends Exception {
    public ReasonCheckedException(String message) {
        super(message);
    }
}
