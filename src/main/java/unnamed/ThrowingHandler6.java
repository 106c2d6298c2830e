/*
 * Singleton consumer whose accept never returns normally: it throws the exception that
 * ExceptionFactory builds from the first argument. Class setup registers an encoder field.
 */
package unnamed;

public final class ThrowingHandler6 implements ErrorConsumer {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        EncoderFieldRegistry.register(EncoderFieldRegistry.build(MessageType.class, new IntFactory(1)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.create(value);
    }
}
