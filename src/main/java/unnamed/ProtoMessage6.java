/*
 * Protobuf-lite message class whose dynamicMethod supplies its default instance, schema info, new
 * instances and builders.
 */
package unnamed;

public final class ProtoMessage6 extends GeneratedMessageBase {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private ProtoList fields_ = ProtoArrayList.EMPTY;
    private int bitField0_;
    private NestedMessage options_;

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        // Operations are 1-based: 1 returns the initialized byte 1, 3 the schema, 4 a new
        // instance, 5 a builder and 6 the default instance; 2 and unknown values throw
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RepeatedEntry.class, ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registered when the class loads so that parsing and lookup can find the default
        // instance.
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage6.class, protoMessage6);
    }
}
