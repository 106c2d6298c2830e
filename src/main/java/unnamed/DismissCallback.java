package unnamed;

/**
 * Runs when a dialog is dismissed.
 */
public interface DismissCallback {
    void invoke();
}
