/*
 * An error consumer whose accept ignores context and always throws what ThrowHelpers.unexpected
 * returns for the value; loading the class first installs a MessageType registration.
 */
package unnamed;

public final class ErrorThrower2 implements ErrorConsumer {
   public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

   static {
      Class<MessageType> first = MessageType.class;
      Class<MessageType> second = MessageType.class;
      // Registers MessageType three times from the inside out, with levels 2 and 3 layered
      // between, then installs the result.
      EncoderFieldRegistry.install(EncoderFieldRegistry.register(MessageType.class, EncoderFieldRegistry.withLevel(EncoderFieldRegistry.register(second, EncoderFieldRegistry.withLevel(EncoderFieldRegistry.register(first, new SerializerFactory(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ThrowHelpers.unexpected(value);
   }
}
