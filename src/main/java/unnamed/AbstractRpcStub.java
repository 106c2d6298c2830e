/*
 * Abstract base that builds its parent with 0 and defines NO_FLAGS as 0.
 */
package unnamed;

public abstract class AbstractRpcStub extends AbstractBase implements RpcInterface {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    protected AbstractRpcStub() {
        super(0);
    }
}
