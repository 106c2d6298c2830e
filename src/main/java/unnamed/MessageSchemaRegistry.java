/*
 * Holds a singleton whose class initialization registers a nested field schema with
 * EncoderFieldRegistry; its accept callback always throws.
 */
package unnamed;

public final class MessageSchemaRegistry implements ErrorConsumer {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

    static {
        // Built inside out: IntFactory(1) is typed as MessageType and placed at index 2, typed
        // again and placed at index 3, then typed once more and registered.
        EncoderFieldRegistry.register(
                EncoderFieldRegistry.withType(MessageType.class,
                        EncoderFieldRegistry.withIndex(
                                EncoderFieldRegistry.withType(MessageType.class,
                                        EncoderFieldRegistry.withIndex(
                                                EncoderFieldRegistry.withType(MessageType.class, new IntFactory(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // obj2 is ignored; the thrown exception comes from ExceptionFactory.create(obj).
        throw ExceptionFactory.create(obj);
    }
}
