/*
 * Singleton ErrorConsumer that rethrows whatever it receives. Loading the class also registers a
 * MessageType binding with EncoderFieldRegistry, built from IntFactory(1) with indices 2 and 3
 * nested around it.
 */
package unnamed;

public final class ThrowingConsumer6 implements ErrorConsumer {
    public static final ThrowingConsumer6 INSTANCE;

    static {
        ThrowingConsumer6 throwingConsumer6;
        throwingConsumer6 = new ThrowingConsumer6();
        INSTANCE = throwingConsumer6;
        Class<MessageType> clazz;
        Class<MessageType> clazz2;
        clazz = MessageType.class;
        clazz2 = MessageType.class;
        EncoderFieldRegistry.register(EncoderFieldRegistry.bind(MessageType.class, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(clazz2, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(clazz, new IntFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object throwable, Object obj2) {
        // The first argument is rethrown after passing through ExceptionFactory.asThrowable, and
        // obj2 is ignored.
        throw ExceptionFactory.asThrowable(throwable);
    }
}
