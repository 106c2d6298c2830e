/*
 * Encoder that rejects every value, since encode always throws the exception built from the
 * message. Its static initializer passes MessageTypeKey, a FieldNumberEntry(1) and tag 2 through
 * EncoderFieldRegistry.
 */
package unnamed;

public final class ThrowingEncoder2 implements ErrorConsumer {
    public static final ThrowingEncoder2 INSTANCE;

    static {
        ThrowingEncoder2 encoder = new ThrowingEncoder2();
        INSTANCE = encoder;
        Class<MessageTypeKey> cls = MessageTypeKey.class;
        EncoderFieldRegistry.finish(EncoderFieldRegistry.attach(cls,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.attach(cls, new FieldNumberEntry(1)), 2)));
    }

    @Override
    public final void encode(Object message, Object context) {
        // The returned exception is thrown, so encode never returns normally.
        throw ExceptionFactory.unsupportedValue(message);
    }
}
