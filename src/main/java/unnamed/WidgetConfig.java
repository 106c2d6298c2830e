package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Callbacks of a widget creation: onStart before the work, onFinish after it, onError with the
 * failure, onPinUnsupported when the launcher cannot pin widgets. The last argument is Kotlin's
 * default-argument mask; the callers pass their own values, null where they have none.
 */
public final class WidgetConfig {
    public final Function0 onStart;
    public final Function0 onFinish;
    public final Object onError;
    public final Object onPinUnsupported;

    public WidgetConfig(Function0 onStart, Function0 onFinish, Object onError, Object onPinUnsupported, int mask) {
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onError = onError;
        this.onPinUnsupported = onPinUnsupported;
    }
}
