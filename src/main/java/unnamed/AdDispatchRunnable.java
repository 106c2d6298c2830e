/*
 * Runs one of three dispatcher calls, chosen by mode: 0 calls dispatchPrimary, 1
 * dispatchSecondary, anything else dispatchFallback, each with the request's two arguments, the
 * callback and the listener captured at construction.
 */
package unnamed;

public final class AdDispatchRunnable implements Runnable {
    public final byte mode;
    public final RequestArgs args;
    public final Dispatcher dispatcher;
    public final Listener2 listener;
    public final SequenceCounter2 callback;

    public AdDispatchRunnable(RequestArgs args, Dispatcher dispatcher, SequenceCounter2 callback, Listener2 listener, byte mode) {
        this.mode = mode;
        this.args = args;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                dispatcher.dispatchPrimary(args.first, args.second, callback, listener);
                return;
            case 1:
                dispatcher.dispatchSecondary(args.first, args.second, callback, listener);
                return;
            // Any mode other than 0 or 1 lands here, so an unknown mode still dispatches.
            default:
                dispatcher.dispatchFallback(args.first, args.second, callback, listener);
        }
    }
}
