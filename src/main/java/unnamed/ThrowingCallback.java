/*
 * Singleton ErrorConsumer whose accept ignores the error argument and throws whatever
 * ExceptionFactory.create builds from the input, so accept never returns normally.
 */
package unnamed;

public final class ThrowingCallback implements ErrorConsumer {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        // Registers the tag mapping for MappedType
        EncoderFieldRegistry.register(EncoderFieldRegistry.mapping(MappedType.class, new MappingTag(1)));
    }

    @Override
    public final void accept(Object input, Object error) {
        throw ExceptionFactory.create(input);
    }
}
