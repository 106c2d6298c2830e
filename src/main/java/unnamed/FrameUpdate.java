package unnamed;

/**
 * An analytics event for a node, with the player state it was made in.
 */
public final class FrameUpdate {
    public final UpdateFrameCallback callback;
    public final Object state;

    public FrameUpdate(UpdateFrameCallback callback, Object state) {
        this.callback = callback;
        this.state = state;
    }
}
