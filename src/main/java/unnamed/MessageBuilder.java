/*
 * Builder wrapper that only hands its message to the base class.
 */
package unnamed;

public final class MessageBuilder extends AbstractWrapper {
    public MessageBuilder(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
