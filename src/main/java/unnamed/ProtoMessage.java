/*
 * A generated protobuf-lite message whose single default instance is created and registered when
 * the class loads; dynamicMethod answers the runtime's requests by number.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private int bitField;
   private MessageDefault items;
   private ExtrasList extras;
   private int version;

   static {
      ProtoMessage instance = new ProtoMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method) {
      Object result;
      // Cases are shifted by one: 1 returns byte 1, 3 returns schema info, 4 returns a new
      // instance, 5 returns a provider and 6 returns the default instance; 2 and any other value
      // reach throw null, which throws NullPointerException.
      switch(method - 1) {
      case 0:
         result = Byte.valueOf((byte)1);
         break;
      case 2:
         Object[] objects = new Object[]{"", "", SharedHelperHost.VARIANT_7, "", ""};
         result = new SchemaInfo(DEFAULT_INSTANCE, "", objects);
         break;
      case 3:
         result = new ProtoMessage();
         break;
      case 4:
         result = new DefaultInstanceProvider(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      default:
         throw null;
      }

      return result;
   }
}
