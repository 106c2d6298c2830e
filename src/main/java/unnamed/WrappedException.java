package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable th) {
        super(th);
    }

    // The byte only tells which caller wrapped the cause; the exception is the same.
    public WrappedException(Throwable th, byte kind) {
        this(th);
    }
}
