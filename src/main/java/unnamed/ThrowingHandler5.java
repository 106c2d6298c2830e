/*
 * Error consumer whose accept throws an exception built from its first argument; loading the class
 * also registers a MessageType factory.
 */
package unnamed;

public final class ThrowingHandler5 implements ErrorConsumer {
  public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

  @Override
  public final void accept(Object obj, Object obj2) {
    throw ExceptionFactory.create(obj);
  }

  static
  {
    EncoderFieldRegistry.register(EncoderFieldRegistry.makeRegistration(MessageType.class, new MessageTypeFactory(1)));
  }
}
