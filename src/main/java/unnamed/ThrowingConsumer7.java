/*
 * Registers an int property for MessageType when the class loads; accept always throws the
 * missing-encoder exception for previous.
 */
package unnamed;

public final class ThrowingConsumer7 implements ErrorConsumer {
  public static final ThrowingConsumer7 INSTANCE =
      new ThrowingConsumer7();

  static {
    EncoderFieldRegistry.register(EncoderFieldRegistry.propertyOf(MessageType.class, new IntFactory(1)));
  }

  @Override
  public final void accept(Object previous, Object next) {
    throw ExceptionFactory.missingEncoder(previous);
  }
}
