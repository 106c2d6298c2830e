/*
 * Message with a boolean and an int field, each with a presence bit in bitField0, so a field set
 * to false or 0 still counts as present. A single default instance is created and registered when
 * the class loads, and newBuilder makes builders from it. dispatch answers numbered requests for
 * the default instance, a new instance, a builder, message info and a parser.
 */
package unnamed;

public final class SettingsMessage5 extends LiteMessage {
    public static final int BOOLEAN_PRESENT_BIT = 1;
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    public static final int INT_PRESENT_BIT = 2;
    /**
     * Volatile so that the lazily created parser is fully visible to other threads after the
     * unsynchronized first read.
     */
    private static volatile MessageParser2 parser;
    private int bitField0;
    private boolean enabled;
    private int value;

    static {
        SettingsMessage5 settingsMessage5 = new SettingsMessage5();
        DEFAULT_INSTANCE = settingsMessage5;
        LiteMessage.registerDefaultInstance(SettingsMessage5.class, settingsMessage5);
    }

    public static SettingsMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage5Builder newBuilder() {
        return (SettingsMessage5Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setEnabled(boolean z) {
        // Bit 1 marks enabled as present even when it is set to false.
        this.bitField0 |= 1;
        this.enabled = z;
    }

    @Override
    public final Object dispatch(int i, LiteMessage message) {
        // Ordinal 0 returns the byte 1, 2 message info, 3 a new empty message, 4 a builder, 5 the
        // default instance and 6 the parser; any other ordinal, 1 included, ends in throw null,
        // which throws a NullPointerException.
        int ordinal = EnumHelper.methodOrdinal(i);
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (ordinal == 3) {
                return new SettingsMessage5();
            }
            if (ordinal == 4) {
                return new SettingsMessage5Builder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            // Parser is created lazily with double-checked locking.
            MessageParser2 result = parser;
            if (result == null) {
                synchronized (SettingsMessage5.class) {
                    result = parser;
                    if (result == null) {
                        result = new LazyParser2(DEFAULT_INSTANCE);
                        parser = result;
                    }
                }
            }
            return result;
        }
        return (byte) 1;
    }

    public final void setValue(int i) {
        // Bit 2 marks value as present even when it is 0.
        this.bitField0 |= 2;
        this.value = i;
    }
}
