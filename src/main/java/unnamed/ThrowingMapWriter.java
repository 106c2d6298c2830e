/*
 * Singleton consumer whose accept always throws the exception ExceptionFactory builds from its
 * first argument. Loading the class registers a MessageTypeKey entry (FieldNumberEntry 1, key
 * index 2) with EncoderFieldRegistry.
 */
package unnamed;

public final class ThrowingMapWriter implements ErrorConsumer {
    public static final ThrowingMapWriter INSTANCE = new ThrowingMapWriter();

    static {
        Class cls = MessageTypeKey.class;
        EncoderFieldRegistry.register(EncoderFieldRegistry.wrapKeyType(cls, EncoderFieldRegistry.withKeyIndex(EncoderFieldRegistry.wrapKeyType(cls, new FieldNumberEntry(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.createException(obj);
    }
}
