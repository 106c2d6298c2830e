/*
 * Singleton error consumer whose accept always throws the exception built from the value. Loading
 * the class also registers nested field-number entries with the encoder registry.
 */
package unnamed;

public final class ThrowingBiConsumer3 implements ErrorConsumer {
    public static final ThrowingBiConsumer3 INSTANCE = new ThrowingBiConsumer3();

    // Builds the nested field-number entries 1 to 5 for the message type key.
    static {
        Class<MessageTypeKey> firstType = MessageTypeKey.class;
        Class<MessageTypeKey> secondType = MessageTypeKey.class;
        Class<MessageTypeKey> thirdType = MessageTypeKey.class;
        Class<MessageTypeKey> fourthType = MessageTypeKey.class;
        // The innermost entry is field 1, and each outer numbered wrap adds the next number, up to
        // 5.
        EncoderFieldRegistry.register(EncoderFieldRegistry.entry(MessageTypeKey.class,
                EncoderFieldRegistry.numbered(EncoderFieldRegistry.entry(fourthType, EncoderFieldRegistry.numbered(EncoderFieldRegistry.entry(thirdType, EncoderFieldRegistry.numbered(EncoderFieldRegistry.entry(secondType, EncoderFieldRegistry.numbered(EncoderFieldRegistry.entry(firstType, new FieldNumberEntry(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object context) {
        // The context argument is ignored, and this method never returns normally.
        throw ExceptionFactory.create(value);
    }
}
