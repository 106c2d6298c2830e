/*
 * ErrorConsumer singleton whose accept always throws the exception that ExceptionFactory builds
 * from its first argument. Loading the class calls FieldDescriptor.of with
 * "messagingClientEventExtension".
 */
package unnamed;

public final class MessagingThrowingConsumer implements ErrorConsumer {
    public static final MessagingThrowingConsumer INSTANCE = new MessagingThrowingConsumer();

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
