/*
 * Abstract base whose constructor passes 0 to its parent; DEFAULT_FLAGS is likewise 0.
 */
package unnamed;

public abstract class AbstractModelBase extends AbstractBase implements ModelInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractModelBase() {
        super(0);
    }
}
