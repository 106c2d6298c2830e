/*
 * Passes a GeneratedMessage schema to AbstractWrapper unchanged and adds nothing else.
 */
package unnamed;

public final class ForwardingWrapper extends AbstractWrapper {
    public ForwardingWrapper(GeneratedMessage schema) {
        super(schema);
    }
}
