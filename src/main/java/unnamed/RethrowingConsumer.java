package unnamed;

public final class RethrowingConsumer implements ErrorConsumer {
    public static final RethrowingConsumer INSTANCE = new RethrowingConsumer();

    @Override // unnamed.ErrorConsumer
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }

    static {
        LayoutUtils.register(LayoutUtils.wrap(MessageType.class, LayoutUtils.withIndex(LayoutUtils.wrap(MessageType.class, LayoutUtils.withIndex(LayoutUtils.wrap(MessageType.class, LayoutUtils.withIndex(LayoutUtils.wrap(MessageType.class, new IntFactory(1)), 2)), 3)), 4)));
    }
}
