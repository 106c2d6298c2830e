/*
 * Shared ErrorConsumer whose accept always throws what ExceptionFactory.fromValue builds from its
 * first argument, ignoring the second. Loading the class also registers an encoder field entry.
 */
package unnamed;

public final class ThrowingBiConsumer4 implements ErrorConsumer {
    public static final ThrowingBiConsumer4 INSTANCE = new ThrowingBiConsumer4();

    static {
        // Nested MessageTypeKey entries with tags 1, 2 and 3.
        EncoderFieldRegistry.register(EncoderFieldRegistry.withType(MessageTypeKey.class, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withType(MessageTypeKey.class, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withType(MessageTypeKey.class, new FieldNumberEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ExceptionFactory.fromValue(value);
    }

    public ThrowingBiConsumer4() {
    }
}
