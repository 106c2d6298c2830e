/*
 * Message class whose single default instance is built and registered at class load. dynamicMethod
 * dispatches on an operation code to supply schema info, a new instance, a wrapper around the
 * default, or the default itself.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessageBase {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private int flags;
    private SubMessage mapField;
    private ProtoList entries;
    private int version;

    static {
        ProtoMessage5 defaultInstance = new ProtoMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one, so codes 1, 3, 4, 5 and 6 map to cases 0, 2, 3, 4 and
        // 5, and case 0 returns the byte 1. Any other code reaches throw null, which raises a
        // NullPointerException.
        i--;
        if (i != 0) {
            if (i == 2) {
                Object[] objArr = {"", "", "", EnumValueVerifier.INSTANCE, ""};
                ProtoMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objArr);
            }
            if (i == 3) {
                return new ProtoMessage5();
            }
            if (i == 4) {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            if (i != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
