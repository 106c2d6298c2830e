/*
 * Provides a shared ErrorConsumer whose accept always throws the exception ExceptionFactory.create
 * builds from its first argument, ignoring the second.
 */
package unnamed;

public final class ThrowingTypeRegistrar implements ErrorConsumer {
   public static final ThrowingTypeRegistrar INSTANCE = new ThrowingTypeRegistrar();

   @Override
   public final void accept(Object first, Object second) {
      throw ExceptionFactory.create(first);
   }

   static {
      // Runs once at class initialization, after INSTANCE exists, registering one nested Key0
      // bind-and-wrap chain built around IntFactory(1).
      EncoderFieldRegistry.register(EncoderFieldRegistry.bind(Key0.class,
            EncoderFieldRegistry.wrap(EncoderFieldRegistry.bind(Key0.class,
                  EncoderFieldRegistry.wrap(EncoderFieldRegistry.bind(Key0.class,
                        EncoderFieldRegistry.wrap(EncoderFieldRegistry.bind(Key0.class,
                              EncoderFieldRegistry.wrap(EncoderFieldRegistry.bind(Key0.class, new IntFactory(1)), 2)), 3)), 4)), 5)));
   }
}
