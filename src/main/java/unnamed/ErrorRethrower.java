/*
 * Error consumer that never returns: accept builds an exception from the message through
 * ExceptionFactory and throws it, ignoring the context. Loading the class also registers a
 * two-level encoder field descriptor.
 */
package unnamed;

public final class ErrorRethrower implements ErrorConsumer {
    public static final ErrorRethrower INSTANCE;

    static {
        INSTANCE = new ErrorRethrower();

        EncoderFieldRegistry.register(EncoderFieldRegistry.build(MessageType.class,
                EncoderFieldRegistry.wrap(EncoderFieldRegistry.build(MessageType.class, new IntFactory(1)), 2)));
    }

    @Override
    public final void accept(Object message, Object context) {
        throw ExceptionFactory.create(message);
    }
}
