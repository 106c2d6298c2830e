/*
 * Result that holds the Throwable behind a failure.
 */
package unnamed;

public final class FailureResult extends Result {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    public final String toString() {
        // A null message prints as FAILURE (null).
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
