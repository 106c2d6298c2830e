/*
 * A concrete subclass that adds nothing and passes its message source straight to the wrapper
 * base.
 */
package unnamed;

public final class WrapperHolder extends AbstractWrapper {
    public WrapperHolder(MessageSource source) {
        super(source);
    }
}
