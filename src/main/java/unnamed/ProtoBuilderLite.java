/*
 * Builder type that passes its message instance straight to AbstractWrapper.
 */
package unnamed;

public final class ProtoBuilderLite extends AbstractWrapper {
    public ProtoBuilderLite(ProtoMessageBase generatedMessage) {
        super(generatedMessage);
    }
}
