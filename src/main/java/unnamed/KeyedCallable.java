/*
 * Callable that resolves a fixed key through an ErrorContext. Both switch branches make the same
 * resolve call, so the mode byte never changes the result, and whatever resolve returns or throws
 * passes straight to the caller.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class KeyedCallable implements Callable {
    public final String key;
    public final ErrorContext context;
    public final byte mode;

    public KeyedCallable(ErrorContext errorContext, String str, byte b) {
        this.mode = b;
        this.context = errorContext;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        byte currentMode = this.mode;
        String str = this.key;
        ErrorContext errorContext = this.context;
        switch (currentMode) {
            case 0:
                return errorContext.resolve(str);
            default:
                return errorContext.resolve(str);
        }
    }
}
