/*
 * Passes the payload to AbstractWrapper and adds no behaviour.
 */
package unnamed;

public final class ErrorWrapper extends AbstractWrapper {
    public ErrorWrapper(WrappedPayload wrappedPayload) {
        super(wrappedPayload);
    }
}
