/*
 * Thin AbstractWrapper subclass that only passes its ex8 argument to the base constructor.
 */
package unnamed;

public final class ReusableWrapper extends AbstractWrapper {
    public ReusableWrapper(ex8 req) {
        super(req);
    }
}
