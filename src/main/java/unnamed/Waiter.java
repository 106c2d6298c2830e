/*
 * A node in a linked list of waiting threads, recording its thread and the next waiter.
 */
package unnamed;

public final class Waiter {
    /**
     * A sentinel built with the no-op constructor, so its thread stays null.
     */
    public static final Waiter UNCANCELLED = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    /**
     * Records the creating thread through the shared helper.
     */
    public Waiter() {
        FutureState.helper.setThread(this, Thread.currentThread());
    }

    public Waiter(int i) {
    }
}
