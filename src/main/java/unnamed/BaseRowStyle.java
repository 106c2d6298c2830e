/*
 * Abstract base that sets every superclass constructor argument to zero or null.
 */
package unnamed;

public abstract class BaseRowStyle extends CallableReferenceBase implements Callback {
    protected BaseRowStyle() {
        super(0, null, null, null, 0);
    }
}
