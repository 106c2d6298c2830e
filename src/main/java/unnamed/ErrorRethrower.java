package unnamed;

public final class ErrorRethrower implements ErrorConsumer {
    public static final ErrorRethrower INSTANCE;

    static {
        INSTANCE = new ErrorRethrower();

        BundleUtils.register(BundleUtils.build(MessageType.class,
                BundleUtils.wrap(BundleUtils.build(MessageType.class, new IntFactory(1)), 2)));
    }

    @Override
    public final void consume(Object message, Object context) {
        throw ExceptionFactory.create(message);
    }
}
