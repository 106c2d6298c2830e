/*
 * Generated protobuf-lite style message with one dispatch method that answers the runtime's
 * requests by operation code. A static block creates the default instance and registers it with
 * GeneratedMessage. The parser is created lazily only once, using double-checked locking on the
 * class with a volatile field.
 */
package unnamed;

public final class UsageSummary extends GeneratedMessage {
   private static final UsageSummary DEFAULT_INSTANCE;
   private static volatile MessageParser2 PARSER;
   private int bitField;
   private long startMillis;
   private long endMillis;
   private long sizeBytes;

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage md) {
      // Code 0 reports initialized as 1; codes 2 to 6 return message info, a new instance, a
      // builder, the default instance and the parser; any other code, including 1, throws
      // NullPointerException through throw null.
      int mdCode = ListUtils.ordinalOf(method);
      if (mdCode != 0) {
         switch (mdCode) {
            case 2:
               Object[] defaults = new Object[]{"", "", "", ""};
               return new MessageInfoFactory(DEFAULT_INSTANCE, "", defaults);
            case 3:
               return new UsageSummary();
            case 4:
               return new UsageSummaryBuilder(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               MessageParser2 parser = PARSER;
               if (parser == null) {
                  synchronized (UsageSummary.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new LazyParser2(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            default:
               throw null;
         }
      } else {
         return (byte) 1;
      }
   }

   static {
      UsageSummary defaultInstance = new UsageSummary();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(UsageSummary.class, defaultInstance);
   }
}
