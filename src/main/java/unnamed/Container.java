package unnamed;

/**
 * Owns the queue its observers' results are delivered through.
 */
public class Container {
    public final EventQueue queue = new EventQueue();
}
