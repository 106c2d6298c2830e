/*
 * Wraps a ComplexValue by passing it to AbstractWrapper and adds nothing of its own.
 */
package unnamed;

public final class WrappedContext extends AbstractWrapper {
    public WrappedContext(ComplexValue complex) {
        super(complex);
    }
}
