/*
 * Wraps the Throwable a future failed with; the constructor rejects a null cause through
 * Objects.requireNonNull.
 */
package unnamed;

import java.util.Objects;

public final class FutureFailure {
    public final Throwable cause;

    static {
        new FutureFailure(new FutureException("Failure occurred while trying to finish a future.", (byte) 1));
    }

    public FutureFailure(Throwable cause) {
        boolean captureCauses = FutureBase.captureCauses;
        Objects.requireNonNull(cause);
        this.cause = cause;
    }
}
