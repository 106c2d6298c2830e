/*
 * Protobuf-style message with an int timeout, two nested settings messages and a presence bit
 * field. dynamicMethod maps a method code through OrdinalMapper and returns the matching object: a
 * byte 1, message info built on the shared default instance, a fresh instance, a copy built from
 * the default, the default instance itself, or a lazily created parser. The static block creates
 * and registers the default instance before any of these cases can return it.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessage
{

    private static final ConfigProto DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    public static final int KIND_FIRST = 1;
    public static final int KIND_SECOND = 2;
    public static final int KIND_THIRD = 3;
    private int bitField;
    private int timeoutMs;
    private OutputSettings sourceConfig;
    private MediaSettingsMessage targetConfig;

    public ConfigProto() {
        super();
        // Every new instance, DEFAULT_INSTANCE included, starts with timeoutMs at 1000 rather than
        // zero.
        this.timeoutMs = 1000;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage g) {
        switch (OrdinalMapper.toIndex(n)) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new MessageInfoFactory(ConfigProto.DEFAULT_INSTANCE, "", new Object[] { "", "", ClipDataType.verifier, "", "" });
            }
            case 3: {
                return new ConfigProto();
            }
            case 4: {
                return new ProtoCopy(ConfigProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigProto.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser2 parser;
                // This is double-checked locking on the volatile PARSER field. The unlocked read
                // skips the lock once a parser exists, and the second read under the class lock
                // stops two threads from each creating one.
                if ((parser = ConfigProto.PARSER) == null) {
                    Class<ConfigProto> clazz = ConfigProto.class;
                    synchronized (clazz) {
                        if ((parser = ConfigProto.PARSER) == null) {
                            parser = (ConfigProto.PARSER = new LazyParser2(ConfigProto.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                // Index 1 and any index not listed land here, and throwing null raises a
                // NullPointerException.
                throw null;
            }
        }
    }

    static {
        // Registration must follow construction so that GeneratedMessage receives a non-null
        // default for this class.
        DEFAULT_INSTANCE = new ConfigProto();
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, ConfigProto.DEFAULT_INSTANCE);
    }
}
