/*
 * Its accept always throws the exception ExceptionFactory builds from the message, and the context
 * is unused. Loading the class registers a three-level nested encoder descriptor: the innermost,
 * built with IntFactory(1), is wrapped twice, with 2 and then 3.
 */
package unnamed;

public final class NestedErrorRethrower implements ErrorConsumer {
    public static final NestedErrorRethrower INSTANCE;

    static {
        INSTANCE = new NestedErrorRethrower();

        EncoderFieldRegistry.register(EncoderFieldRegistry.build(MessageType.class,
                EncoderFieldRegistry.wrap(EncoderFieldRegistry.build(MessageType.class,
                        EncoderFieldRegistry.wrap(EncoderFieldRegistry.build(MessageType.class, new IntFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object message, Object context) {
        throw ExceptionFactory.create(message);
    }
}
