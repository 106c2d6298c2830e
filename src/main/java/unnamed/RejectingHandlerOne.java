/*
 * Provides a singleton ErrorConsumer whose accept never returns normally. It always throws the
 * exception ExceptionFactory builds from the value. Class loading also calls
 * EncoderFieldRegistry.build, nesting field number 1 under MessageTypeKey properties and tag 2.
 */
package unnamed;

public final class RejectingHandlerOne implements ErrorConsumer {
    public static final RejectingHandlerOne INSTANCE;
    static {
        INSTANCE = new RejectingHandlerOne();
        EncoderFieldRegistry.build(
                EncoderFieldRegistry.withProperty(MessageTypeKey.class,
                        EncoderFieldRegistry.withTag(
                                EncoderFieldRegistry.withProperty(MessageTypeKey.class, new FieldNumberEntry(1)),
                                2)));
    }

    @Override
    public final void accept(Object value, Object onConflict) {
        // The onConflict argument is not read.
        throw ExceptionFactory.create(value);
    }
}
