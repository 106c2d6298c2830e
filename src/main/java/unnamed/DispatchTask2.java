/*
 * Delayed task that, when run, dispatches its continuation onto the stored Request; the time is
 * passed to DelayedTask.
 */
package unnamed;

public final class DispatchTask2 extends DelayedTask {
    public final Request dispatcher;
    public final CancellableContinuation request;

    public DispatchTask2(Request dispatcher, long time, CancellableContinuation request) {
        super(time);
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void run() {
        this.request.dispatch(this.dispatcher);
    }

    @Override
    public final String toString() {
        // Appends the continuation's text to the DelayedTask description.
        return super.toString() + this.request;
    }
}
