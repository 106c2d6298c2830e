/*
 * Generated message holding a version number and an optional settings submessage, with bitField0_
 * tracking whether settings was set. One default instance is created and registered when the class
 * loads. Parsing, builders and the shared parser all start from that instance, and dynamicMethod
 * serves each of them by request ordinal.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    /**
     * Created on first request inside dynamicMethod; volatile makes the published parser visible
     * to other threads.
     */
    private static volatile MessageParser2 PARSER;
    /**
     * Bit 1 records that settings_ was set explicitly.
     */
    private int bitField0_;
    private ProtoMessage4 settings_;
    private int version_;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedMessage.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    public static SettingsMessage2 parseFrom(BannerSize bannerSize, InstanceHolder instanceHolder) {
        return (SettingsMessage2) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, bannerSize, instanceHolder);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageParser2 getDefaultParser() {
        return DEFAULT_INSTANCE.getParser();
    }

    public final void setSettings(ProtoMessage4 settings) {
        this.settings_ = settings;
        // Setting the field always marks it present, even when the value passed is the default
        // instance.
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generated) {
        // Ordinal 0 returns 1, 2 builds message info, 3 a new empty message, 4 a builder, 5 the
        // default instance and 6 the parser. Ordinal 1 and any other value reach throw null, which
        // raises a NullPointerException.
        int index = ListUtils.ordinal(i);
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            throw null;
                        }
                        MessageParser2 messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            // The field is read again under the class lock so that racing threads
                            // create only one parser.
                            synchronized (SettingsMessage2.class) {
                                messageParser2 = PARSER;
                                if (messageParser2 == null) {
                                    messageParser2 = new LazyParser2(DEFAULT_INSTANCE);
                                    PARSER = messageParser2;
                                }
                            }
                        }
                        return messageParser2;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsMessage2();
        }
        return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ProtoMessage4 getSettings() {
        ProtoMessage4 settings = this.settings_;
        // A settings field that was never set reads as the submessage default instance, never
        // null.
        return settings == null ? ProtoMessage4.getDefaultInstance() : settings;
    }
}
