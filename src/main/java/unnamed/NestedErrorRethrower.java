package unnamed;

public final class NestedErrorRethrower implements ErrorConsumer {
    public static final NestedErrorRethrower INSTANCE;

    static {
        INSTANCE = new NestedErrorRethrower();

        BundleUtils.register(BundleUtils.build(MessageType.class,
                BundleUtils.wrap(BundleUtils.build(MessageType.class,
                        BundleUtils.wrap(BundleUtils.build(MessageType.class, new IntFactory(1)), 2)), 3)));
    }

    @Override
    public final void consume(Object message, Object context) {
        throw ExceptionFactory.create(message);
    }
}
