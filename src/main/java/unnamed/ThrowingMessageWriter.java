package unnamed;

public final class ThrowingMessageWriter implements ErrorConsumer {
    public static final ThrowingMessageWriter INSTANCE = new ThrowingMessageWriter();

    static {
        Class cls = MessageType.class;
        BundleUtils.register(BundleUtils.wrapType(cls, BundleUtils.withIndex(BundleUtils.wrapType(cls, new IntFactory(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.createException(obj);
    }
}
