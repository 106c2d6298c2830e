/*
 * Applies a start-end range to a host's controller, or queues itself again while the host has no
 * target.
 */
package unnamed;

public final class DeferredCallback implements HostAction {
    public final ActionHost host;
    public final int start;
    public final int end;

    public DeferredCallback(ActionHost host, int start, int end) {
        this.host = host;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        ActionHost host = this.host;
        HostTarget target = host.target;
        int start = this.start;
        int end = this.end;
        if (target == null) {
            // No target yet: queue the same action to run later.
            host.pendingActions.add(new DeferredCallback(host, start, end));
        } else {
            // Adding 0.99 raises the upper bound to just below end + 1: start 2 and end 5 give 2
            // to 5.99.
            host.controller.setRange(start, end + 0.99f);
        }
    }
}
