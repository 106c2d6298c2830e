/*
 * Protobuf-lite style message class whose single dispatch method u answers requests by ordinal. It
 * can return a lazily built shared parser, the default instance, a copy wrapper around that
 * default, a fresh empty instance or the message-info descriptor. The default instance is created
 * and passed to ex8.s once, in the static initializer, before any of these requests can use it.
 */
package unnamed;

public final class ConfigProtoMessage
extends ex8 {
    private static final ConfigProtoMessage DEFAULT_INSTANCE;
    public static final int METHOD_BUILD = 2;
    public static final int METHOD_CONSTRUCT = 1;
    public static final int METHOD_NEW_INSTANCE = 3;
    /**
     * Written once under the class lock and read without it; volatile makes the stored parser
     * visible to threads that skip the lock.
     */
    private static volatile MessageParser2 PARSER;
    private int bitField0_;
    private String name_ = "";
    private int resourceType_;
    private ProtoList item_ = ProtoArrayList.EMPTY;

    static {
        DEFAULT_INSTANCE = new ConfigProtoMessage();
        ex8.s(ConfigProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object u(int n, ex8 message) {
        // Only ordinals 0 and 2 to 6 are handled. Any other value, including 1, reaches default,
        // where throw null raises a NullPointerException.
        switch (EnumOrdinals.ordinalOf(n)) {
            default: {
                throw null;
            }
            case 6: {
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 != null) return messageParser2;
                Class<ConfigProtoMessage> class_ = ConfigProtoMessage.class;
                // The second check inside the lock stops two racing threads from each building a
                // parser.
                synchronized (class_) {
                    MessageParser2 messageParser3 = PARSER;
                    if (messageParser3 == null) {
                        messageParser3 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = messageParser3;
                    }
                    return messageParser3;
                }
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoCopy(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigProtoMessage();
            }
            case 2: {
                Object[] arrstring = new Object[]{"", "", "", ProtoSubMessage.class, "", EnumVerifiers.entryVerifier};
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", arrstring);
            }
            case 0:
        }
        // Ordinal 0 leaves the switch and gets the byte 1.
        return (byte)1;
    }
}
