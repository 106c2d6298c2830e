/*
 * Protobuf-lite style message with a name string and an optional InfoMessage, whose presence is
 * recorded in bit 1 of bitField0. A single static default instance is registered when the class
 * loads. It backs parsing, builders and getInfo's fallback. dynamicMethod is the runtime's single
 * entry point for creating instances, builders, schema info and the parser.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField0;
    private InfoMessage info;
    private String name_ = "";
    private static volatile MessageParser2 PARSER;

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    /**
     * Parsing starts from DEFAULT_INSTANCE as the prototype and uses the given registry.
     */
    public static ProtoMessage4 parseFrom(BannerSize source, InstanceHolder registry) {
        return (ProtoMessage4) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, source, registry);
    }

    public static ProtoMessage4Builder newBuilder() {
        return (ProtoMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String str) {
        // Rejects null with a NullPointerException; unset names stay "".
        str.getClass();
        this.name_ = str;
    }

    public final String getName() {
        return this.name_;
    }

    public final void setInfo(InfoMessage last) {
        last.getClass();
        this.info = last;
        // Setting info marks it present; the name has no presence bit.
        this.bitField0 |= 1;
    }

    public final InfoMessage getInfo() {
        InfoMessage last = this.info;
        if (last != null) {
            return last;
        }
        // Never returns null: an unset info reads as InfoMessage's default instance.
        return InfoMessage.getDefaultInstance();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage other) {
        // The selector is mapped through ListUtils.toIndex first; any index not handled here
        // throws a NullPointerException.
        switch (ListUtils.toIndex(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ProtoMessage4Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 parser = PARSER;
                // Double-checked locking: PARSER is volatile, so a parser built under the class
                // lock becomes visible to other threads, and at most one is created.
                if (parser == null) {
                    synchronized (ProtoMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
