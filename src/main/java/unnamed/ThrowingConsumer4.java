/*
 * ErrorConsumer singleton whose accept always throws the exception that ExceptionFactory builds
 * from its first argument.
 */
package unnamed;

public final class ThrowingConsumer4 implements ErrorConsumer {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        Class<MessageType> cls = MessageType.class;
        Class<MessageType> cls2 = MessageType.class;
        // At class load, wraps IntFactory(1) in three MessageType annotations, applying indices 2
        // and 3 between them, then passes the result to build and discards what it returns.
        EncoderFieldRegistry.build(EncoderFieldRegistry.annotate(MessageType.class, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.annotate(cls2, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.annotate(cls, new IntFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
