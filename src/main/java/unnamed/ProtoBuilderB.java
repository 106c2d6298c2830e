/*
 * Hands a GeneratedMessage to AbstractWrapper's constructor; declares no members of its own.
 */
package unnamed;

public final class ProtoBuilderB extends AbstractWrapper {
    public ProtoBuilderB(GeneratedMessage message) {
        super(message);
    }
}
