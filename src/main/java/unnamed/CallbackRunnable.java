package unnamed;

/**
 * Hands a stored billing flag to its handler on the UI thread (kind 0 the subscription, 1 the
 * lifetime purchase).
 */
public final class CallbackRunnable implements Runnable {
    public final ClickHandler handler;
    public final boolean value;
    public final byte kind;

    public CallbackRunnable(ClickHandler handler, boolean value, byte kind) {
        this.handler = handler;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.invoke(value);
    }
}
