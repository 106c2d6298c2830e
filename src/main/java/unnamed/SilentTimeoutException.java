/*
 * TimeoutException whose fillInStackTrace always installs an empty stack trace instead of
 * capturing one.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class SilentTimeoutException extends TimeoutException {
    public final byte mode;

    public SilentTimeoutException(String str, byte b) {
        super(str);
        this.mode = b;
    }

    /**
     * Both mode branches do the same thing. The Throwable constructor also calls this method
     * before mode is assigned, when mode still holds 0.
     */
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    setStackTrace(new StackTraceElement[0]);
                }
                return this;
            default:
                synchronized (this) {
                    setStackTrace(new StackTraceElement[0]);
                }
                return this;
        }
    }
}
