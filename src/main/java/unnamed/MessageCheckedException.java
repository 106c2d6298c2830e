package unnamed;

/** A checked failure that TypedDelegate2's helpers throw for their callers. */
public final class MessageCheckedException extends Exception {
    public MessageCheckedException(String message) {
        super(message);
    }
}
