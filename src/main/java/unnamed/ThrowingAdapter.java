/*
 * Stateless singleton ErrorConsumer whose accept never returns normally: it throws the exception
 * that ExceptionFactory.forValue builds from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingAdapter implements ErrorConsumer {
    public static final ThrowingAdapter INSTANCE;

    static {
        ThrowingAdapter throwingAdapter = new ThrowingAdapter();
        INSTANCE = throwingAdapter;
        Class<MessageTypeKey> cls = MessageTypeKey.class;
        // Builds a schema from nested MessageTypeKey entries when the class loads; the result is
        // not kept.
        SchemaBuilder.build(SchemaBuilder.with(cls, SchemaBuilder.tag(SchemaBuilder.with(cls, SchemaBuilder.tag(SchemaBuilder.with(cls, new FieldNumberEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.forValue(obj);
    }
}
