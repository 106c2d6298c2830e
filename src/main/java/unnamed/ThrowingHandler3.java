/*
 * Error consumer that never returns normally: accept turns its first argument into an exception
 * through ExceptionFactory and throws it, ignoring the second argument.
 */
package unnamed;

public final class ThrowingHandler3 implements ErrorConsumer {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        // Runs once at class load. It registers with EncoderFieldRegistry a value built from
        // nested withType(MessageTypeKey) and withNumber calls, numbered 1 through 5 from the
        // innermost outward.
        EncoderFieldRegistry.register(EncoderFieldRegistry.withType(MessageTypeKey.class, EncoderFieldRegistry.withNumber(EncoderFieldRegistry.withType(MessageTypeKey.class, EncoderFieldRegistry.withNumber(EncoderFieldRegistry.withType(MessageTypeKey.class, EncoderFieldRegistry.withNumber(EncoderFieldRegistry.withType(MessageTypeKey.class, EncoderFieldRegistry.withNumber(EncoderFieldRegistry.withType(MessageTypeKey.class, new FieldNumberEntry(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
