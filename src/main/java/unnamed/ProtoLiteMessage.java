/*
 * A message type whose one default instance is created and registered in the static block;
 * newMessageInstance hands out objects chosen by a method number.
 */
package unnamed;

public final class ProtoLiteMessage extends GeneratedMessageBase {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean hasFlag_;
    private Object value_;
    private int memoizedState = 0;

    @Override
    public final Object newMessageInstance(int method) {
        // Method 1 maps to the byte 1, 3 to a MessageInfo built on the default, 4 to a new
        // instance, 5 to a provider of the default and 6 to the default itself; 2 or any other
        // value throws NullPointerException.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ValueMessage.class, AlternateValueMessage.class});
        } else if (i == 3) {
            return new ProtoLiteMessage();
        } else {
            if (i == 4) {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
    }

    static {
        ProtoLiteMessage protoLiteMessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = protoLiteMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoLiteMessage.class, protoLiteMessage);
    }
}
