/*
 * Runnable that, when run, hands its stored code and argument to the owning loader's callback
 * dispatch.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    public final Object arg;
    public final AssetFileLoader owner;
    public final byte what;

    public CallbackTask(AssetFileLoader assetFileLoader, int what, Object obj) {
        this.owner = assetFileLoader;
        // The code is narrowed to a byte, so only its low eight bits reach dispatch; for example,
        // 257 arrives as 1.
        this.what = (byte) what;
        this.arg = obj;
    }

    @Override
    public final void run() {
        this.owner.callback.dispatch(this.what, this.arg);
    }
}
