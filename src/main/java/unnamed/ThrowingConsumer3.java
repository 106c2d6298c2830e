/*
 * A singleton error consumer that always throws the exception ExceptionFactory builds from its
 * first argument. Loading the class registers encoder field settings for MessageType.
 */
package unnamed;

public final class ThrowingConsumer3 implements ErrorConsumer {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        Class<MessageType> cls = MessageType.class;
        EncoderFieldRegistry.finish(EncoderFieldRegistry.withType(cls, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withType(cls, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withType(cls, EncoderFieldRegistry.withTag(EncoderFieldRegistry.withType(cls, new IntFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored.
        throw ExceptionFactory.forObject(obj);
    }
}
