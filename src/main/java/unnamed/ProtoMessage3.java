/*
 * Lite message type with one default instance, registered in the static block when the class
 * loads. dynamicMethod answers runtime requests by code with a new instance, a builder, message
 * info, the default instance, a lazily created parser, the byte 1 or null. zze, zzf, zzg and zzh
 * are private state that nothing in this class reads or writes beyond initialization.
 */
package unnamed;

public final class ProtoMessage3 extends LiteMessageBase {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private static volatile MessageParser PARSER;
    private int zze;
    private String zzf = "";
    private String zzg = "";
    private MessageData2 zzh;

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int fieldNumber) {
        // The argument is shifted down by one to index MessageMethodSwitch.values, so an argument
        // of 1 reads entry 0.
        switch (MessageMethodSwitch.values[fieldNumber - 1]) {
            case 1:
                return new ProtoMessage3();
            case 2:
                return new InstanceBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] paddingValues = new Object[]{"", "", "", ""};
                return new MessageInfoData(DEFAULT_INSTANCE, "", paddingValues);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER. The unlocked read skips the lock
                // once it is set, and the locked re-read keeps two threads from each creating a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser((byte) 23);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                Logger2.warn();
        }
        return null;
    }
}
