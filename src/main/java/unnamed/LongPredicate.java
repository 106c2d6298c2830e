package unnamed;

/**
 * Represents a predicate (boolean-valued function) of one {@code long}-valued argument.
 */

public abstract class LongPredicate implements Clock2 {

    /**
     * Subclasses define the test; it takes a primitive long, so the argument is not boxed.
     */
    public abstract boolean matches(long input);

}
