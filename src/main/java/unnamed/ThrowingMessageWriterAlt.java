/*
 * Singleton consumer whose accept always throws the exception ExceptionFactory builds from its
 * first argument. Loading the class registers a MessageType entry (IntFactory 1, index 2) with
 * EncoderFieldRegistry.
 */
package unnamed;

public final class ThrowingMessageWriterAlt implements ErrorConsumer {
    public static final ThrowingMessageWriterAlt INSTANCE = new ThrowingMessageWriterAlt();

    static {
        Class cls = MessageType.class;
        EncoderFieldRegistry.register(EncoderFieldRegistry.wrapType(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.wrapType(cls, new IntFactory(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.createException(obj);
    }
}
