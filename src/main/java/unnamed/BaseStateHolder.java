/*
 * Passes an ex8 value straight to the AbstractWrapper constructor, adding nothing else.
 */
package unnamed;

public final class BaseStateHolder extends AbstractWrapper {
    public BaseStateHolder(ex8 message) {
        super(message);
    }
}
