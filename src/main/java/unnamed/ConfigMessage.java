/*
 * Message class with three int fields. Its single default instance is created and registered with
 * LiteMessage when the class loads. dynamicMethod maps an operation index to a value, a new
 * instance, a builder, the default instance, a parser or schema info.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 parserCache;
    private int zzc;
    private int zzd;
    private int zze;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        LiteMessage.registerDefault(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage liteMessage) {
        int index = ListUtils.methodIndex(i);
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new ConfigMessage();
                }
                if (index == 4) {
                    return new ConfigMessageBuilder(DEFAULT_INSTANCE);
                }
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (index == 6) {
                    // Double-checked locking: the volatile field lets readers skip the lock once a
                    // parser has been published, and the second read inside the lock stops two
                    // threads from each creating one.
                    MessageParser2 messageParser2 = parserCache;
                    if (messageParser2 == null) {
                        synchronized (ConfigMessage.class) {
                            messageParser2 = parserCache;
                            if (messageParser2 == null) {
                                messageParser2 = new LazyParser2(DEFAULT_INSTANCE);
                                parserCache = messageParser2;
                            }
                        }
                    }
                    return messageParser2;
                }
                // Index 1 and any index outside 0 to 6 end here; throw null raises a
                // NullPointerException.
                throw null;
            }
            return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return Byte.valueOf((byte) 1);
    }
}
