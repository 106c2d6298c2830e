/*
 * Encoder that refuses to encode: every encode call throws the exception ExceptionFactory builds
 * from the value.
 */
package unnamed;

public final class ThrowingEncoder implements ErrorConsumer {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        // Class loading registers one entry. Its MessageType entries are nested and tagged 2
        // through 5 around an IntFactory(1).
        EncoderFieldRegistry.register(EncoderFieldRegistry.entry(MessageType.class, EncoderFieldRegistry.tagged(EncoderFieldRegistry.entry(MessageType.class, EncoderFieldRegistry.tagged(EncoderFieldRegistry.entry(MessageType.class, EncoderFieldRegistry.tagged(EncoderFieldRegistry.entry(MessageType.class, EncoderFieldRegistry.tagged(EncoderFieldRegistry.entry(MessageType.class, new IntFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.createException(value);
    }
}
