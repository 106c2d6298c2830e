/*
 * Error consumer that always throws an exception built from its first argument and ignores the
 * second.
 */
package unnamed;

public final class NoOpRethrower implements ErrorConsumer {
    public static final NoOpRethrower INSTANCE = new NoOpRethrower();

    @Override // unnamed.ErrorConsumer
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }

    static {
        FieldDescriptor.of("");
    }
}
