/*
 * Protobuf-lite style message with no declared fields. dispatch answers the base class's numbered
 * requests by returning an initialized marker, message info, a fresh instance, a default-instance
 * provider or the shared default.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private int flags;
    private UnknownFieldSet unknownFields;
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();

    @Override
    public final Object dispatch(int c) {
        // Codes are 1-based. Code 3 (case 2) yields the MessageInfo built from DEFAULT_INSTANCE
        // and the fields array. Code 2 and unknown codes reach default, where throw null raises
        // NullPointerException.
        switch (c - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objectInfoFields = new Object[]{"", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
