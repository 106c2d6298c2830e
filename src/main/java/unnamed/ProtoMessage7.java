/*
 * Lite protobuf-style message with int and long fields and a presence bitmask. Its generic
 * behavior goes through dispatch: the method code is mapped to an ordinal, and each ordinal
 * returns a status byte, message info, a new instance, a builder, the shared default instance or
 * the parser.
 */
package unnamed;

public final class ProtoMessage7 extends ProtoLiteMessage {
    private static volatile MessageParser2 PARSER;
    private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    private int presenceBits;
    private int intValue;
    private int otherIntValue;
    private long longValue;
    private long otherLongValue;

    static {
        // Registers the default instance with the base class when this class loads, before any
        // dispatch call.
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoLiteMessage arg0) {
        switch (MethodOrdinals.toOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", FieldVerifiers.VERIFIER, "", "", ""};
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ProtoMessage7();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: PARSER is volatile, so a thread that reads it without
                // the lock sees a fully built parser. The lock ensures that only one parser is
                // created.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Throwing null raises NullPointerException, which is what ordinal 1 and any
                // ordinal above 6 get.
                throw null;
        }
    }
}
