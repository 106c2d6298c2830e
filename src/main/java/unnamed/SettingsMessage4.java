/*
 * Defines a generated message with four fields, whose timeout defaults to 1000. A default instance
 * is registered at class load. Requests for metadata, new instances, builders, the default
 * instance or a parser all go through dynamicMethod, chosen by ordinal. The parser is created
 * lazily, once, and shared.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessage {
    public static final int NESTED_MESSAGE_FIELD_NUMBER = 1;
    public static final int TIMEOUT_MS_FIELD_NUMBER = 2;
    public static final int OPTIONAL_MESSAGE_FIELD_NUMBER = 3;
    public static final int EXTRA_MESSAGE_FIELD_NUMBER = 4;
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private static volatile MessageParser2 parser;
    private int bitField;
    private int timeoutMs;
    private MediaSettingsMessage optionalMessage;
    private OutputSettings extraMessage;
    private NestedSettingsMessage nestedMessage;
    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }
    public SettingsMessage4() {
        // A fresh message reports a 1000 ms timeout until it is set otherwise.
        this.timeoutMs = 1000;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage other) {
        // Ordinal 0 returns 1, 2 returns the message info, 3 returns a new message, 4 returns a
        // builder and 5 returns the default instance. Ordinal 6 falls through to the parser. Any
        // other value, 1 included, throws NullPointerException.
        switch (ListUtils.toOrdinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoFactory(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ClipDataType.verifier, "", ""});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new SettingsMessage4Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw null;
        }
        // Double-checked locking on the volatile field means at most one LazyParser2 is stored,
        // even with concurrent callers.
        MessageParser2 p = parser;
        if (p == null) {
            synchronized (SettingsMessage4.class) {
                p = parser;
                if (p == null) {
                    p = new LazyParser2(DEFAULT_INSTANCE);
                    parser = p;
                }
            }
        }
        return p;
    }
}
