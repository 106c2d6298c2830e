/*
 * Wraps a GeneratedMessage by passing it to AbstractWrapper and adds nothing.
 */
package unnamed;

public final class EditorHolderImpl extends AbstractWrapper {
    
    public EditorHolderImpl(GeneratedMessage message) {
        super(message);
    }
}
