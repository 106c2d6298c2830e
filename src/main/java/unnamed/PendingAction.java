package unnamed;

/**
 * An action that runs when a transition is cancelled.
 */
public interface PendingAction extends Runnable {
}
