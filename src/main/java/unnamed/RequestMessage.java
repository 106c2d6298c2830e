/*
 * Protobuf-lite message with a string name and a repeated items list. Its dispatch method answers
 * the runtime's method requests.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessageLite {
   private static final RequestMessage DEFAULT_INSTANCE;
   private static volatile MessageParser parser;
   private int bitField;
   private String name = "";
   private ProtobufList items;

   static {
      RequestMessage instance = new RequestMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, instance);
   }

   public RequestMessage() {
      this.items = EmptyList.EMPTY;
   }

   @Override
   public final Object dispatch(int whichMethod) {
      // whichMethod is 1-based. It indexes MessageMethodTable.methods at whichMethod - 1, and the
      // code found there picks the case.
      switch(MessageMethodTable.methods[whichMethod - 1]) {
         case 1:
            return new RequestMessage();
         case 2:
            return new InstanceBuilder(DEFAULT_INSTANCE);
         case 3:
            Object[] fieldInfo = new Object[]{"", "", "", ClipSettings.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Double-checked locking: the volatile field is read once without the lock and again
            // inside it. Racing threads therefore store at most one LazyParser.
            MessageParser result = parser;
            if (result == null) {
               synchronized(RequestMessage.class) {
                  result = parser;
                  if (result == null) {
                     result = new LazyParser((byte)23);
                     parser = result;
                  }
               }
            }

            return result;
         case 6:
            return (byte)1;
         case 7:
            // Code 7, and any unknown code once Logger2.fail returns, falls through to return
            // null.
            break;
         default:
            Logger2.fail();
            break;
      }

      return null;
   }

   public final String getName() {
      return this.name;
   }

   public final ProtobufList getItems() {
      return this.items;
   }
}
