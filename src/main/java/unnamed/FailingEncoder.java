package unnamed;

/** An encoder that does not know how to encode an object and will always raise an exception. */
public final class FailingEncoder implements ErrorConsumer {

    public static final FailingEncoder INSTANCE = new FailingEncoder();

    static {
        // The configuration built here is not stored; only running the build remains.
        EncoderSetup.build(EncoderSetup.entry(MessageTypeKey.class,
                EncoderSetup.withNumber(EncoderSetup.entry(MessageTypeKey.class,
                EncoderSetup.withNumber(EncoderSetup.entry(MessageTypeKey.class,
                EncoderSetup.withNumber(EncoderSetup.entry(MessageTypeKey.class,
                EncoderSetup.withNumber(EncoderSetup.entry(MessageTypeKey.class,
                EncoderSetup.withNumber(EncoderSetup.entry(MessageTypeKey.class, new NumberedProperty(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Always throws the exception built from the object and never writes to the context.
     */
    @Override
    public final void encode(Object input1, Object input2) {
        throw ExceptionFactory.create(input1);
    }
}
