/*
 * Shared ErrorConsumer whose accept always throws the exception ExceptionFactory.create builds
 * from the key. Loading the class builds a FieldAnnotation that wraps FieldAnnotationImpl(1) under
 * tag 2, and the result is discarded.
 */
package unnamed;

public final class Registrar implements ErrorConsumer {

    public static final Registrar INSTANCE = new Registrar();

    static {
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        EncoderFieldRegistry.build(EncoderFieldRegistry.withProperty(FieldAnnotation.class, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withProperty(innerType, new FieldAnnotationImpl(1)), 2)));
    }

    @Override
    public final void accept(Object key, Object value) {
        throw ExceptionFactory.create(key);
    }
}
