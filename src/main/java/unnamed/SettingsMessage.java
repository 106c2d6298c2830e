package unnamed;

/**
 * Protocol buffer message type with a bit field, a boolean, a BannerSize, a string and a list. A
 * fresh message starts with the empty BannerSize, an empty name and the shared empty list rather
 * than nulls. dynamicMethod answers runtime requests by ordinal: marker, schema info, new
 * instance, builder, default instance or shared parser.
 */
public final class SettingsMessage extends GeneratedMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private int bitField;
    private boolean enabled;
    private BannerSize data = BannerSize.EMPTY;
    private String name = "";
    private ProtoList items = EmptyProtoList.EMPTY;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Ordinal 0 returns the byte 1, 2 the message info, 3 a new message, 4 a builder, 5 the
        // default instance, and 6 the parser; any other ordinal throws.
        int ordinal = ListUtils.methodOrdinal(i);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (ordinal != 6) {
                            throw null;
                        }
                        MessageParser2 parser = SettingsMessage.PARSER;
                        if (parser == null) {
                            // The second read under the class lock keeps concurrent first calls
                            // from creating two parsers; the field is volatile so the unlocked
                            // read sees a fully set value.
                            synchronized (SettingsMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    LazyParser2 created = new LazyParser2(DEFAULT_INSTANCE);
                                    PARSER = created;
                                    parser = created;
                                }
                            }
                        }
                        return parser;
                    }
                    return new NewBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        return (byte) 1;
    }
}
