package unnamed;

/** Several errors reported as one: the first is the cause, the others are suppressed. */
public final class CombinedException extends RuntimeException {
    public CombinedException(Throwable... errors) {
        super(errors.length + " exceptions occurred.", errors[0]);
        for (int i = 1; i < errors.length; i++) {
            addSuppressed(errors[i]);
        }
    }
}
