package unnamed;

/**
 * A boolean condition tested against an int value.
 */
public interface ItemPredicate {
    /**
     * The interface puts no range on the value passed in.
     */
    boolean test(int index);
}
