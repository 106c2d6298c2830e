package unnamed;

/**
 * Shared singleton. The handle method never returns normally; it always throws the exception built
 * from arg.
 */
public final class ServiceRegistry implements ErrorConsumer {
    public static final ServiceRegistry instance = new ServiceRegistry();

    @Override
    public final void handle(Object arg, Object context) {
        // Always throws, so callers never continue past this call.
        throw ExceptionFactory.newException(arg);
    }

    static {
        Class<MessageTypeKey> keyType1 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType2 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType3 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType4 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType5 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType6 = MessageTypeKey.class;
        Class<MessageTypeKey> keyType7 = MessageTypeKey.class;
        // Nests annotation and tag wrappers around field entry 1, adding tags 2 through 8 from the
        // inside out. All seven keyType locals hold the same class. The value returned by build is
        // not stored.
        BundleUtils.build(BundleUtils.withAnnotation(MessageTypeKey.class,
                BundleUtils.withTag(BundleUtils.withAnnotation(keyType7,
                BundleUtils.withTag(BundleUtils.withAnnotation(keyType6,
                BundleUtils.withTag(BundleUtils.withAnnotation(keyType5,
                BundleUtils.withTag(BundleUtils.withAnnotation(keyType4, BundleUtils.withTag(BundleUtils.withAnnotation(keyType3, BundleUtils.withTag(BundleUtils.withAnnotation(keyType2, BundleUtils.withTag(BundleUtils.withAnnotation(keyType1, new FieldNumberEntry(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }
}
