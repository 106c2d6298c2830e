/*
 * An ErrorConsumer that never handles an error itself: accept throws the exception
 * ExceptionFactory builds from the value and ignores the extra argument. Class loading creates the
 * shared INSTANCE and completes a nested LazyReference chain over MessageTypeKey, with field
 * numbers 1, 2 and 3.
 */
package unnamed;

public final class ErrorThrowingHandler implements ErrorConsumer {
    public static final ErrorThrowingHandler INSTANCE;
    static {
        ErrorThrowingHandler handler = new ErrorThrowingHandler();
        INSTANCE = handler;
        Class<MessageTypeKey> messageType = MessageTypeKey.class;
        Class<MessageTypeKey> innerMessageType = MessageTypeKey.class;
        LazyReference.complete(LazyReference.ofType(MessageTypeKey.class, LazyReference.withField(LazyReference.ofType(innerMessageType, LazyReference.withField(LazyReference.ofType(messageType, new FieldNumberEntry(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object extra) {
        throw ExceptionFactory.forValue(value);
    }

}
