/*
 * Passes the given message straight to AbstractWrapper's constructor and adds nothing else.
 */
package unnamed;

public final class WrappedException3 extends AbstractWrapper {
    public WrappedException3(GeneratedMessage message) {
        super(message);
    }

}
