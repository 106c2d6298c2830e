/*
 * Protocol buffer message type with a bit field and one int value. Its default instance is created
 * and registered when the class loads. dynamicMethod answers runtime requests by ordinal,
 * returning the initialization marker, the schema info, new instances, builders, the default
 * instance, or a single shared parser.
 */
package unnamed;

public final class IntPairMessage extends GeneratedMessage {
    private static final IntPairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER;
    private int bitField;
    private int value;

    static {
        IntPairMessage intPairMessage = new IntPairMessage();
        DEFAULT_INSTANCE = intPairMessage;
        GeneratedMessage.registerDefaultInstance(IntPairMessage.class, intPairMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Ordinal 0 returns the byte 1, 2 the message info, 3 a new empty message, 4 a builder
        // seeded with the default, 5 the default instance, and 6 the parser; any other ordinal
        // throws.
        int ordinal = ListUtils.methodOrdinal(i);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (ordinal != 6) {
                            throw null;
                        }
                        MessageParser2 parser = IntPairMessage.PARSER;
                        // Double-checked locking on the volatile field. The unlocked read skips
                        // the lock once the parser exists, and the second read under the class
                        // lock makes concurrent first calls create only one parser.
                        if (parser == null) {
                            synchronized (IntPairMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    LazyParser2 created = new LazyParser2(DEFAULT_INSTANCE);
                                    PARSER = created;
                                    parser = created;
                                }
                            }
                        }
                        return parser;
                    }
                    return new IntPairMessageBuilder(DEFAULT_INSTANCE);
                }
                return new IntPairMessage();
            }
            return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ClipDataType.VERIFIER});
        }
        return (byte) 1;
    }
}
