/*
 * Error consumer whose accept never returns normally: it ignores the context and throws whatever
 * ExceptionFactory builds from the error.
 */
package unnamed;

public final class ThrowingErrorConsumer implements ErrorConsumer {
    public static final ThrowingErrorConsumer INSTANCE = new ThrowingErrorConsumer();

    @Override  // ErrorConsumer
    public final void accept(Object error, Object context) {
        throw ExceptionFactory.create(error);
    }

    public ThrowingErrorConsumer() {
    }

    static {
        // Loading this class registers an encoder entry that pairs MessageType with an IntFactory
        // built from 1.
        EncoderFieldRegistry.register(EncoderFieldRegistry.entryOf(MessageType.class, new IntFactory(1)));
    }
}
