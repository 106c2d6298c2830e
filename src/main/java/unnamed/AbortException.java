/*
 * Cancellation exception that carries the EffectSource which aborted a flow, with a fixed message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortException extends CancellationException {
    /**
     * Transient, so the source is not serialized with the exception.
     */
    public final transient EffectSource owner;

    public AbortException(EffectSource effectSource) {
        super("Flow was aborted, no more elements needed");
        this.owner = effectSource;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // No stack trace is captured, so each instance carries an empty trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
