/*
 * Abstract base that passes 0 to the AbstractBase constructor; DEFAULT_FLAGS is 0 too.
 */
package unnamed;

public abstract class AbstractDefaultBase extends AbstractBase implements BaseContract {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractDefaultBase() {
        super(0);
    }
}
