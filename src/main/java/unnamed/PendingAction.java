package unnamed;

/**
 * An action that runs later (when a transition is cancelled, or once the user is back online).
 */
public interface PendingAction extends Runnable {
    default void invoke() {
        run();
    }
}
