package unnamed;

/**
 * Gives the components that a component depends on.
 */
public interface ComponentContainer {
    Object get(Class type);
}
