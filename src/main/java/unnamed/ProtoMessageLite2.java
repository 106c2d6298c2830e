/*
 * Protobuf-lite style generated message with a single config field. Its default instance is
 * created and registered when the class loads, and the runtime reaches construction, builders,
 * schema info and parsing through dynamicMethod.
 */
package unnamed;

public final class ProtoMessageLite2 extends GeneratedMessageLite {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoConfig config;
    private ProtobufList unknownFields;
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoMessageLite2();
        GeneratedMessageLite.register(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    public ProtoMessageLite2() {
        this.unknownFields = EmptyList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is translated through MessageMethodTable, so it must be at least 1.
        // The results are: 1 a new empty message, 2 a builder, 3 schema info, 4 the shared
        // default, 5 the parser, 6 the byte 1, 7 null, and any other value is logged and returns
        // null.
        switch (MessageMethodTable.METHODS[method - 1]) {
            case 1:
                return new ProtoMessageLite2();

            case 2:
                return new InstanceBuilder(DEFAULT_INSTANCE);

            case 3:
                Object[] fields = new Object[]{
                    "",
                    "",
                    ClipSettings.class,
                    ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);

            case 4:
                return DEFAULT_INSTANCE;

            case 5:
                // Double-checked lazy creation: PARSER is volatile and is read again under the
                // class lock, so callers that race here end up sharing one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessageLite2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser((byte) 23);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

            case 6:
                return (byte) 1;

            case 7:
                break;

            default:
                Logger2.logUnexpected();
                break;
        }
        return null;
    }

    public final ProtoConfig getConfig() {
        ProtoConfig config = this.config;
        // An unset config reads as ProtoConfig's default instead of null.
        if (config == null) {
            config = ProtoConfig.getDefault();
        }
        return config;
    }

    public final ProtobufList getUnknownFields() {
        return unknownFields;
    }
}
