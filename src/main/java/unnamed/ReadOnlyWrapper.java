/*
 * An AbstractWrapper over a GeneratedMessage that adds no behavior.
 */
package unnamed;

public final class ReadOnlyWrapper extends AbstractWrapper {
    public ReadOnlyWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
