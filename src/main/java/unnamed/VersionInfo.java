/*
 * Defines a lite message holding flags and major and minor version numbers, with getters for the
 * two numbers and a static accessor for the default instance. dynamicMethod answers framework
 * requests by the ordinal of the method code. 0 reports the byte 1, 3 makes a new instance, 4 a
 * VersionInfoBuilder, 5 the default instance, 6 the shared parser and 2 the message info. The
 * default instance is created and registered when the class loads.
 */
package unnamed;

public final class VersionInfo extends LiteMessage {
    public VersionInfo() {
    }

    /**
     * Both getters read the stored fields, which are 0 on the default instance because nothing
     * assigns them.
     */
    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage messageData) {
        // Unhandled ordinals, such as 1, fall to default and throw a NullPointerException.
        switch (ListUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 3:
                return new VersionInfo();
            case 4:
                return new VersionInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser6 parser = cachedParser;

                // Lazily create the shared parser
                if (parser == null) {
                    synchronized (VersionInfo.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new LazyParser2(DEFAULT_INSTANCE);

                            cachedParser = parser;
                        }
                    }

                }

                return parser;
            case 2:
                Object[] objects = {"", "", ""};
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
            default:
                throw null;
        }
    }

    private int flags;
    private int major;
    private int minor;
    private static final VersionInfo DEFAULT_INSTANCE;
    private static volatile MessageParser6 cachedParser;

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registers the default instance under this class, which getDefaultInstance and the case 5
        // answer return.
        VersionInfo instance = (new VersionInfo());
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(VersionInfo.class, instance);
    }
}
