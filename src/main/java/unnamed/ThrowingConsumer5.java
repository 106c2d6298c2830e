/*
 * A shared consumer that turns each accepted value into an exception and throws it, ignoring the
 * metadata. Loading the class also registers encoder field bindings for MessageType.
 */
package unnamed;

public final class ThrowingConsumer5 implements ErrorConsumer {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    @Override
    public final void accept(Object value, Object metadata) { throw ExceptionFactory.newException(value); }

    static {
        EncoderFieldRegistry.register(EncoderFieldRegistry.bindClass(MessageType.class, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.bindClass(MessageType.class, new IntFactory(1)), 2)));
    }
}
