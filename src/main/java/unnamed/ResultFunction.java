package unnamed;

/**
 * Maps a value to a result.
 */
public interface ResultFunction {
    Object apply(Object value);
}
