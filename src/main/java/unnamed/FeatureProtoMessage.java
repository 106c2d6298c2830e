/*
 * Protocol buffer message class in the lite-runtime style. A single default instance is created
 * and registered when the class loads, and dynamicMethod answers numbered runtime requests with a
 * flag, the schema info, a new instance, a wrapper or the default instance.
 */
package unnamed;

public final class FeatureProtoMessage extends GeneratedMessageBase {
    private static final FeatureProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;
    private Object fields;
    private int mode;
    private int fieldsCase = 0;
    private int version;

    public FeatureProtoMessage() {
    }

    static {
        FeatureProtoMessage defaultInstance = new FeatureProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(FeatureProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1, so for example request 3 lands in case 2.
        switch (i - 1) {
            case 0:
                return (byte)1;
            case 1:
                break;
            case 2:
                // The schema info pairs these field strings with the verifiers and nested message
                // classes they refer to.
                Object[] types = {"", "", "", "", "", ProtoFieldTypes.verifier, "", ProtoEnumHelper.verifier, ProtoMessageOne.class, ProtoMessageTwo.class, ProtoMessageThree.class, ProtoMessageFour.class, ProtoIntPairMessage.class};
                return new ProtoInfoFactory(DEFAULT_INSTANCE, "", types);
            case 3:
                return new FeatureProtoMessage();
            case 4:
                return new ProtoWrapper2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }

        // Throwing null raises a NullPointerException for request 2 and for any number outside 1
        // to 6.
        throw null;
    }
}
