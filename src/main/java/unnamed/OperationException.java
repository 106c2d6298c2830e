/*
 * Exception whose three constructors forward a message, a cause or both to BaseOperationException;
 * the first two also add a 0 argument.
 */
package unnamed;

public final class OperationException extends BaseOperationException {
    public OperationException(String message) {
        super(message, 0);
    }
    public OperationException(String message, Throwable cause) {
        super(message, cause, 0);
    }
    public OperationException(Throwable cause) {
        super(cause);
    }
}
