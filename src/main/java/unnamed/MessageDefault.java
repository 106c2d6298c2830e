/*
 * Defines a message type with no fields of its own. Its single default instance is registered with
 * the base class and answers the dispatch calls.
 */
package unnamed;

public final class MessageDefault extends GeneratedMessageBase {
    private static final MessageDefault DEFAULT_INSTANCE;

    @Override
    public final Object dispatchMethod(int method) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 the schema info, 4 a new
        // message, 5 a wrapper and 6 the default. Other codes, including 2, throw a
        // NullPointerException.
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte)1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MessageDefault();
            case 4:
                return new ProtoWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        MessageDefault defaultInstance = new MessageDefault();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefault(MessageDefault.class, defaultInstance);
    }
}
