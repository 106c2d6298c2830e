package unnamed;

/**
 * Hears a transfer start, progress and end; each does nothing unless overridden.
 */
public interface Listener {
    default void onStart(Object source, Object session, boolean network) {
    }

    default void onProgress(Object session, boolean network, int bytes) {
    }

    default void onEnd(Object session, boolean network) {
    }
}
