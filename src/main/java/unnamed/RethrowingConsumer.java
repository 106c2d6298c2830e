/*
 * Error consumer that always throws an exception built from its first argument.
 */
package unnamed;

public final class RethrowingConsumer implements ErrorConsumer {
    public static final RethrowingConsumer INSTANCE = new RethrowingConsumer();

    @Override // unnamed.ErrorConsumer
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }

    static {
        // When the class loads, registers MessageType wrappers nested with indices 4, 3 and 2
        // around an IntFactory(1).
        EncoderFieldRegistry.register(EncoderFieldRegistry.wrap(MessageType.class, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.wrap(MessageType.class, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.wrap(MessageType.class, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.wrap(MessageType.class, new IntFactory(1)), 2)), 3)), 4)));
    }
}
