/*
 * Offers a shared instance that treats any accepted value as an error. It throws what
 * ExceptionFactory creates from that value. Its static block runs the same
 * EncoderFieldRegistry.build nesting of field number 1 with tag 2.
 */
package unnamed;

public final class RejectingHandlerTwo implements ErrorConsumer {
    public static final RejectingHandlerTwo INSTANCE;
    static {
        INSTANCE = new RejectingHandlerTwo();
        EncoderFieldRegistry.build(
                EncoderFieldRegistry.withProperty(MessageTypeKey.class,
                        EncoderFieldRegistry.withTag(
                                EncoderFieldRegistry.withProperty(MessageTypeKey.class, new FieldNumberEntry(1)),
                                2)));
    }

    @Override
    public final void accept(Object value, Object onConflict) {
        // Never returns normally; onConflict is not read.
        throw ExceptionFactory.create(value);
    }
}
