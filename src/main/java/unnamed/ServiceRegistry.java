/*
 * Singleton error consumer whose class loading also builds an encoder field registry. Static
 * members initialize in source order, so the instance exists before the static block runs.
 */
package unnamed;

/**
 * Shared singleton. The accept method never returns normally; it always throws the exception built
 * from arg.
 */
public final class ServiceRegistry implements ErrorConsumer {
    public static final ServiceRegistry instance = new ServiceRegistry();

    @Override
    public final void accept(Object arg, Object context) {
        // The context argument is ignored.
        throw ExceptionFactory.newException(arg);
    }

    static {
        // All seven locals hold the same MessageTypeKey class. The chain applies withAnnotation
        // eight times with that class, alternating with withTag 2 through 8 going outward from
        // FieldNumberEntry(1). That gives the innermost entry number 1 and the outermost tag 8.
        Class<MessageTypeKey> keyType1 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType2 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType3 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType4 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType5 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType6 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType7 = MessageTypeKey.class;
        // The registry that build returns is not stored in any field.
        EncoderFieldRegistry.build(EncoderFieldRegistry.withAnnotation(MessageTypeKey.class,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.withAnnotation(keyType7,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.withAnnotation(keyType6,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.withAnnotation(keyType5,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.withAnnotation(keyType4, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withAnnotation(keyType3, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withAnnotation(keyType2, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withAnnotation(keyType1, new FieldNumberEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }
}
