package unnamed;

/**
 * Delivers a network result (kind 3) or failure (kind 4) to a callback on the executor's thread.
 */
public final class ErrorTask implements Runnable {
    public final Object source;
    public final LoadCallback callback;
    public final Object value;
    public final byte kind;

    public ErrorTask(Object source, LoadCallback callback, Object value, byte kind) {
        this.source = source;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            callback.onSuccess2(null, (retrofit2.Response) value);
        } else {
            callback.onError2(null, (Throwable) value);
        }
    }
}
