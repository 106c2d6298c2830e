package unnamed;

/**
 * Work that runs once and returns its result, such as a store transaction.
 */
public interface Computation {
    Object execute();
}
