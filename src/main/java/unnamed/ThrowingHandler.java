/*
 * Shared error consumer whose accept always throws the exception built from its first argument and
 * ignores the second. Loading the class also builds an encoder field registry for MessageTypeKey.
 */
package unnamed;

public final class ThrowingHandler implements ErrorConsumer {

  public static final ThrowingHandler INSTANCE = new ThrowingHandler();

  static {
    Class<MessageTypeKey> cls = MessageTypeKey.class;
    EncoderFieldRegistry.build(EncoderFieldRegistry.of(cls, EncoderFieldRegistry.withIndex(EncoderFieldRegistry.of(cls, new FieldNumberEntry(1)), 2)));
  }

  @Override
  public final void accept(Object obj, Object obj2) {
    throw ExceptionFactory.create(obj);
  }
}
