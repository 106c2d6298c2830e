package unnamed;

/**
 * A step that turns one value into another (a database handle, a cursor, a task result).
 */
public interface Transform {
    Object apply(Object value);
}
