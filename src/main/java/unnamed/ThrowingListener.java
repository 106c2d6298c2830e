/*
 * A shared error consumer that throws an exception built from its first argument and ignores the
 * second. Loading the class also registers encoder field bindings for MessageType.
 */
package unnamed;

public final class ThrowingListener implements ErrorConsumer {
    public static final ThrowingListener INSTANCE = new ThrowingListener();

    static {
        Class<MessageType> cls = MessageType.class;
        EncoderFieldRegistry.register(EncoderFieldRegistry.bind(MessageType.class, EncoderFieldRegistry.withCount(EncoderFieldRegistry.bind(cls, new IntFactory(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
