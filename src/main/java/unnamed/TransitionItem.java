package unnamed;

/**
 * A built-in transition as the remote order config names it.
 */
public final class TransitionItem {
    public final String name;

    public TransitionItem(String name) {
        this.name = name;
    }
}
