/*
 * Provides a shared consumer whose accept never returns normally: it throws whatever
 * ExceptionFactory builds from the value and ignores the context. Loading the class also runs a
 * static initializer. That initializer builds a nested descriptor chain from FieldAnnotation and
 * tags 1 to 6, then finishes it.
 */
package unnamed;

/**
 * Consumer that rejects every value by throwing an exception for it.
 */
public final class ExceptionThrowingHandler implements ErrorConsumer {

    public static final ExceptionThrowingHandler INSTANCE = new ExceptionThrowingHandler();

    static {
        Class<FieldAnnotation> type1 = FieldAnnotation.class;
        Class<FieldAnnotation> type2 = FieldAnnotation.class;
        Class<FieldAnnotation> type3 = FieldAnnotation.class;
        Class<FieldAnnotation> type4 = FieldAnnotation.class;
        Class<FieldAnnotation> type5 = FieldAnnotation.class;
        // Innermost is FieldTag(1); each outer wrap adds a FieldAnnotation and the next tag, up to
        // 6.
        Descriptors.finish(Descriptors.withAnnotation(FieldAnnotation.class,
                Descriptors.withTag(Descriptors.withAnnotation(type5,
                Descriptors.withTag(Descriptors.withAnnotation(type4,
                Descriptors.withTag(Descriptors.withAnnotation(type3,
                Descriptors.withTag(Descriptors.withAnnotation(type2,
                Descriptors.withTag(Descriptors.withAnnotation(type1, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
