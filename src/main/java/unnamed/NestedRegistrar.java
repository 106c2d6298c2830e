/*
 * Shared ErrorConsumer whose accept never returns normally. Its class initializer builds a
 * FieldAnnotation chain through EncoderFieldRegistry, nesting FieldAnnotationImpl(1) inside three
 * withTag wrappers with tags 2, 3 and 4.
 */
package unnamed;

public final class NestedRegistrar implements ErrorConsumer {

    public static final NestedRegistrar INSTANCE = new NestedRegistrar();

    static {
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        Class<FieldAnnotation> middleType = FieldAnnotation.class;
        Class<FieldAnnotation> outerType = FieldAnnotation.class;
        // The value returned by build is discarded.
        EncoderFieldRegistry.build(EncoderFieldRegistry.withProperty(FieldAnnotation.class, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withProperty(outerType, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withProperty(middleType, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withProperty(innerType, new FieldAnnotationImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object key, Object value) {
        // Throws whatever ExceptionFactory.create makes from the key; the value argument is
        // ignored.
        throw ExceptionFactory.create(key);
    }
}
