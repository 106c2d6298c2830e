/*
 * Message class that registers its default instance when the class loads. dynamicMethod answers
 * the runtime's requests for a new instance, a builder, the default instance, message info or a
 * shared parser.
 */
package unnamed;

public final class ProtoMessage15 extends BaseProtoMessage {
    private static volatile MessageParser2 PARSER;
    private static final ProtoMessage15 DEFAULT_INSTANCE = new ProtoMessage15();
    private int zza;
    private String zzb = "";
    private ProtoList zzc = ProtoArrayList.EMPTY;
    private ProtoList zzd = zzc;
    private String zze = "";

    @Override
    public final Object dynamicMethod(int i, BaseProtoMessage arg) {
        // The ordinal picks the request; ordinal 0 returns 1, and unlisted ordinals such as 1 end
        // in throw null, which raises a NullPointerException.
        switch (ListUtils.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessage15();
            case 4:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so concurrent first callers
                // create only one LazyParser2 and all of them get it.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (ProtoMessage15.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new LazyParser2(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            default:
                throw null;
        }
    }

    static {
        BaseProtoMessage.registerDefault(ProtoMessage15.class, DEFAULT_INSTANCE);
    }
}
