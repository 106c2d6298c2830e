/*
 * Singleton ErrorConsumer whose accept never returns normally: it throws whatever
 * ExceptionFactory.unsupported builds for the key. The static block runs once, at class
 * initialization, and discards its result.
 */
package unnamed;

public final class ThrowingHandler7 implements ErrorConsumer {
    public static final ThrowingHandler7 INSTANCE = new ThrowingHandler7();

    static {
        // Innermost first: a FieldNumberEntry of 3 is annotated with MessageTypeKey, tagged 4,
        // annotated again, tagged 5, annotated a third time and then passed to complete.
        EncoderFieldRegistry.complete(
                EncoderFieldRegistry.annotate(
                        MessageTypeKey.class,
                        EncoderFieldRegistry.withTag(
                                EncoderFieldRegistry.annotate(
                                        MessageTypeKey.class,
                                        EncoderFieldRegistry.withTag(
                                                EncoderFieldRegistry.annotate(
                                                        MessageTypeKey.class,
                                                        new FieldNumberEntry(3)
                                                ),
                                                4
                                        )
                                ),
                                5
                        )
                )
        );
    }

    @Override
    public final void accept(Object key, Object value) {
        throw ExceptionFactory.unsupported(key);
    }
}
