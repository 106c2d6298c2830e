/*
 * A LoadFailure that carries an IOException cause, a code and a message.
 */
package unnamed;

import java.io.IOException;

public final class IoFailureException extends LoadFailure {
    public IoFailureException(int code, IOException cause, String message) {
        super(code, cause, message);
    }
}
