/*
 * Holds the Throwable of a failed future, and FAILURE is one shared preset instance.
 */
package unnamed;

public final class FailedFutureHolder {
    public final Throwable exception;
    public static final FailedFutureHolder FAILURE = new FailedFutureHolder(new CodedException2("Failure occurred while trying to finish a future.", (byte) 3));

    public FailedFutureHolder(Throwable exception) {
        // getClass() throws NullPointerException when exception is null.
        exception.getClass();
        this.exception = exception;
    }
}
