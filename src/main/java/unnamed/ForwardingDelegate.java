/*
 * Subclass of MessageBuilder3 that only forwards a GeneratedMessageBase to its constructor.
 */
package unnamed;

public final class ForwardingDelegate extends MessageBuilder3 {
    public ForwardingDelegate(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
