/*
 * Generated message holding an int value and two byte strings, both starting as the shared empty
 * byte string. A static block registers the single default instance. dynamicMethod answers the
 * runtime's requests by ordinal: 0 returns 1, 2 the schema info, 3 a new message, 4 a builder, 5
 * the default instance and 6 the parser. Ordinal 1 and values above 6 throw NullPointerException.
 */
package unnamed;

public final class ProtoStateMessage extends GeneratedMessage {
   /**
    * Volatile so that the parser published under the class lock is seen fully built by other
    * threads.
    */
   private static volatile MessageParser2 PARSER;
   private static final ProtoStateMessage DEFAULT_INSTANCE = new ProtoStateMessage();
   private int bitField0;
   private int value;
   private BannerSize fieldBytes = BannerSize.EMPTY;
   /**
    * Starts as the same empty instance as fieldBytes, which is set on the line above.
    */
   private BannerSize extraBytes = fieldBytes;

   static {
      GeneratedMessage.registerDefaultInstance(ProtoStateMessage.class, DEFAULT_INSTANCE);
   }

   // Answers the protobuf runtime's requests (schema info, new instance, builder, default instance, parser)
   @Override
   public final Object dynamicMethod(int method, GeneratedMessage arg1) {
      int var = ListUtils.toOrdinal(method);
      if (var != 0) {
         if (var != 2) {
            if (var != 3) {
               if (var != 4) {
                  if (var != 5) {
                     if (var != 6) {
                        throw null;
                     }
                     MessageParser2 parser = PARSER;
                     // Double-checked locking: only one parser is ever created and stored.
                     if (parser == null) {
                        MessageParser2 created;
                        synchronized (ProtoStateMessage.class) {
                           created = PARSER;
                           if (created == null) {
                              created = new DefaultMessageParser(DEFAULT_INSTANCE);
                              PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return ProtoStateMessage.DEFAULT_INSTANCE;
               }
               return new ProtoStateBuilder(ProtoStateMessage.DEFAULT_INSTANCE);
            }
            return new ProtoStateMessage();
         }
         Object[] var3 = new Object[]
             {
                 "", "",
                 "", "",
             };
         return new MessageInfoFactory(ProtoStateMessage.DEFAULT_INSTANCE, "", var3);
      }
      return (byte) 1;
   }
}
