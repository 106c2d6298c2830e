/*
 * Generated message with three long fields that default to -1, plus a bit field for presence.
 * Loading the class registers a shared default instance. The message runtime gets the schema, new
 * instances, builders and the parser through dispatch.
 */
package unnamed;

public final class LongSettingsMessage extends GeneratedMessage {
    private static final LongSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2 PARSER = null;
    private int bitField0;
    private long lowerBound_ = -1;
    private long upperBound_ = -1;
    private long fallbackValue_ = -1;

    static {
        LongSettingsMessage longSettingsMessage = new LongSettingsMessage();
        DEFAULT_INSTANCE = longSettingsMessage;
        GeneratedMessage.registerDefaultInstance(LongSettingsMessage.class, longSettingsMessage);
    }

    // Answers the message runtime's requests, selected by the method kind.
    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage generatedMessage) {
        // After conversion to an ordinal: 0 reports the message as initialized, 2 gives its
        // schema, 3 a fresh instance, 4 a builder, 5 the shared default and 6 the parser. Any
        // other ordinal, including 1, throws a NullPointerException.
        switch (OrdinalUtil.toOrdinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new LongSettingsMessage();
            case 4:
                return new LongSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser2 messageParser2 = PARSER;
                // Double-checked creation: the volatile field and the class lock make every caller
                // get the same parser, built once.
                if (messageParser2 == null) {
                    synchronized (LongSettingsMessage.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new LazyParser2(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            default:
                throw null;
        }
    }
}
