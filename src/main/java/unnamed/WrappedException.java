package unnamed;

public final class WrappedException extends ExceptionBase {
    public WrappedException(Throwable th) {
        super(th);
    }
}
