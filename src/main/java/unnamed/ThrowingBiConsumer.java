/*
 * Error callback that never returns normally: every call throws the exception
 * ExceptionFactory.unexpected builds for the first argument.
 */
package unnamed;

public final class ThrowingBiConsumer implements ErrorConsumer {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        // Loading the class registers an encoder field binding for MessageType once.
        Class<MessageType> type = MessageType.class;
        EncoderFieldRegistry.register(EncoderFieldRegistry.bind(MessageType.class, EncoderFieldRegistry.withOrder(EncoderFieldRegistry.bind(type, new IntFactory(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object other) {
        throw ExceptionFactory.unexpected(obj);
    }
}
