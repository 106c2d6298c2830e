package unnamed;

/**
 * Attaches a node to a frame callback.
 */
public interface DataCallback {
    void attach(Object node, UpdateFrameCallback callback);
}
