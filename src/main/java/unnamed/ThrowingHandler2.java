/*
 * Error consumer whose accept always throws the exception ExceptionFactory.wrap builds from the
 * value and ignores the context. When the class loads, its static block builds field descriptors
 * for MessageType with indices 1, 2 and 3.
 */
package unnamed;

public final class ThrowingHandler2 implements ErrorConsumer {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<MessageType> type = MessageType.class;
        Class<MessageType> sameType = MessageType.class;
        EncoderFieldRegistry.finish(EncoderFieldRegistry.describe(MessageType.class,
                EncoderFieldRegistry.withIndex(EncoderFieldRegistry.describe(sameType,
                        EncoderFieldRegistry.withIndex(EncoderFieldRegistry.describe(type, new IntFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ExceptionFactory.wrap(value);
    }
}
