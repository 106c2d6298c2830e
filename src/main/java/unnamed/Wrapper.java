package unnamed;

/**
 * Holds one value.
 */
public class Wrapper {
    public Object inner;
}
