/*
 * Protobuf-lite style message with no fields; the static block creates and registers its single
 * default instance.
 */
package unnamed;

public final class ProtoEmptyMessage extends GeneratedMessageBase {
    private static final ProtoEmptyMessage DEFAULT_INSTANCE;

    static {
        ProtoEmptyMessage a = new ProtoEmptyMessage();
        DEFAULT_INSTANCE = a;
        GeneratedMessageBase.registerDefaultInstance(ProtoEmptyMessage.class, a);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The switch is zero-based: methodToInvoke 1 returns 1, 3 a field-less MessageInfo, 4 a
        // new instance, 5 a ProtoWrapper and 6 the default. Any other value, including 2, reaches
        // throw null, a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoEmptyMessage();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
