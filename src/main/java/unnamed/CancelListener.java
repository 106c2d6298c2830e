package unnamed;

/**
 * Hears that something was cancelled.
 */
public interface CancelListener {
    void onCancel();
}
