/*
 * Message type with seven string fields that start empty, plus one shared default instance passed
 * to o79.f when the class loads. Its c method answers numbered requests with a new instance, a yp7
 * or ud9 built around the default, the default itself, a lazily built parser, the byte 1, or null.
 */
package unnamed;

public final class MessageData2 extends o79 {
    private static final MessageData2 DEFAULT_INSTANCE;
    private static volatile fd9 parser;
    private int bitField;
    private String title = "";
    private String subtitle = "";
    private String description = "";
    private String author = "";
    private String url = "";
    private String status = "";
    private String note = "";

    static {
        MessageData2 messageData2 = new MessageData2();
        DEFAULT_INSTANCE = messageData2;
        o79.f(MessageData2.class, messageData2);
    }

    @Override
    public final Object c(int methodIndex) {
        // methodIndex is looked up in ev7.a at methodIndex - 1, so it must be at least 1; an
        // unmatched result calls c11.f() and returns null if that returns.
        switch (ev7.a[methodIndex - 1]) {
            case 1:
                return new MessageData2();
            case 2:
                return new yp7(DEFAULT_INSTANCE);
            case 3:
                return new ud9(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", "", "", "", ""
                        });
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field means concurrent first calls build
                // only one cm6 parser.
                fd9 messageParser = parser;
                if (messageParser == null) {
                    synchronized (MessageData2.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new cm6((byte) 23);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                c11.f();
        }
        return null;
    }
}
