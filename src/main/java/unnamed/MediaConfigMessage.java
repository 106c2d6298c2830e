/*
 * Generated message holding an optional VersionInfo config, start and end times, and an id byte
 * string. A static block registers the single default instance. dynamicMethod answers the
 * runtime's requests by ordinal and builds the shared parser on first use. Getters never return
 * null: a missing config is replaced by the VersionInfo default.
 */
package unnamed;

public final class MediaConfigMessage extends GeneratedMessage {
   /**
    * Volatile so that the parser published under the class lock is seen fully built by other
    * threads.
    */
   private static volatile MessageParser2 PARSER;
   private static final MediaConfigMessage DEFAULT_INSTANCE = new MediaConfigMessage();
   private int bitField0;
   /**
    * May be null when unset; getConfig then returns the VersionInfo default instance.
    */
   private VersionInfo config;
   private long startTime;
   private long endTime;
   /**
    * Starts as the shared empty byte string, not null.
    */
   private BannerSize idBytes = BannerSize.EMPTY;

   static {
      GeneratedMessage.registerDefaultInstance(MediaConfigMessage.class, DEFAULT_INSTANCE);
   }

   public static MediaConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final long getEndTime() {
      return endTime;
   }

   // Answers the protobuf runtime's requests (schema info, new instance, builder, default instance, parser)
   @Override
   public final Object dynamicMethod(int method, GeneratedMessage arg1) {
      // Ordinal 0 returns 1, 2 returns the schema info, 3 a new message, 4 a builder, 5 the
      // default instance and 6 the parser.
      int var = ListUtils.toOrdinal(method);
      if (var != 0) {
         if (var != 2) {
            if (var != 3) {
               if (var != 4) {
                  if (var != 5) {
                     if (var != 6) {
                        // Ordinal 1 and any ordinal above 6 throw NullPointerException.
                        throw null;
                     }
                     MessageParser2 parser = PARSER;
                     // Double-checked locking: PARSER is read again under the class lock, so only
                     // one parser is ever created and stored.
                     if (parser == null) {
                        MessageParser2 created;
                        synchronized (MediaConfigMessage.class) {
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
                  return DEFAULT_INSTANCE;
               }
               return new MediaConfigBuilder(DEFAULT_INSTANCE);
            }
            return new MediaConfigMessage();
         }
         Object[] infoValues = {"", "", "", "", ""};
         return new MessageInfoFactory(DEFAULT_INSTANCE, "", infoValues);
      }
      return (byte) 1;
   }

   public final VersionInfo getConfig() {
      VersionInfo config = this.config;
      return config == null ? VersionInfo.getDefaultInstance() : config;
   }

   public final BannerSize getIdBytes() {
      return idBytes;
   }
}
