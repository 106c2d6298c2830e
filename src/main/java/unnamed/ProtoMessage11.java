/*
 * A message type with no fields of its own. A shared default instance is created and registered
 * with LiteMessage when the class loads. dynamicMethod maps an operation number through
 * MethodTable.SWITCH_MAP and answers with a new instance, a builder, schema info, the default
 * instance, a lazily created parser or a constant.
 */
package unnamed;

public final class ProtoMessage11 extends LiteMessage {

    private static final ProtoMessage11 DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, so a message without unknown fields needs no list of its
     * own.
     */
    private MessageList unknownFields = EmptyMessageList.INSTANCE;

    private static volatile MessageParser PARSER;

    static {
        ProtoMessage11 instance = new ProtoMessage11();
        DEFAULT_INSTANCE = instance;
        // Registration runs in the static initializer, so the default instance exists before any
        // dynamicMethod call can return it.
        LiteMessage.registerDefaultInstance(ProtoMessage11.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The operation number is 1-based; subtracting 1 indexes the table, and a number outside
        // its range throws ArrayIndexOutOfBoundsException.
        switch (MethodTable.SWITCH_MAP[method - 1]) {
            case 1:
                return new ProtoMessage11();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] obj = {""};
                ProtoMessage11 protoMessage11 = DEFAULT_INSTANCE;
                return new SchemaInfo(protoMessage11, "", obj);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = ProtoMessage11.PARSER;
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again under the class lock, so only one parser is created and other threads
                // see it once it is published.
                if (parser == null) {
                    synchronized (ProtoMessage11.class) {
                        parser = ProtoMessage11.PARSER;
                        if (parser == null) {
                            parser = new LazyParser((byte) 23);
                            ProtoMessage11.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            case 6:
                // Case 6 answers with the byte 1, while case 7 falls through to return null.
                return (byte) 1;
            case 7:
                break;
            default:
                // Any other table value calls Logger2.fail and, if that returns, the method
                // returns null.
                Logger2.fail();
                break;
        }
        return null;
    }
}
