/*
 * Wraps a GeneratedMessage by passing it to AbstractWrapper, adding nothing.
 */
package unnamed;

public final class DefaultMessageInfo extends AbstractWrapper {
    public DefaultMessageInfo(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
