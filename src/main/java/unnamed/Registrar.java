package unnamed;

public final class Registrar implements ErrorConsumer {

    public static final Registrar INSTANCE = new Registrar();

    static {
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        BundleUtils.build(BundleUtils.withProperty(FieldAnnotation.class, BundleUtils.withTag(BundleUtils.withProperty(innerType, new FieldAnnotationImpl(1)), 2)));
    }

    @Override
    public final void accept(Object key, Object value) {
        throw ExceptionFactory.create(key);
    }
}
