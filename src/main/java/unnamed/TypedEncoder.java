package unnamed;

/**
 * Encodes the objects of one class.
 */
public interface TypedEncoder extends ErrorConsumer {
}
