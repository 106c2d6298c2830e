package unnamed;

/**
 * Receives a frame update.
 */
public interface UpdateFrameCallback {
}
