/*
 * Singleton ErrorConsumer whose accept rejects every value by throwing what
 * ExceptionFactory.unsupported returns for it. Its static initializer registers one nested chain
 * of FieldTag descriptors with EncoderFieldRegistry.
 */
package unnamed;

public final class TypeRegistry implements ErrorConsumer {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    @Override // unnamed.ErrorConsumer
    public final void accept(Object obj, Object context) {
        throw ExceptionFactory.unsupported(obj);
    }

    static {
        Class<FieldTag> tagClass0 = FieldTag.class;
        Class<FieldTag> tagClass1 = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        Class<FieldTag> tagClass3 = FieldTag.class;
        Class<FieldTag> tagClass4 = FieldTag.class;
        Class<FieldTag> tagClass5 = FieldTag.class;
        Class<FieldTag> tagClass6 = FieldTag.class;
        Class<FieldTag> tagClass7 = FieldTag.class;
        // Evaluated from the innermost call outward. FieldTagImpl(1) is annotated first, then
        // withTag and annotate alternate for tags 2 to 9, and the outermost annotate result is
        // registered once. All eight tagClass locals hold the same FieldTag.class.
        EncoderFieldRegistry.register(EncoderFieldRegistry.annotate(FieldTag.class,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.annotate(tagClass7,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.annotate(tagClass6,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.annotate(tagClass5,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.annotate(tagClass4,
                EncoderFieldRegistry.withTag(EncoderFieldRegistry.annotate(tagClass3, EncoderFieldRegistry.withTag(EncoderFieldRegistry.annotate(tagClass2, EncoderFieldRegistry.withTag(EncoderFieldRegistry.annotate(tagClass1, EncoderFieldRegistry.withTag(EncoderFieldRegistry.annotate(tagClass0, new FieldTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)));
    }
}
