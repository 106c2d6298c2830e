/*
 * Protobuf-lite style message with two private int fields. The static block creates and registers
 * its default instance, and dynamicMethod hands out message info, instances and builders.
 */
package unnamed;

public final class ProtoIntPairMessage extends GeneratedMessageBase {
    private static final ProtoIntPairMessage DEFAULT_INSTANCE;

    private int first_;
    private int second_;

    static {
        ProtoIntPairMessage protoIntPairMessageVar = new ProtoIntPairMessage();
        DEFAULT_INSTANCE = protoIntPairMessageVar;
        GeneratedMessageBase.registerDefaultInstance(ProtoIntPairMessage.class, protoIntPairMessageVar);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Same zero-based dispatch as the empty message, except that case 2 passes a descriptor
        // array of two strings plus SharedHelperHost.VARIANT_9 and case 4 returns a ProtoBuilder.
        // Unlisted values throw NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SharedHelperHost.VARIANT_9});
            case 3:
                return new ProtoIntPairMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
