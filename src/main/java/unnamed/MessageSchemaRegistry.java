package unnamed;

public final class MessageSchemaRegistry implements ErrorConsumer {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

    static {
        BundleUtils.register(
                BundleUtils.withType(MessageType.class,
                        BundleUtils.withIndex(
                                BundleUtils.withType(MessageType.class,
                                        BundleUtils.withIndex(
                                                BundleUtils.withType(MessageType.class, new IntFactory(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void throwUnsupportedEncoding(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
