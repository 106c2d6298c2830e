/*
 * Protobuf-lite message holding a bit field, two ints, a label, an int list, a list of entries and
 * a payload. One default instance is created and registered with ProtoMessageBase when the class
 * loads. dynamicMethod answers the runtime's requests for an initialization flag, the schema, new
 * instances, a builder, the default instance and the shared parser.
 */
package unnamed;

public final class ProtoConfigMessage extends ProtoMessageBase {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 parser;
    private int bitField0;
    private int version;
    private int mode;
    private String label = "";
    private IntValueList items = IntValueArrayList.EMPTY;
    private ProtoList entries = EmptyProtoList.EMPTY;
    private BannerSize payload = BannerSize.EMPTY;

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefault(ProtoConfigMessage.class, defaultInstance);
    }

    public ProtoConfigMessage() {
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessageBase m) {
        switch (ListUtils.toMethodIndex(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ConfigItem.class, ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new NewBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 parser = ProtoConfigMessage.parser;
                // Double-checked locking: the volatile field lets readers skip the lock once the
                // parser exists, and the second check under the class lock stops two threads from
                // each creating one.
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = ProtoConfigMessage.parser;
                        if (parser == null) {
                            parser = new LazyParser2(DEFAULT_INSTANCE);
                            ProtoConfigMessage.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for any other index.
                throw null;
        }
    }
}
