/*
 * Singleton error consumer whose accept never returns normally. It throws the exception that the
 * factory creates from the first argument and ignores the second.
 */
package unnamed;

public final class ErrorThrower implements ErrorConsumer {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        // The built result is discarded; only the builder calls run.
        Class<ProtoField> fieldType = ProtoField.class;
        EncoderSpecs.build(EncoderSpecs.withProperty(ProtoField.class, EncoderSpecs.withTag(EncoderSpecs.withProperty(fieldType, new ProtoTag(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
