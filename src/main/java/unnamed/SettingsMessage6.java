/*
 * Stores a lite protocol-buffer message with an int level, two SettingValue fields and an enabled
 * flag, recording which were set in a bit mask. Static setters write a field and set its bit, the
 * has methods test those bits, and getters fall back to SettingValue's default instance for unset
 * message fields. dynamicMethod serves the runtime's requests for new instances, builders, schema
 * info, the shared default and a lazily built parser.
 */
package unnamed;

public final class SettingsMessage6 extends GeneratedMessageLite {

    /** Default instance of SettingsMessage6. */
    private static final SettingsMessage6 DEFAULT_INSTANCE = new SettingsMessage6();

    /** Flags for fields present in this message. */
    private int flags;

    /** Level (presence bit 1). */
    private int level;

    /** Primary value (presence bit 2). */
    private SettingValue primary;

    /** Secondary value (presence bit 4). */
    private SettingValue secondary;

    /** Enabled flag (presence bit 8). */
    private boolean enabled;

    /** Parser for this message. */
    private static volatile MessageParser PARSER;

    static {
        // Registers the shared default so the runtime can look it up by class.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage6.class, DEFAULT_INSTANCE);
    }

    public static void setLevel(SettingsMessage6 message, int level) {
        // Bits are ORed in, so settings accumulate: level then enabled gives 0 | 1 = 1, then 1 | 8
        // = 9, making hasLevel and hasEnabled true while hasSecondary tests 9 & 4 = 0.
        message.flags = message.flags | 1;
        message.level = level;
    }

    public static void setPrimary(SettingsMessage6 message, SettingValue primary) {
        message.primary = primary;
        message.flags = message.flags | 2;
    }

    public static void setEnabled(SettingsMessage6 message, boolean enabled) {
        message.flags = message.flags | 8;
        message.enabled = enabled;
    }

    public static SettingsMessage6Builder newBuilder() {
        return (SettingsMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSecondary(SettingsMessage6 message, SettingValue secondary) {
        // Null is rejected before the message is changed, so neither the field nor bit 4 is
        // touched.
        if (secondary == null) throw new NullPointerException();
        message.secondary = secondary;
        message.flags = message.flags | 4;
    }

    @Override
    public final Object dynamicMethod(int action) {
        // The action is mapped through DispatchTable.kinds at index action - 1; a kind outside 1
        // to 7 falls through to Logger2.fail.
        switch (DispatchTable.kinds[action - 1]) {
            case 1:
                return new SettingsMessage6();
            case 2:
                return new SettingsMessage6Builder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = new Object[] { "", "", "", "", "" };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser p;
                // Double-checked locking on the volatile field builds the parser at most once
                // across threads.
                if ((p = PARSER) == null) {
                    synchronized (SettingsMessage6.class) {
                        if ((p = PARSER) == null) {
                            p = new LazyParser((byte) 23);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        Logger2.fail();
        return null;
    }

    public final int getLevel() {
        return this.level;
    }

    public final SettingValue getPrimary() {
        return this.primary == null ? SettingValue.getDefaultInstance() : this.primary;
    }

    public final SettingValue getSecondary() {
        return this.secondary == null ? SettingValue.getDefaultInstance() : this.secondary;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasLevel() {
        return (this.flags & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.flags & 8) != 0;
    }

    public final boolean hasSecondary() {
        return (this.flags & 4) != 0;
    }
}
