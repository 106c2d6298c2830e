/*
 * Its accept always throws the exception ExceptionFactory makes from the message, and the context
 * is never read. Its static block registers a two-level encoder field descriptor when the class
 * loads.
 */
package unnamed;

public final class ErrorRethrowerAlt implements ErrorConsumer {
    public static final ErrorRethrowerAlt INSTANCE;

    static {
        INSTANCE = new ErrorRethrowerAlt();

        EncoderFieldRegistry.register(EncoderFieldRegistry.build(MessageType.class,
                EncoderFieldRegistry.wrap(EncoderFieldRegistry.build(MessageType.class, new IntFactory(1)), 2)));
    }

    @Override
    public final void accept(Object message, Object context) {
        throw ExceptionFactory.create(message);
    }
}
