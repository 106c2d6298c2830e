/*
 * Concrete AbstractWrapper that adds nothing and hands the given ex8 straight to its superclass.
 */
package unnamed;

public final class DelegatingWrapper extends AbstractWrapper {

    public DelegatingWrapper(ex8 message) {
        super(message);
    }

}
