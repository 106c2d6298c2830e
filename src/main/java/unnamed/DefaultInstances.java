/*
 * Holds one shared DefaultFactory, created once when the class is initialized.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final DefaultFactory defaultFactory;

    static {
        DefaultFactory factory = new DefaultFactory();
        defaultFactory = factory;
    }
}
