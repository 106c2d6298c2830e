/*
 * Passes a GeneratedMessage to the AbstractWrapper constructor and adds nothing else.
 */
package unnamed;

public final class ProtoBuilderA extends AbstractWrapper {
    public ProtoBuilderA(GeneratedMessage message) {
        super(message);
    }
}
