/*
 * Message class with a single int bit field, built on the same default-instance pattern. The
 * static block registers DEFAULT_INSTANCE; parseFrom parses partially from the given data and
 * registry, using the default instance as the prototype. dynamicMethod dispatches on the case that
 * ListUtils.getCase derives from the method number, returning an instance, schema, copy helper,
 * default instance or a shared lazily created parser.
 */
package unnamed;

public final class MessageLiteV2 extends GeneratedMessage {

    private static final MessageLiteV2 DEFAULT_INSTANCE = new MessageLiteV2();
    private static volatile MessageParser2 PARSER;
    private int bitField;

    static {
        GeneratedMessage.registerDefaultInstance(MessageLiteV2.class, DEFAULT_INSTANCE);
    }

    public static MessageLiteV2 getDefaultInstance() {
        return MessageLiteV2.DEFAULT_INSTANCE;
    }

    public static MessageLiteV2 parseFrom(BannerSize data, InstanceHolder extensionRegistryLite) {
        return (MessageLiteV2) GeneratedMessage.parsePartialFrom(MessageLiteV2.DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // No branch handles case 1, so it falls to default and throws like any other unknown case.
        switch (ListUtils.getCase(method)) {
            case 0:
                return Byte.valueOf(((byte) 1));
            case 2:
                return new MessageInfoFactory(MessageLiteV2.DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new MessageLiteV2();
            case 4:
                return new ProtoCopy(MessageLiteV2.DEFAULT_INSTANCE);
            case 5:
                return MessageLiteV2.DEFAULT_INSTANCE;
            case 6:
                MessageParser2 parser1 = MessageLiteV2.PARSER;
                if (parser1 == null) {
                    MessageParser2 parser;
                    // Same double-checked locking as the other messages: re-reading the volatile
                    // PARSER under the class lock makes only one parser get created.
                    synchronized (MessageLiteV2.class) {

                        parser = MessageLiteV2.PARSER;
                        if (parser == null) {
                            parser = new LazyParser2(MessageLiteV2.DEFAULT_INSTANCE);
                            MessageLiteV2.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser1;
            default:
                // throw null raises a NullPointerException for an unsupported case.
                throw null;
        }
    }

    public final int getBitField() {
        return this.bitField;
    }
}
