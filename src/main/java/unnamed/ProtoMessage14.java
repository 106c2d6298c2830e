/*
 * Message type with one string field defaulting to "", whose dynamicMethod answers requests by
 * number from the base class. Request 1 returns the byte 1, 3 returns a MessageInfo built on the
 * default instance, 4 a new instance, 5 a builder and 6 the shared default instance. Requests 2
 * and any other number throw NullPointerException.
 */
package unnamed;

public final class ProtoMessage14 extends GeneratedMessageBase {
    private static final ProtoMessage14 DEFAULT_INSTANCE;
    private int bitField;
    private String value = "";

    static {
        ProtoMessage14 instance = new ProtoMessage14();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance so the base class can find it by class.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage14.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1, so method 6 becomes index 5 and returns the default
        // instance.
        int index = method - 1;
        switch (index) {
            case 0: {
                byte val = (byte) 1;
                return Byte.valueOf(val);
            }

            case 2: {
                Object[] fields = new Object[]{"", ""};
                ProtoMessage14 defaultInstance = DEFAULT_INSTANCE;
                MessageInfo info = new MessageInfo(defaultInstance, "", fields);
                return info;
            }

            case 3: {
                ProtoMessage14 msg = new ProtoMessage14();
                return msg;
            }

            case 4: {
                Builder builder = new Builder(DEFAULT_INSTANCE);
                return builder;
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }

            case 1:
            default: {
                // throw null raises a NullPointerException.
                throw null;
            }
        }
    }
}
