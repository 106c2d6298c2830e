/*
 * Abstract remote-interface base that passes null to BinderBase and fixes defaultState at zero.
 */
package unnamed;

public abstract class BaseOperation extends BinderBase implements RemoteInterface {
    public static final int defaultState;

    static {
        defaultState = 0;
    }

    protected BaseOperation() {
        super(null);
    }
}
