/*
 * An unchecked exception that passes a message, a cause or both straight to the matching
 * AppRuntimeException constructor.
 */
package unnamed;

public final class AppException extends AppRuntimeException {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
