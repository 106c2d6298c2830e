/*
 * Stateless consumer whose accept always throws the exception ExceptionFactory builds from the
 * first argument, ignoring the second. Loading the class registers a nested keyed entry with
 * LayerIdProvider.
 */
package unnamed;

public final class ThrowingConsumer2 implements ErrorConsumer {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.forValue(obj);
    }

    static {
        LayerIdProvider.register(LayerIdProvider.keyed(MessageTypeKey.class, LayerIdProvider.withIndex(LayerIdProvider.keyed(MessageTypeKey.class, LayerIdProvider.withIndex(LayerIdProvider.keyed(MessageTypeKey.class, new FieldNumberEntry(1)), 2)), 3)));
    }
}
