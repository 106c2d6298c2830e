/*
 * Lite protobuf message holding optional metadata and a list of entries. One default instance is
 * created and registered at class load. parseFrom parses bytes against that instance and rejects
 * messages missing required fields. dynamicMethod answers the runtime's per-operation requests for
 * instances, field info and the parser.
 */
package unnamed;

import java.util.List;

public final class ProtoRecord extends LiteMessage {
   private static final ProtoRecord DEFAULT_INSTANCE;
   private static volatile MessageParser2 PARSER;
   private int bitField0;
   private ProtoMetadata metadata;
   private EntryList entries;

   static {
      ProtoRecord defaultInstance;
      DEFAULT_INSTANCE = defaultInstance = new ProtoRecord();
      LiteMessage.registerDefaultInstance(ProtoRecord.class, defaultInstance);
   }

   public ProtoRecord() {
      // Entries start as the shared empty list rather than null.
      this.entries = EntryLists.EMPTY;
   }

   public static ProtoRecord parseFrom(byte[] data, InstanceHolder registry) throws CacheException {
      LiteMessage message = LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, data, data.length, registry);
      LiteMessage.checkInitialized(message);
      return (ProtoRecord)message;
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage message) {
      // Index 0 reports the message as initialized (1), 2 supplies the field info, 3 a new empty
      // message, 4 a wrapper around the default, 5 the default itself and 6 the shared parser. Any
      // other index throws a NullPointerException.
      switch (ListUtils.methodIndex(method)) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", ""};
            ProtoRecord defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new ProtoRecord();
         case 4:
            return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER builds the parser at most once and
            // publishes it fully built.
            MessageParser2 parser = PARSER;
            if (parser == null) {
               synchronized(ProtoRecord.class) {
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
   }

   public final ProtoMetadata getMetadata() {
      ProtoMetadata current = this.metadata;
      // Unset metadata reads as the default instance, so this getter never returns null.
      return current == null ? ProtoMetadata.getDefaultInstance() : current;
   }

   public final List getEntries() {
      return this.entries;
   }
}
