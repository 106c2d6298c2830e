/*
 * Protocol-buffer message with a string field that defaults to empty and two int fields. Runtime
 * operations are routed through dispatchMethod by index, which returns an initialization flag,
 * message info, a new instance, a builder, the shared default instance or a lazily built parser.
 */
package unnamed;

public final class ProtoDataMessage extends GeneratedMessage {
   private static final ProtoDataMessage DEFAULT_INSTANCE;
   private static volatile MessageParser2 parser;
   private int bitField0;
   private String value;
   private int type;
   private int version;

   static {
      ProtoDataMessage defaultInstance = new ProtoDataMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // Registration lets the runtime find the default instance by class.
      GeneratedMessage.registerDefaultInstance(ProtoDataMessage.class, defaultInstance);
   }

   public ProtoDataMessage() {
      this.value = "";
   }

   @Override
   public final Object dispatchMethod(int method, GeneratedMessage other) {
      switch (ListUtils.methodIndex(method)) {
         case 0:
            return (byte)1;
         case 2:
            return new MessageInfoFactory(
               DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifiers.verifier, ""}
            );
         case 3:
            return new ProtoDataMessage();
         case 4:
            return new ProtoDataMessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking; parser is volatile, so a thread that sees it non-null also
            // sees it fully built.
            MessageParser2 result = parser;
            if (result == null) {
               synchronized (ProtoDataMessage.class) {
                  result = parser;
                  if (result == null) {
                     result = new LazyParser2(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         default:
            // Indexes without a case, such as 1, throw NullPointerException.
            throw null;
      }
   }
}
