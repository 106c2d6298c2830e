/*
 * Adds no behaviour of its own and passes the ex8 argument straight to AbstractWrapper.
 */
package unnamed;

public final class ScopedContextWrapper extends AbstractWrapper {
    public ScopedContextWrapper(ex8 scoper) {
        super(scoper);
    }
}
