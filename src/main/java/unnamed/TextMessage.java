/*
 * A protobuf-lite style message with two string fields, of which getText exposes the first.
 * dynamicMethod maps a method number through MethodSwitchMap.cases to a new instance, a builder,
 * schema info, the default instance, the shared parser or the initialization flag. The default
 * instance is registered when the class loads.
 */
package unnamed;

public final class TextMessage extends ProtoLiteMessage {
    private static final TextMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String text_ = "";
    private String otherText_ = "";
    private static volatile MessageParser PARSER;

    static {
        ProtoLiteMessage.registerDefault(TextMessage.class, DEFAULT_INSTANCE = new TextMessage());
    }

    @Override
    public final Object dynamicMethod(int number) {
        Object ret = null;

        // Method numbers start at 1 because the table is read at number - 1. A number of 0, or one
        // past the end of the table, throws ArrayIndexOutOfBoundsException.
        switch (MethodSwitchMap.cases[number - 1]) {
            case 1:
                ret = new TextMessage();
                break;
            case 2:
                ret = new InstanceBuilder(DEFAULT_INSTANCE);
                break;
            case 3:
                ret = new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                break;
            case 4:
                ret = DEFAULT_INSTANCE;
                break;
            case 5:
                // Double-checked locking on the volatile PARSER ensures a single parser is created
                // under the class lock.
                Object parser = PARSER;
                if (parser != null) {
                    ret = parser;
                } else {
                    synchronized (TextMessage.class) {
                        ret = PARSER;
                        if (ret == null) {
                            ret = new LazyParser((byte) 23);
                            PARSER = (MessageParser) ret;
                        }
                    }
                }
                break;
            case 6:
                ret = (byte) 1;
                break;
            case 7:
                // Case 7 returns null.
                break;
            default:
                // Unmapped cases call failUnsupported and, if that returns, produce null.
                Logger2.failUnsupported();
                break;
        }

        return ret;
    }

    public final String getText() {
        return this.text_;
    }
}
