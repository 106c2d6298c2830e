/*
 * Message with four timeout fields, each defaulting to 1000, plus a presence bit field.
 * dynamicMethod answers the runtime's requests by operation index. Depending on the index, it
 * returns a status byte, the schema object (built from the default instance and an array of names
 * with ClipDataType validators), a new instance, a builder, the shared default or the parser. The
 * default instance is created and registered at class load, before any of these is requested.
 */
package unnamed;

public final class TimeoutSettings extends LiteMessage {

    private static final TimeoutSettings DEFAULT_INSTANCE;

    static {
        TimeoutSettings timeoutSettings = new TimeoutSettings();
        DEFAULT_INSTANCE = timeoutSettings;
        registerDefaultInstance(TimeoutSettings.class, timeoutSettings);
    }

    private int bitField0;
    private int connectTimeoutMs = 1000;
    private static volatile MessageParser2 parser;
    private int readTimeoutMs = 1000;
    private int writeTimeoutMs = 1000;
    private int idleTimeoutMs = 1000;

    @Override
    public final Object dynamicMethod(int op, LiteMessage defaultInstance) {
        switch (ListUtils.ordinalOf(op)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[9];
                objArr[0] = "";
                objArr[1] = "";
                ClipDataType enumType = ClipDataType.VALIDATOR;
                objArr[2] = enumType;
                objArr[3] = "";
                objArr[4] = enumType;
                objArr[5] = "";
                objArr[6] = enumType;
                objArr[7] = "";
                objArr[8] = enumType;
                return new MessageInfoFactory(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                // A fresh mutable instance; case 5 instead returns the one shared default.
                return new TimeoutSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation. The volatile read skips the lock once the parser is
                // set, and the second read under the class lock keeps racing threads from storing
                // two LazyParser2 objects.
                MessageParser2 result = parser;
                if (result == null) {
                    synchronized (TimeoutSettings.class) {
                        result = parser;
                        if (result == null) {
                            result = new LazyParser2(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw null;
        }
    }
}
