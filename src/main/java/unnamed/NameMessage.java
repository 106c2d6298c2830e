/*
 * A protobuf-lite style message with one string field. Its dynamicMethod answers the runtime's
 * requests by index: the initialization flag, the schema info, a new instance, a builder, the
 * default instance or the shared parser. The default instance is created and registered when the
 * class loads.
 */
package unnamed;

public final class NameMessage
        extends ShadedLiteMessage {
    private static final NameMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";

    static {
        ShadedLiteMessage.registerDefault(NameMessage.class, DEFAULT_INSTANCE = new NameMessage());
    }

    @Override
    public final Object dynamicMethod(int method, ShadedLiteMessage defaultInstance) {
        Object ret = null;
        // Index 1 has no case, so like any unknown index it reaches the default branch.
        switch (ListUtils.toIndex(method)) {
            case 0:
                ret = (byte)1;
                break;
            case 2:
                ret = new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[] { "", "" });
                break;
            case 3:
                ret = new NameMessage();
                break;
            case 4:
                ret = new ProtoCopy(NameMessage.DEFAULT_INSTANCE);
                break;
            case 5:
                ret = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so only one parser is ever created, even when threads race.
                Object parser = PARSER;
                if (parser != null) {
                    ret = parser;
                } else {
                    synchronized (NameMessage.class) {
                        ret = PARSER;
                        if (ret == null) {
                            PARSER = (MessageParser2)(ret = new LazyParser2(NameMessage.DEFAULT_INSTANCE));
                        }
                    }
                }
                break;
            default:
                // Throwing null raises a NullPointerException for any unhandled index.
                throw null;
        }
        return ret;
    }
    private static volatile MessageParser2 PARSER;
}
