/*
 * Singleton ErrorConsumer that always throws, and whose static block registers a chain of bindings
 * for MessageType when the class is first loaded.
 */
package unnamed;

public final class MessageTypeRegistration implements ErrorConsumer {
    public static final MessageTypeRegistration INSTANCE = new MessageTypeRegistration();

    @Override
    public final void accept(Object newState, Object obj) {
        // Every call throws the exception built from the first argument; the second argument is
        // ignored.
        throw ExceptionFactory.forValue(newState);
    }

    static {
        Class<MessageType> cls = MessageType.class;
        // Built from the inside out: IntFactory(1) is bound to MessageType, then the result is
        // wrapped with index 2, bound again, and so on up to index 10; only the outermost result
        // is registered.
        EncoderFieldRegistry.register(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bind(cls, new IntFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }
}
