/*
 * Error consumer whose accept always throws, and whose class initializer registers a nested field
 * spec for MessageType. The exception is built from the first argument only; the second is
 * ignored.
 */
package unnamed;

public final class FieldSchema implements ErrorConsumer {
    public static final FieldSchema INSTANCE = new FieldSchema();

    public FieldSchema() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }

    static {
        // The innermost spec wraps an IntFactory with value 1, and each outer spec is tagged with
        // field numbers 2, 3, 4 and 5. Only the outermost spec is registered.
        EncoderFieldRegistry.register(EncoderFieldRegistry.spec(MessageType.class, EncoderFieldRegistry.withFieldNumber(EncoderFieldRegistry.spec(MessageType.class, EncoderFieldRegistry.withFieldNumber(EncoderFieldRegistry.spec(MessageType.class, EncoderFieldRegistry.withFieldNumber(EncoderFieldRegistry.spec(MessageType.class, EncoderFieldRegistry.withFieldNumber(EncoderFieldRegistry.spec(MessageType.class, new IntFactory(1)), 2)), 3)), 4)), 5)));
    }
}
