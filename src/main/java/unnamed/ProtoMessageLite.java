/*
 * Lite protobuf message class with two int fields. A single default instance is registered when
 * the class is initialized, and dispatch answers the runtime's requests by code.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedListBase {
   private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
   private int count;
   private int flags;

   static {
      // Runs during class initialization, so registration is done before getDefaultInstance can be
      // called.
      GeneratedListBase.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessageLite getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatch(int var1) {
      // Codes are offset by one. Code 1 returns Byte 1, 3 the message info, 4 a new empty message,
      // 5 a builder on the default instance and 6 the default instance. Any other code, including
      // 2, throws NullPointerException.
      int var2 = var1 - 1;
      if (var2 != 0) {
         if (var2 != 2) {
            if (var2 != 3) {
               if (var2 != 4) {
                  if (var2 != 5) {
                     throw null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new MessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoMessageLite();
            }
         } else {
            String var4 = "";
            return new MessageInfoRecord(DEFAULT_INSTANCE, var4, (Object[])(new Object[]{var4, var4, FieldVerifiers.DEFAULT_VERIFIER}));
         }
      } else {
         return Byte.valueOf((byte)1);
      }
   }
}
