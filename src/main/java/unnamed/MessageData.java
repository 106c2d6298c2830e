/*
 * Message class with a bit field, a long and a string. The static block registers one shared
 * default instance, and c answers the base class's dispatch requests by building instances,
 * builders, schema info or the lazily created parser.
 */
package unnamed;

public final class MessageData extends GeneratedMessageLite {

    private static final MessageData DEFAULT_INSTANCE = new MessageData();
    private static volatile MessageParser PARSER;

    private int bitField;
    private long timestamp;
    private String label;

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageData.class, DEFAULT_INSTANCE);
    }

    /**
     * The request number is shifted down by one and mapped through DispatchTable.METHODS before
     * the switch; a code the table maps outside 1 to 7 reaches Logger2.fail and yields null.
     */
    @Override
    public final Object c(int methodToInvoke) {
        switch (DispatchTable.METHODS[methodToInvoke - 1]) {
            case 1:
                return new MessageData();
            case 2:
                return new InstanceBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ""};
                MessageData defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // PARSER is volatile and checked again under the class lock, so concurrent first
                // calls create only one LazyParser.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    MessageParser parser;
                    synchronized (MessageData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser((byte) 23);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                Logger2.fail();
                return null;
        }
    }

    public MessageData() {
        this.label = "";
    }
}
