/*
 * Message type with a single string field. dynamicMethod answers framework requests by case
 * number, returning new instances, builders, the shared default instance or a lazily built parser.
 */
package unnamed;

public final class ProtoStringMessage extends GeneratedMessage {
    private static final ProtoStringMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0_;
    private String stringValue_;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Cases without a branch reach throw null, which raises a NullPointerException.
        switch (CaseHelper.getCase(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoStringMessage();
            case 4:
                return new ProtoStringMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser;
                // Double-checked locking: the volatile PARSER lets the unlocked read see a fully
                // built parser, and the locked re-check stops two threads from each creating one.
                protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ProtoStringMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new DefaultProtoParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                break;
        }
        throw null;
    }

    static {
        // Created and registered during class initialization, so case 5 can return it.
        ProtoStringMessage instance = new ProtoStringMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoStringMessage.class, instance);
    }

    public ProtoStringMessage() {
        stringValue_ = "";
    }
}
