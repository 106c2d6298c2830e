/*
 * Encoder singleton whose encode never returns normally: it throws the exception that
 * ExceptionFactory.unsupported builds for the value. The static initializer creates INSTANCE first
 * and then runs an EncoderFieldRegistry build over MessageType tags 2, 3 and 4.
 */
package unnamed;

public final class ThrowingConsumer implements Encoder {
    public static final ThrowingConsumer INSTANCE;

    static {
        ThrowingConsumer throwingConsumer = new ThrowingConsumer();
        INSTANCE = throwingConsumer;
        EncoderFieldRegistry.build(EncoderFieldRegistry.annotate(MessageType.class, EncoderFieldRegistry.tagged(EncoderFieldRegistry.annotate(MessageType.class, EncoderFieldRegistry.tagged(EncoderFieldRegistry.annotate(MessageType.class, EncoderFieldRegistry.tagged(EncoderFieldRegistry.annotate(MessageType.class, new IntFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.unsupported(value);
    }
}
