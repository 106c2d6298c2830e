/*
 * Shared ErrorConsumer whose accept never returns normally: it throws whatever
 * ExceptionFactory.create builds from the value and ignores the context argument. Loading the
 * class also runs the descriptor build in the static block.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements ErrorConsumer {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    // Builds the tag descriptors for 1, 2 and 3; the result is not kept
    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass1 = FieldTag.class;
        DescriptorHelper.build(DescriptorHelper.annotated(FieldTag.class, DescriptorHelper.withIndex(DescriptorHelper.annotated(tagClass1, DescriptorHelper.withIndex(DescriptorHelper.annotated(tagClass, new FieldTagImpl(1)), 2)), 3)));
    }

    public ThrowingBiConsumer2() {
    }

    @Override
    public final void accept(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
