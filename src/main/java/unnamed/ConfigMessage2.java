/*
 * A generated protocol-buffer message type whose default instance is registered when the class
 * loads. dynamicMethod answers numbered requests with an initialization byte, message info, a new
 * instance, a wrapper around the default instance, or the default instance itself.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private StatsMessage subMessage;

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is shifted down by one, so request 1 maps to case 0, and request 2
        // has no case and reaches the default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ByteStringHasher.VERIFIER, ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
